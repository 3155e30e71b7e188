/*
 * Writes debug logs under the tag wisedu; a new instance on each call.
 */
package unnamed;

import android.util.Log;

public class Logger {
	public static Logger getInstance() {
		return new Logger();
	}

	public void d(String msg) {
		Log.d("wisedu", msg);
	}
}
