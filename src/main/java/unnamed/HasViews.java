/*
 * Lets view-injection callbacks look up views by id with a generic return type.
 */
package unnamed;

import android.view.View;

public interface HasViews {
	<T extends View> T findViewById(int id);
}
