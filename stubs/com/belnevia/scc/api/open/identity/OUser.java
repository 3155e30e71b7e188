// Stand-in for the maker's server types (not to be had).
package com.belnevia.scc.api.open.identity;

public class OUser {
	private final String nickname;
	private final String avatar;

	public OUser(String nickname, String avatar) {
		this.nickname = nickname;
		this.avatar = avatar;
	}

	public String getNickname() {
		return nickname;
	}

	public String getAvatar() {
		return avatar;
	}
}
