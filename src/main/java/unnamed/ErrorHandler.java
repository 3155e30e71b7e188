/*
 * Shows an exception's message as a short toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class ErrorHandler {

	public static void handle(Context context, Exception e) {
		Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
	}
}
