// Stand-in for a type of the maker's server.
package com.belnevia.scc.api.internal.version;

public class TClientVersion {
	private String number;
	private TUpgradeType upgradeType;
	private long fileSize;
	private String description;
	private String url;

	public TClientVersion(String number, TUpgradeType upgradeType, long fileSize, String description, String url) {
		this.number = number;
		this.upgradeType = upgradeType;
		this.fileSize = fileSize;
		this.description = description;
		this.url = url;
	}

	public String getNumber() {
		return number;
	}

	public TUpgradeType getUpgradeType() {
		return upgradeType;
	}

	public long getFileSize() {
		return fileSize;
	}

	public String getDescription() {
		return description;
	}

	public String getUrl() {
		return url;
	}
}
