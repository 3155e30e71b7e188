/*
 * NormalDialog builder whose dialogs cannot be cancelled by back or by tapping outside.
 */
package unnamed;

import android.content.Context;

public class ForceDialog {

	public static class Builder extends NormalDialog.Builder {

		public Builder(Context context) {
			super(context);
			setCancelable(false);
		}
	}
}
