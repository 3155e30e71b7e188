// Stand-in for a type of the maker's server.
package com.belnevia.scc.api.internal.version;

public class TUpgradeInfo {
	public enum TNewVersionFlag {
		NONE, NEW;

		public int getValue() {
			return ordinal();
		}
	}

	private TNewVersionFlag newVersionFlag;
	private TClientVersion clientVersion;

	public TUpgradeInfo(TNewVersionFlag newVersionFlag, TClientVersion clientVersion) {
		this.newVersionFlag = newVersionFlag;
		this.clientVersion = clientVersion;
	}

	public TNewVersionFlag getNewVersionFlag() {
		return newVersionFlag;
	}

	public TClientVersion getClientVersion() {
		return clientVersion;
	}
}
