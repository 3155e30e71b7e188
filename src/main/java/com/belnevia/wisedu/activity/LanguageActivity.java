/*
 * Reads the stored language choice and applies a Locale to both the JVM default and the Android
 * resource configuration.
 */
package com.belnevia.wisedu.activity;

import java.util.Locale;

import android.content.Context;
import android.content.res.Configuration;

import com.belnevia.sdk.android.AbsApplication;

public class LanguageActivity {

	/**
	 * Gives null when no language was ever stored; AppTest stores english or some other value
	 * under this key.
	 */
	public static String getLanguage(Context context) {
		return AbsApplication.getInstance().getConfigStore().getString("language", null);
	}

	/**
	 * Updates the given context's resources and the application's, so strings looked up through
	 * either one resolve in the new locale.
	 */
	public static void applyLocale(Locale locale, Context context) {
		Locale.setDefault(locale);
		Configuration config = context.getResources().getConfiguration();
		config.setLocale(locale);
		context.getResources().updateConfiguration(config, null);
		context.getApplicationContext().getResources().updateConfiguration(config, null);
	}
}
