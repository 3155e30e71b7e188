/*
 * Keeps login state as a token and an account name in the shared ConfigStore and calls the
 * identity service asynchronously. login and logout call their callback's start method first, then
 * success or error when the service answers. Every getInstance call builds a fresh object and all
 * state lives in ConfigStore, so separate instances always agree on the token.
 */
package unnamed;

import android.content.Context;

import com.belnevia.scc.android.sdk.client.Callback;
import com.belnevia.scc.api.internal.identity.TCredential;
import com.belnevia.scc.api.internal.identity.TCredentialType;
import com.belnevia.scc.api.open.identity.OIdentityService;
import com.belnevia.scc.api.open.identity.OUser;
import com.belnevia.sdk.android.AbsApplication;

public class AccountManager {
	/**
	 * Both fields are read from the application singleton at construction, so an AccountManager
	 * can only be built once the AbsApplication instance exists.
	 */
	private final ConfigStore config = AbsApplication.getInstance().getConfigStore();
	private final OIdentityService.AsyncIface identityService = AbsApplication.getInstance().getInjector()
			.getInstance(OIdentityService.AsyncIface.class);

	public static AccountManager getInstance(Context context) {
		return new AccountManager();
	}

	/**
	 * A null or empty token means visitor, so a successful logout turns the user back into one.
	 */
	public boolean isVisitor() {
		return StringUtils.isEmpty(getToken());
	}

	public String getToken() {
		return config.getString("account_token", null);
	}

	public void login(final Context context, final String name, final String password,
			final LoginCallback callback) {
		callback.onLoginStart(context);
		TCredential credential = new TCredential();
		credential.setName(name);
		credential.setValue(password);
		credential.setType(TCredentialType.CAS);
		identityService.login(credential, new Callback<String>() {

			@Override
			public void onComplete(String token) {
				// isSame has to be computed before account_name is overwritten. With bob stored, a
				// login as amy gives false; a second login as amy gives true.
				boolean isSame = name.equals(config.getString("account_name", null));
				config.setString("account_token", token);
				config.setString("account_name", name);
				// The name is passed both as the username and as the userId.
				callback.onLoginSuccess(context, name, password, isSame, name);
			}

			@Override
			public void onError(Exception e) {
				callback.onLoginError(e);
			}
		});
	}

	public void logout(final LogoutCallback callback) {
		callback.onLogoutStart();
		identityService.logout(getToken(), new Callback<Void>() {

			@Override
			public void onComplete(Void result) {
				// The token is cleared only after the server answers. On error the old token stays
				// and the user remains logged in.
				config.setString("account_token", null);
				callback.onLogoutSuccess();
			}

			@Override
			public void onError(Exception e) {
				callback.onLogoutError(e);
			}
		});
	}

	public void getAsyncUser(SimpleCallback<OUser> callback) {
		identityService.getUser(getToken(), callback);
	}
}
