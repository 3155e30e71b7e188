/*
 * Runs call() on a new thread and delivers the result or exception to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class TaskRunner {

	public static <T> void execute(final TaskCallable<T> task) {
		// The handler is bound to the main looper, so callbacks run on the main thread whichever
		// thread calls execute.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try {
				T result = task.call();
				handler.post(() -> task.onComplete(result));
			} catch (Exception e) {
				// Only Exceptions reach onError; an Error thrown by call() is not caught here.
				handler.post(() -> task.onError(e));
			}
		}).start();
	}
}
