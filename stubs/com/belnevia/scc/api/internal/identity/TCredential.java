// Stand-in for a type of the maker's server.
package com.belnevia.scc.api.internal.identity;

public class TCredential {
	private String name;
	private String value;
	private TCredentialType type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public TCredentialType getType() {
		return type;
	}

	public void setType(TCredentialType type) {
		this.type = type;
	}
}
