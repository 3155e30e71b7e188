package unnamed;

/**
 * Receives views to inject when ViewHelper.notifyViewChanged runs.
 */
public interface ViewHelperCallback {
	void injectViews(HasViews hasViews);
}
