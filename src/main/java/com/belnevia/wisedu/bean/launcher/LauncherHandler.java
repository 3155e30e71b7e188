/*
 * Opens a URI with an ACTION_VIEW intent started from the given activity.
 */
package com.belnevia.wisedu.bean.launcher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import unnamed.StringUtils;

public class LauncherHandler {

	public void start(Activity activity, String uri) {
		// A null or empty URI does nothing.
		if (!StringUtils.isEmpty(uri))
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}
}
