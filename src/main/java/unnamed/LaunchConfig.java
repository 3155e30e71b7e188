/*
 * Reads main_style as a long, narrowed to int, with default 1. AppTest shows that 1 opens the tab
 * home.
 */
package unnamed;

import android.content.Context;

import com.belnevia.sdk.android.AbsApplication;

public class LaunchConfig {

	public static int getMainStyle(Context context) {
		return (int) AbsApplication.getInstance().getConfigStore().getLong("main_style", 1);
	}
}
