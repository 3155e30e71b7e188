// Stand-in for a service of the maker's server.
package com.belnevia.scc.api.open.identity;

import com.belnevia.scc.android.sdk.client.Callback;
import com.belnevia.scc.api.internal.identity.TCredential;
import com.belnevia.scc.server.LocalServer;
import com.google.inject.ImplementedBy;

public class OIdentityService {
	@ImplementedBy(LocalServer.class)
	public interface AsyncIface {
		void login(TCredential credential, Callback<String> token);
		void getUser(String token, Callback<OUser> callback);
		void logout(String token, Callback<Void> callback);
	}
}
