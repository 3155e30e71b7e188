// Stand-in for the maker's server: keeps its data in memory and answers on the calling thread.
package com.belnevia.scc.server;

import java.util.*;

import com.belnevia.scc.android.sdk.client.Callback;
import com.belnevia.scc.api.center.open.imagelist.TImageItem;
import com.belnevia.scc.api.center.open.splash.OSplashService;
import com.belnevia.scc.api.internal.identity.*;
import com.belnevia.scc.api.internal.standard.TOSType;
import com.belnevia.scc.api.internal.version.*;
import com.belnevia.scc.api.internal.version.TUpgradeInfo.TNewVersionFlag;
import com.belnevia.scc.api.open.identity.*;
import com.belnevia.scc.api.open.message.OMessageService;
import com.belnevia.scc.api.open.version.OVersionService;

public class LocalServer implements OSplashService.AsyncIface, OVersionService.AsyncIface,
		OMessageService.AsyncIface, OIdentityService.AsyncIface {
	private static final Map<String, String[]> users = new HashMap<>();
	private static final Map<String, String> tokens = new HashMap<>();
	private static final List<String> messages = new ArrayList<>();
	private static TClientVersion published;
	private static TImageItem splash;

	public static void addUser(String name, String password, String nickname, String avatar) {
		users.put(name, new String[] { password, nickname, avatar });
	}

	public static void publish(TClientVersion version) {
		published = version;
	}

	public static void setSplash(TImageItem item) {
		splash = item;
	}

	public static void postMessage(String type) {
		messages.add(type);
	}

	public static void reset() {
		users.clear();
		tokens.clear();
		messages.clear();
		published = null;
		splash = null;
	}

	@Override
	public void querySplashImageItem(Callback<TImageItem> callback) {
		callback.onComplete(splash);
	}

	@Override
	public void getUpgradeInfo(String version, TOSType osType, Callback<TUpgradeInfo> callback) {
		try {
			boolean newer = published != null && compare(published.getNumber(), version) > 0;
			callback.onComplete(new TUpgradeInfo(newer ? TNewVersionFlag.NEW : TNewVersionFlag.NONE, newer ? published : null));
		} catch (NumberFormatException e) {
			callback.onError(e);
		}
	}

	private static int compare(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < x.length || i < y.length; i++) {
			int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
			if (diff != 0)
				return diff;
		}
		return 0;
	}

	@Override
	public void getUnreadCount(String type, long cursor, Callback<Integer> callback) {
		int count = 0;
		for (int id = 1; id <= messages.size(); id++) {
			if (id > cursor && messages.get(id - 1).equals(type))
				count++;
		}
		callback.onComplete(count);
	}

	@Override
	public void login(TCredential credential, Callback<String> token) {
		String[] user = users.get(credential.getName());
		if (credential.getType() != TCredentialType.CAS || user == null || !user[0].equals(credential.getValue())) {
			token.onError(new Exception("Wrong user name or password"));
			return;
		}
		String newToken = UUID.randomUUID().toString();
		tokens.put(newToken, credential.getName());
		token.onComplete(newToken);
	}

	@Override
	public void getUser(String token, Callback<OUser> callback) {
		String[] user = users.get(tokens.get(token));
		if (user == null)
			callback.onError(new Exception("Not logged in"));
		else
			callback.onComplete(new OUser(user[1], user[2]));
	}

	@Override
	public void logout(String token, Callback<Void> callback) {
		tokens.remove(token);
		callback.onComplete(null);
	}
}
