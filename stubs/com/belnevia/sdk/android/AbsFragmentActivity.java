// Stand-in for the maker's app SDK (not to be had): injects the activity's @Inject fields before onCreate goes on.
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
