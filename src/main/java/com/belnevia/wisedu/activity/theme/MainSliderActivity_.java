/*
 * Home screen variant that main_style 2 opens, with an Intent builder that targets this class and
 * can carry the URI to open.
 */
package com.belnevia.wisedu.activity.theme;

import android.content.Context;

import com.belnevia.wisedu.activity.StyleTabMainActivity;

import unnamed.ActivityIntentBuilder;

public class MainSliderActivity_ extends StyleTabMainActivity {

	public static IntentBuilder builder(Context context) {
		return new IntentBuilder(context);
	}

	public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {

		public IntentBuilder(Context context) {
			super(context, MainSliderActivity_.class);
		}

		/**
		 * Stores the URI under APP_OPEN_URI, the extra that AppTest.opened reads back.
		 */
		public IntentBuilder withUri(String uri) {
			return super.putExtra("APP_OPEN_URI", uri);
		}
	}
}
