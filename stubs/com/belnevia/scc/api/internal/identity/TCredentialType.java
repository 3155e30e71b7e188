// Stand-in for the maker's server types (not to be had).
package com.belnevia.scc.api.internal.identity;

public enum TCredentialType {
	CAS
}
