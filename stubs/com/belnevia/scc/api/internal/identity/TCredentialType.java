// Stand-in for a type of the maker's server.
package com.belnevia.scc.api.internal.identity;

public enum TCredentialType {
	CAS
}
