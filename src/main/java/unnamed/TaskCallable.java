/*
 * Work to run off the main thread, with result callbacks.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface TaskCallable<T> extends Callable<T> {
	void onComplete(T result);
	void onError(Exception e);
}
