// Stand-in for a service of the maker's server.
package com.belnevia.scc.api.open.version;

import com.belnevia.scc.android.sdk.client.Callback;
import com.belnevia.scc.api.internal.standard.TOSType;
import com.belnevia.scc.api.internal.version.TUpgradeInfo;
import com.belnevia.scc.server.LocalServer;
import com.google.inject.ImplementedBy;

public class OVersionService {
	@ImplementedBy(LocalServer.class)
	public interface AsyncIface {
		void getUpgradeInfo(String version, TOSType osType, Callback<TUpgradeInfo> callback);
	}
}
