// Stand-in for a type of the maker's server.
package com.belnevia.scc.api.open.identity;

public class OUser {
	private String nickname;
	private String avatar;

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
