/*
 * Sends a broadcast with action BELNEVIA_BIZ_ROUTE and the parsed URI as its data; AppTest reads
 * these intents back.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BizRouter {
	public static BizRouter getInstance() {
		return new BizRouter();
	}

	public void route(Context context, String uri) {
		context.sendBroadcast(new Intent("BELNEVIA_BIZ_ROUTE", Uri.parse(uri)));
	}
}
