/*
 * Factory that builds a new LauncherHandler_ on each call; the context is unused.
 */
package com.belnevia.wisedu.bean.launcher;

import android.content.Context;

public final class LauncherHandler_ extends LauncherHandler {

	public static LauncherHandler_ getInstance_(Context context) {
		return new LauncherHandler_();
	}
}
