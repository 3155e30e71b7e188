// Stand-in for a type of the maker's server.
package com.belnevia.scc.api.internal.version;

public enum TUpgradeType {
	FORCE, OPTIONAL
}
