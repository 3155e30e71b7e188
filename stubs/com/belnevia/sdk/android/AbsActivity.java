// Stand-in for the maker's app SDK: injects @Inject fields.
package com.belnevia.sdk.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.ConfigStore;

public abstract class AbsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getApplicationZ().getInjector().injectMembers(this);
		super.onCreate(savedInstanceState);
	}

	public AbsApplication getApplicationZ() {
		return (AbsApplication) getApplication();
	}

	public ConfigStore getConfig() {
		return getApplicationZ().getConfigStore();
	}

	public void doActivity(Class<?> activity, Bundle extras) {
		startActivity(new Intent(this, activity).putExtras(extras));
	}
}
