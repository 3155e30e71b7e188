package unnamed;

import android.util.Log;

public class Logger {
	private static final Logger instance = new Logger();

	public static Logger getInstance() {
		return instance;
	}

	public void d(String msg) {
		Log.d("wisedu", msg);
	}
}
