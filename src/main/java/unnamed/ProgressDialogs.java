/*
 * Keeps at most one progress dialog open through one static reference.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogs {
	private static ProgressDialog dialog;

	public static void show(Context context) {
		// Any earlier dialog is closed first, so two shows in a row still leave only one dialog.
		dismiss();
		dialog = ProgressDialog.show(context, null, null);
	}

	public static void dismiss() {
		if (dialog != null)
			dialog.dismiss();
		// With no dialog open this only clears the field.
		dialog = null;
	}
}
