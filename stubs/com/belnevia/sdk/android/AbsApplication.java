// Stand-in for the maker's app SDK: the app's ConfigStore and Guice injector.
package com.belnevia.sdk.android;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.inject.Guice;
import com.google.inject.Injector;

import unnamed.ConfigStore;

public abstract class AbsApplication extends Application {
	private static AbsApplication instance;
	private ConfigStore configStore;
	private Injector injector;

	public static AbsApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		configStore = new ConfigStore(this);
		injector = Guice.createInjector(binder -> {
			try {
				binder.bind(PackageInfo.class).toInstance(
						getPackageManager().getPackageInfo(getPackageName(), 0));
			} catch (PackageManager.NameNotFoundException e) {
				binder.addError(e);
			}
		});
	}

	public ConfigStore getConfigStore() {
		return configStore;
	}

	public Injector getInjector() {
		return injector;
	}
}
