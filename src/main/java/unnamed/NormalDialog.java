/*
 * AlertDialog builder with confirm and cancel shortcuts that keep the chain typed as
 * NormalDialog.Builder.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class NormalDialog {

	public static class Builder extends AlertDialog.Builder {

		public Builder(Context context) {
			super(context);
		}

		/**
		 * Maps to the positive button and returns this, so chaining keeps this type and does not
		 * fall back to AlertDialog.Builder.
		 */
		public Builder setConfirmButton(String text, DialogInterface.OnClickListener listener) {
			setPositiveButton(text, listener);
			return this;
		}

		/**
		 * Maps to the negative button.
		 */
		public Builder setCancelButton(String text, DialogInterface.OnClickListener listener) {
			setNegativeButton(text, listener);
			return this;
		}
	}
}
