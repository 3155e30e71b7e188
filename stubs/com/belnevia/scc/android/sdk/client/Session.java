// Stand-in for the maker's server client.
package com.belnevia.scc.android.sdk.client;

public class Session {
	public boolean initialize() {
		return true;
	}
}
