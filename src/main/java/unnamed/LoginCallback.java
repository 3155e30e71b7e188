/*
 * Callbacks for AccountManager.login: onLoginStart before the request, then success with the
 * isSame flag, or an error.
 */
package unnamed;

import android.content.Context;

public interface LoginCallback {
	void onLoginStart(Context context);
	void onLoginSuccess(Context context, String username, String password, boolean isSame, String userId);
	void onLoginError(Exception e);
	void onVerify(Context context, LoginInfo loginInfo, String password);
}
