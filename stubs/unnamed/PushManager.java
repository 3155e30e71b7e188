// Stand-in for the push service's client: keeps what it is given.
package unnamed;

import android.content.Context;

public class PushManager {
	private static final PushManager instance = new PushManager();
	private String token;
	private boolean visitorMode;
	private boolean registered;

	public static PushManager getInstance(Context context) {
		return instance;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setVisitorMode(boolean visitorMode) {
		this.visitorMode = visitorMode;
	}

	public void register() {
		registered = true;
	}

	public String getToken() {
		return token;
	}

	public boolean isVisitorMode() {
		return visitorMode;
	}

	public boolean isRegistered() {
		return registered;
	}
}
