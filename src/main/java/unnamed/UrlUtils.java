/*
 * Builds file and avatar URLs from the stored server_url.
 */
package unnamed;

import com.belnevia.sdk.android.AbsApplication;

public class UrlUtils {

	public static String getFileUrl(String id) {
		// Gives server_url + "/file/" + id. With no server_url stored, a local default base is
		// used.
		return AbsApplication.getInstance().getConfigStore().getString("server_url", "http://localhost:8080")
				+ "/file/" + id;
	}

	public static String getAvatarUrl(String avatar) {
		// Any value containing :// is kept as a full URL. Otherwise it is treated as a file id, so
		// amy.png becomes the base plus /file/amy.png.
		return avatar.contains("://") ? avatar : getFileUrl(avatar);
	}
}
