// Stand-in for the maker's script library: no scripts to load.
package com.belnevia.jslibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JsLoader {
	public interface Callback {
		void onFinish();
	}

	public static void load(Context context, Callback callback, String version) {
		new Handler(Looper.getMainLooper()).post(callback::onFinish);
	}
}
