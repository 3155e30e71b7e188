/*
 * Base for fluent Intent builders aimed at one activity class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The self-referencing type parameter lets putExtra return the subclass, so subclass methods such
 * as withUri can be chained.
 */
public abstract class ActivityIntentBuilder<I extends ActivityIntentBuilder<I>> {
	protected final Context context;
	protected final Intent intent;

	public ActivityIntentBuilder(Context context, Class<?> activity) {
		this.context = context;
		intent = new Intent(context, activity);
	}

	public I putExtra(String name, String value) {
		intent.putExtra(name, value);
		// An unchecked cast; it holds as long as each subclass passes itself as I.
		return (I) this;
	}

	public void start() {
		context.startActivity(intent);
	}

	/**
	 * The context must be an Activity here, or the cast throws ClassCastException.
	 */
	public void startForResult(int requestCode) {
		((Activity) context).startActivityForResult(intent, requestCode);
	}
}
