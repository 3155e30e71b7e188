/*
 * Adds nothing to Callback; getAsyncUser takes this type.
 */
package unnamed;

import com.belnevia.scc.android.sdk.client.Callback;

public interface SimpleCallback<T> extends Callback<T> {
}
