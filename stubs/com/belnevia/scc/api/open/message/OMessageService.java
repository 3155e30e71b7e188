// Stand-in for a service of the maker's server.
package com.belnevia.scc.api.open.message;

import com.belnevia.scc.android.sdk.client.Callback;
import com.belnevia.scc.server.LocalServer;
import com.google.inject.ImplementedBy;

public class OMessageService {
	@ImplementedBy(LocalServer.class)
	public interface AsyncIface {
		void getUnreadCount(String type, long cursor, Callback<Integer> callback);
	}
}
