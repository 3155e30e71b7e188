/*
 * Keeps one current helper statically and fans view updates out to the callbacks registered on it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ViewHelper {
	private static ViewHelper current;
	private final List<ViewHelperCallback> callbacks = new ArrayList<>();

	/**
	 * Returns the previous helper so the caller can put it back later.
	 */
	public static ViewHelper replace(ViewHelper helper) {
		ViewHelper before = current;
		current = helper;
		return before;
	}

	public static void register(ViewHelperCallback callback) {
		// replace must have installed a helper first, because callbacks are added to whichever
		// helper is current.
		current.callbacks.add(callback);
	}

	public void notifyViewChanged(HasViews hasViews) {
		// Callbacks run in the order they were registered.
		for (ViewHelperCallback callback : callbacks)
			callback.injectViews(hasViews);
	}
}
