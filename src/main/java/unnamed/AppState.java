/*
 * Reads the first_run flag, default false; AppTest shows that true stops the splash from opening a
 * home.
 */
package unnamed;

import android.content.Context;

import com.belnevia.sdk.android.AbsApplication;

public class AppState {

	public static boolean isFirstRun(Context context) {
		return AbsApplication.getInstance().getConfigStore().getBoolean("first_run", false);
	}
}
