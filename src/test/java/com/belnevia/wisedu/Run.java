package com.belnevia.wisedu;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.belnevia.scc.server.LocalServer;
import com.belnevia.sdk.android.AbsApplication;

import unnamed.ConfigStore;

// Runs the app as Android does: the launcher's splash, then the activity that it opens.
final class Run {

	// Starts the launcher activity with these extras (name, value, ...) and runs the main looper until the splash ends.
	static Activity splash(String... extras) throws InterruptedException {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).clearNextStartedActivities();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		for (int i = 0; i < extras.length; i += 2)
			intent.putExtra(extras[i], extras[i + 1]);
		Activity splash = start(intent);
		until(splash::isFinishing);
		return splash;
	}

	// Runs the main looper, while other threads go on, until done.
	static void until(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	// The username extra that another app hands over: DES, Base64, JSON.
	static String credential(String name, String password) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf("DECRYPT_KEY_PLACEHOLDER".getBytes(), 8), "DES"));
		String json = new JSONObject().put("username", name).put("password", password).toString();
		return Base64.encodeToString(cipher.doFinal(json.getBytes("UTF-8")), Base64.NO_WRAP);
	}

	// A user of the server, logged in from the intent; returns the splash.
	static Activity login(String name) throws Exception {
		LocalServer.addUser(name, "pw", "Nick " + name, name + ".png");
		return splash("username", credential(name, "pw"));
	}

	static ConfigStore config() {
		return AbsApplication.getInstance().getConfigStore();
	}

	static Intent next(Activity from) {
		return shadowOf(from).getNextStartedActivity();
	}

	static View tab(Activity home, String tag) {
		return home.getWindow().getDecorView().findViewWithTag(tag);
	}

	// Starts the activity that the given one started last.
	static Activity home(Activity from) {
		return start(next(from));
	}

	@SuppressWarnings("unchecked")
	static Activity start(Intent intent) {
		try {
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}
}
