/*
 * Drives activities under Robolectric for AppTest. It starts the launch intent with extras, waits
 * for the splash to finish, and starts whatever activity it requested next. It also waits for
 * background work by sleeping and advancing the main looper in turns.
 */
package com.belnevia.wisedu;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// The start, with Robolectric as Android: prints the home that the splash opens and its tab labels.
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Activity home = home(splash());
		System.out.println(home.getClass().getName());
		print(home.findViewById(android.R.id.tabhost));
	}

	private static void print(View view) {
		// Only non-empty TextViews are printed, in depth-first order through the view tree.
		if (view instanceof TextView && ((TextView) view).length() > 0)
			System.out.println(((TextView) view).getText());
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			print(((ViewGroup) view).getChildAt(i));
	}

	static Activity splash(String... extras) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Earlier started-activity records are cleared, so getNextStartedActivity reports this
		// splash's request.
		shadowOf(app).clearNextStartedActivities();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Extras are key/value pairs, so an odd count makes extras[i + 1] go out of bounds.
		for (int i = 0; i < extras.length; i += 2)
			intent.putExtra(extras[i], extras[i + 1]);
		Activity splash = start(intent);
		until(splash::isFinishing);
		return splash;
	}

	static Activity home(Activity splash) throws Exception {
		return start(shadowOf(splash).getNextStartedActivity());
	}

	static Activity start(Intent intent) throws Exception {
		// setup() takes the activity through create, start and resume before returning it.
		return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent)
				.setup().get();
	}

	static void until(BooleanSupplier done) throws Exception {
		// Gives up silently after 100 rounds, which is about 1 s of real time and 10 s of looper
		// time, so callers assert afterwards.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			// Sleeping lets background threads progress; idling the main looper runs callbacks
			// they posted, such as those from TaskRunner.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}
}
