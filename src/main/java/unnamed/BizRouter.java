package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BizRouter {
	public static final String ACTION_ROUTE = "BELNEVIA_BIZ_ROUTE";
	private static final BizRouter instance = new BizRouter();

	public static BizRouter getInstance() {
		return instance;
	}

	public void route(Context context, String uri) {
		context.sendBroadcast(new Intent(ACTION_ROUTE, Uri.parse(uri)));
	}
}
