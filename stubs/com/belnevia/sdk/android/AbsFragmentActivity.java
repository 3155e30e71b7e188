// Stand-in for the maker's app SDK: injects @Inject fields.
package com.belnevia.sdk.android;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import unnamed.ConfigStore;

public abstract class AbsFragmentActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AbsApplication.getInstance().getInjector().injectMembers(this);
		super.onCreate(savedInstanceState);
	}

	public ConfigStore getConfig() {
		return AbsApplication.getInstance().getConfigStore();
	}
}
