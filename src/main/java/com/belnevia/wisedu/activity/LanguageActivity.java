package com.belnevia.wisedu.activity;

import java.util.Locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.belnevia.sdk.android.AbsApplication;

public class LanguageActivity {

	public static String getLanguage(Context context) {
		return AbsApplication.getInstance().getConfigStore().getString("language", null);
	}

	public static void applyLocale(Locale locale, Context context) {
		Locale.setDefault(locale);
		for (Resources resources : new Resources[] { context.getApplicationContext().getResources(),
				context.getResources() }) {
			Configuration config = resources.getConfiguration();
			config.setLocale(locale);
			resources.updateConfiguration(config, resources.getDisplayMetrics());
		}
	}
}
