// Stand-in for a service of the maker's server.
package com.belnevia.scc.api.center.open.splash;

import com.belnevia.scc.android.sdk.client.Callback;
import com.belnevia.scc.api.center.open.imagelist.TImageItem;
import com.belnevia.scc.server.LocalServer;
import com.google.inject.ImplementedBy;

public class OSplashService {
	@ImplementedBy(LocalServer.class)
	public interface AsyncIface {
		void querySplashImageItem(Callback<TImageItem> callback);
	}
}
