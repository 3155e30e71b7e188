/*
 * Application class that runs AbsApplication setup, then configures the shared image loader, and
 * clears stored login data on logout.
 */
package com.belnevia.wisedu.application;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.belnevia.sdk.android.AbsApplication;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class LauncherApplication extends AbsApplication {

	@Override
	public void onCreate() {
		// super.onCreate() runs first so the AbsApplication setup is done before anything else
		// starts.
		super.onCreate();
		// The image loader must be initialised before any image is displayed through it.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public void logout() {
		// Storing null removes these keys from ConfigStore. USER_NAME and USER_PHOTO live in the
		// separate default preferences.
		getConfigStore().setString("smcp_user_name_key", null);
		getConfigStore().setString("smcp_user_password_key", null);
		PreferenceManager.getDefaultSharedPreferences(this).edit().remove("USER_NAME").remove("USER_PHOTO")
				.apply();
	}

	public void exitApp(Activity activity) {
		activity.finish();
	}
}
