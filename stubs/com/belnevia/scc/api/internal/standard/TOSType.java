// Stand-in for a type of the maker's server.
package com.belnevia.scc.api.internal.standard;

public enum TOSType {
	Android
}
