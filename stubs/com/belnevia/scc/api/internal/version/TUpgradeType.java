// Stand-in for the maker's server types (not to be had).
package com.belnevia.scc.api.internal.version;

public enum TUpgradeType {
	FORCE, OPTIONAL
}
