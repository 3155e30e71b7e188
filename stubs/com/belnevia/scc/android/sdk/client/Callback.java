// Stand-in for the maker's server client (not to be had): the answer to an asynchronous call.
package com.belnevia.scc.android.sdk.client;

public interface Callback<T> {
	void onComplete(T result);

	void onError(Exception e);
}
