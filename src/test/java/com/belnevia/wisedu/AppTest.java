/*
 * Runs the launcher under Robolectric against LocalServer. It checks which home the splash opens,
 * splash image caching, login from encrypted intent extras, language, tab rules, upgrade prompts,
 * unread badges, routing and push. The helpers build encrypted credentials, start the splash and
 * read the next activity it started, and Launch waits for background work between steps. Each test
 * begins with LocalServer.reset() and a new application whose stored settings start empty.
 */
package com.belnevia.wisedu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import android.app.*;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.*;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.*;
import android.widget.*;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import com.belnevia.dzkjdx.R;
import com.belnevia.scc.api.center.open.imagelist.TImageItem;
import com.belnevia.scc.api.internal.version.*;
import com.belnevia.scc.server.LocalServer;
import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.sdk.model.entity.AppEventBus;
import com.belnevia.wisedu.activity.*;
import com.belnevia.wisedu.activity.theme.MainSliderActivity_;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The default preferences hold USER_NAME and USER_PHOTO, apart from ConfigStore's config file.
	 */
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
	private ConfigStore config;

	@Before
	public void setUp() {
		LocalServer.reset();
		config = AbsApplication.getInstance().getConfigStore();
	}

	static String credential(String name, String password) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		// Mirrors CryptoUtils.decrypt with the same cipher, and the key is cut to 8 bytes the same
		// way, so the app can decrypt what this produces.
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf("DECRYPT_KEY_PLACEHOLDER".getBytes(), 8), "DES"));
		String json = new JSONObject().put("username", name).put("password", password).toString();
		// NO_WRAP keeps the text on one line; the DEFAULT flag used in decrypt still reads it.
		return Base64.encodeToString(cipher.doFinal(json.getBytes("UTF-8")), Base64.NO_WRAP);
	}

	static Activity login(String name, String... uri) throws Exception {
		// Registers the user with password pw, nickname "Nick " + name and avatar file name +
		// ".png". resumeLoadsUserAndUnreadCount checks these values.
		LocalServer.addUser(name, "pw", "Nick " + name, name + ".png");
		// The extras go in as key/value pairs. uri is null unless a uri argument is given.
		return Launch.splash("username", credential(name, "pw"), "uri", uri.length > 0 ? uri[0] : null);
	}

	static String opened(Activity from) {
		Intent next = shadowOf(from).getNextStartedActivity();
		// Returns null when the splash started nothing. Otherwise it gives the class name and the
		// APP_OPEN_URI extra, where a missing extra prints as "null".
		return next == null ? null : next.getComponent().getClassName() + " " + next.getStringExtra("APP_OPEN_URI");
	}

	@Test
	public void startOpensHomeByMainStyle() throws Exception {
		Activity splash = Launch.splash("uri", "app://a");
		// With no main_style stored, LaunchConfig gives 1, so the tab home opens and the URI is
		// passed through.
		assertTrue(splash.isFinishing());
		assertEquals(StyleTabMainActivity.class.getName() + " app://a", opened(splash));
		config.setLong("main_style", 0);
		// Style 0 opens MainActivity without passing the URI on.
		assertEquals(MainActivity.class.getName() + " null", opened(Launch.splash()));
		config.setLong("main_style", 2);
		assertEquals(MainSliderActivity_.class.getName() + " app://a", opened(Launch.splash("uri", "app://a")));
		config.setBoolean("first_run", true);
		// With first_run set, the splash finishes without opening any home.
		assertNull(opened(Launch.splash()));
	}

	@Test
	public void splashImageIsKeptAndShownNextTime() throws Exception {
		// The path is set up so that UrlUtils.getFileUrl("img") resolves to this file once
		// server_url points at the files directory.
		File file = new File(app.getFilesDir(), "file/img");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		config.setString("server_url", "file://" + app.getFilesDir());
		LocalServer.setSplash(new TImageItem("1", "img"));
		// The first splash has no cached image yet, so it shows a plain colour.
		assertTrue(splashImage() instanceof ColorDrawable);
		// Waits until the app has saved the downloaded image's path under splash_file.
		Launch.until(() -> config.getString("splash_file", null) != null);
		assertTrue(splashImage() instanceof BitmapDrawable);
		// Once the saved file is deleted, the splash falls back to the colour.
		new File(config.getString("splash_file", null)).delete();
		assertTrue(splashImage() instanceof ColorDrawable);
	}

	static Drawable splashImage() throws Exception {
		return ((ImageView) Launch.splash().findViewById(R.id.iv_title)).getDrawable();
	}

	@Test
	public void loginFromIntentReplacesUser() throws Exception {
		login("bob");
		prefs.edit().putString("USER_NAME", "Nick bob").commit();
		assertNotNull(opened(login("amy")));
		// Logging in as amy replaces bob. The stored name becomes amy and the stored password
		// stays null.
		assertEquals("amy null", config.getString("smcp_user_name_key", null) + " " + config.getString("smcp_user_password_key", null));
		assertFalse(prefs.contains("USER_NAME"));
		// The latest dialog must be closed once login has finished.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// A wrong password or an extra that is not encrypted leaves the splash without opening a
		// home.
		assertNull(opened(Launch.splash("username", credential("amy", "wrong"))));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(opened(Launch.splash("username", "not encrypted")));
	}

	static View tab(Activity home, String tag) {
		// Tab views are found by tag across the whole window.
		return home.getWindow().getDecorView().findViewWithTag(tag);
	}

	@Test
	public void languageSettingPicksStrings() throws Exception {
		config.setString("language", "english");
		// The stored value english gives the English tab label; any other value gives the Chinese
		// one.
		assertEquals("Me", ((TextView) tab(Launch.home(Launch.splash()), "tab_user")).getText());
		config.setString("language", "other");
		assertEquals("我", ((TextView) tab(Launch.home(Launch.splash()), "tab_user")).getText());
	}

	@Test
	public void tabsRefuseVisitorsFollowUsersAndBack() throws Exception {
		Activity visitorHome = Launch.home(Launch.splash());
		tab(visitorHome, "tab_message").performClick();
		// A visitor tapping the message tab stays on tab 0 and sees the visitor_tip toast.
		assertEquals(0, ((TabHost) visitorHome.findViewById(android.R.id.tabhost)).getCurrentTab());
		assertEquals(app.getString(R.string.visitor_tip), ShadowToast.getTextOfLatestToast());
		StyleTabMainActivity home = (StyleTabMainActivity) Launch.home(login("amy"));
		TabHost tabs = home.findViewById(android.R.id.tabhost);
		tab(home, "tab_user").performClick();
		// A logged-in user can switch; the user tab is index 3.
		assertEquals(3, tabs.getCurrentTab());
		// Fragment commits are queued, so they are run before the fragment is looked up by its
		// tag.
		home.getSupportFragmentManager().executePendingTransactions();
		assertTrue(home.getSupportFragmentManager().findFragmentByTag("tab_user") instanceof UserFragment);
		home.onActivityResult(1, 0, null);
		// This activity result is expected to return the home to tab 0.
		assertEquals(0, tabs.getCurrentTab());
		// A back handler that returns true keeps the home open. With the handler cleared, back
		// finishes the activity.
		home.setBackHandler(() -> true);
		home.onBackPressed();
		assertFalse(home.isFinishing());
		home.setBackHandler(null);
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}

	static AlertDialog upgradeDialog(String number, TUpgradeType type) throws Exception {
		// Publishes a version with file size 9 and a download URL, then opens a home so the update
		// check runs.
		LocalServer.publish(new TClientVersion(number, type, 9, "new", "http://localhost/a.apk"));
		Launch.home(Launch.splash());
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void upgradeCheckOnStart() throws Exception {
		// A FORCE version newer than the app gives a dialog that cannot be cancelled and sets
		// new_version.
		assertFalse(shadowOf(upgradeDialog("1.0.10", TUpgradeType.FORCE)).isCancelable());
		assertTrue(config.getBoolean("new_version", false));
		AlertDialog optional = upgradeDialog("1.1", TUpgradeType.OPTIONAL);
		// Declining an OPTIONAL version clears check_version, so the next launch shows no new
		// dialog and the same one stays latest.
		optional.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Launch.until(() -> !config.getBoolean("check_version", true));
		assertSame(optional, upgradeDialog("1.1", TUpgradeType.OPTIONAL));
		config.setBoolean("check_version", true);
		// Accepting enqueues a download of the version's URL through VersionStatus.
		upgradeDialog("1.1", TUpgradeType.OPTIONAL).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		DownloadManager downloads = app.getSystemService(DownloadManager.class);
		Launch.until(() -> shadowOf(downloads).getRequestCount() > 0);
		assertEquals("http://localhost/a.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
		upgradeDialog("1.0", TUpgradeType.FORCE);
		// Version 1.0 is not counted as new, so new_version is cleared.
		assertFalse(config.getBoolean("new_version", true));
		upgradeDialog("1.x", TUpgradeType.FORCE);
		// Version parts are parsed as numbers, so x fails. The toast shows the message from Java's
		// integer parsing.
		assertEquals("For input string: \"x\"", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void resumeLoadsUserAndUnreadCount() throws Exception {
		// Two of the three messages are sys-message, so the expected unread count is 2.
		for (String type : new String[] { "sys-message", "other", "sys-message" })
			LocalServer.postMessage(type);
		Activity home = Launch.home(login("amy"));
		assertEquals("Nick amy", prefs.getString("USER_NAME", null));
		// The avatar amy.png has no ://, so UrlUtils builds it from the default server base.
		assertEquals("http://localhost:8080/file/amy.png", prefs.getString("USER_PHOTO", null));
		TextView badge = home.findViewById(R.id.main_behind_notice_num);
		assertEquals("2", badge.getText());
		assertEquals(2, config.getLong("unread_count_message", 0));
		// 100 more sys-messages make 102 unread, which NumberFormatter shows as "99+".
		for (int i = 0; i < 100; i++)
			LocalServer.postMessage("sys-message");
		home.sendBroadcast(new Intent("BELNEVIA_MESSAGE"));
		Launch.until(() -> badge.getText().equals("99+"));
		assertEquals("99+", badge.getText());
	}

	static void post(int type, long count) {
		// The same count is put in both fields, and type selects which badge reacts.
		AppEventBus event = new AppEventBus();
		event.setType(type);
		event.setMessageNum(count);
		event.setAppDownloadNum(count);
		EventBusHelper.getInstance().post(event);
	}

	@Test
	public void eventsUpdateBadges() throws Exception {
		TextView visitorBadge = Launch.home(Launch.splash()).findViewById(R.id.main_behind_notice_num);
		post(0, 4);
		// A visitor's message badge stays hidden whatever count arrives.
		assertEquals(View.GONE, visitorBadge.getVisibility());
		Activity home = Launch.home(login("amy"));
		TextView badge = home.findViewById(R.id.main_behind_notice_num);
		post(0, 4);
		assertEquals("4", badge.getText());
		config.setLong("unread_count_message", 7);
		// A count of -1 makes the badge show the stored unread_count_message, here 7.
		post(0, -1);
		assertEquals("7", badge.getText());
		View appBadge = home.findViewById(R.id.tab_app_num_layout);
		post(1, 2);
		assertEquals(View.VISIBLE, appBadge.getVisibility());
		// The app badge is shown for count 2 and hidden for 0, with its space kept.
		post(1, 0);
		assertEquals(View.INVISIBLE, appBadge.getVisibility());
	}

	@Test
	public void linksRoutesAndPush() throws Exception {
		Activity home = Launch.home(login("amy", "app://a"));
		// The URI passed at login is opened from the home as a view intent, and the home lands on
		// tab 1.
		assertEquals("app://a", shadowOf(home).getNextStartedActivity().getDataString());
		assertEquals(1, ((TabHost) home.findViewById(android.R.id.tabhost)).getCurrentTab());
		// The first two broadcasts carry the UriMatch.getBizUri routes for annc and news.
		assertEquals("wisedu://biz/annc", shadowOf(app).getBroadcastIntents().get(0).getDataString());
		assertEquals("wisedu://biz/news", shadowOf(app).getBroadcastIntents().get(1).getDataString());
		PushManager push = PushManager.getInstance(app);
		// After login, push is registered with the account token and not in visitor mode.
		assertEquals(AccountManager.getInstance(app).getToken() + " false true", push.getToken() + " " + push.isVisitorMode() + " " + push.isRegistered());
	}
}
