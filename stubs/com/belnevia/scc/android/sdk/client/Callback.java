// Stand-in for the maker's server client.
package com.belnevia.scc.android.sdk.client;

public interface Callback<T> {
	void onComplete(T result);
	void onError(Exception e);
}
