/*
 * Callbacks for AccountManager.logout, in order: start, then success or error.
 */
package unnamed;

public interface LogoutCallback {
	void onLogoutStart();
	void onLogoutSuccess();
	void onLogoutError(Exception e);
}
