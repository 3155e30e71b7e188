package com.belnevia.wisedu;

import static com.belnevia.wisedu.Run.config;
import static com.belnevia.wisedu.Run.next;
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.belnevia.dzkjdx.R;
import com.belnevia.scc.api.center.open.imagelist.TImageItem;
import com.belnevia.scc.server.LocalServer;
import com.belnevia.wisedu.activity.MainActivity;
import com.belnevia.wisedu.activity.StyleTabMainActivity;
import com.belnevia.wisedu.activity.theme.MainSliderActivity_;

import unnamed.AccountManager;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Before
	public void setUp() {
		LocalServer.reset();
	}

	@Test
	public void startOpensHomeByMainStyle() throws Exception {
		Activity splash = Run.splash("uri", "wisedu://annc/1");
		Intent home = next(splash);
		assertTrue(splash.isFinishing());
		assertEquals(StyleTabMainActivity.class.getName(), home.getComponent().getClassName());
		assertEquals("wisedu://annc/1", home.getStringExtra("APP_OPEN_URI"));
		assertTrue(home.getBooleanExtra("EXTRA_NOTICE_STYLE_TAB", false));
		config().setLong("main_style", 0);
		assertEquals(MainActivity.class.getName(), next(Run.splash()).getComponent().getClassName());
		config().setLong("main_style", 2);
		home = next(Run.splash("uri", "wisedu://news/2"));
		assertEquals(MainSliderActivity_.class.getName(), home.getComponent().getClassName());
		assertEquals("wisedu://news/2", home.getStringExtra("APP_OPEN_URI"));
		config().setBoolean("first_run", true);
		splash = Run.splash();
		assertTrue(splash.isFinishing());
		assertNull(next(splash));
	}

	@Test
	public void splashImageIsCachedAndShownNextTime() throws Exception {
		File server = new File(RuntimeEnvironment.getApplication().getFilesDir(), "server");
		new File(server, "file").mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(server, "file/img"))) {
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		config().setString("server_url", "file://" + server.getPath());
		LocalServer.setSplash(new TImageItem("1", "img"));
		assertTrue(splashImage() instanceof ColorDrawable);
		Run.until(() -> config().getString("splash_file", null) != null);
		File cached = new File(config().getString("splash_file", null));
		assertTrue(cached.length() > 0);
		assertTrue(splashImage() instanceof BitmapDrawable);
		cached.delete();
		assertTrue(splashImage() instanceof ColorDrawable);
	}

	private Object splashImage() throws Exception {
		return ((ImageView) Run.splash().findViewById(R.id.iv_title)).getDrawable();
	}

	@Test
	public void loginFromIntentReplacesUser() throws Exception {
		Run.login("bob");
		String bobToken = AccountManager.getInstance(null).getToken();
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("USER_NAME", "Nick bob").commit();
		assertNotNull(next(Run.login("amy")));
		assertEquals("amy", config().getString("smcp_user_name_key", null));
		assertEquals("pw", config().getString("smcp_user_password_key", null));
		assertNotEquals(bobToken, AccountManager.getInstance(null).getToken());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.contains("USER_NAME"));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		Activity splash = Run.splash("username", Run.credential("amy", "wrong"));
		assertTrue(splash.isFinishing());
		assertNull(next(splash));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		splash = Run.splash("username", "not encrypted");
		assertTrue(splash.isFinishing());
		assertNull(next(splash));
	}

	@Test
	public void languageSettingPicksStrings() throws Exception {
		config().setString("language", "english");
		assertEquals("Home", homeLabel());
		config().setString("language", "other");
		assertEquals("首页", homeLabel());
	}

	private String homeLabel() throws Exception {
		return ((TextView) ((ViewGroup) Run.tab(Run.home(Run.splash()), "tab_home")).getChildAt(0)).getText().toString();
	}
}
