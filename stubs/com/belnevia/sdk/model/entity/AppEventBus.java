// Stand-in for the maker's app SDK.
package com.belnevia.sdk.model.entity;

public class AppEventBus {
	private int type;
	private long messageNum;
	private long appDownloadNum;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public long getMessageNum() {
		return messageNum;
	}

	public void setMessageNum(long messageNum) {
		this.messageNum = messageNum;
	}

	public long getAppDownloadNum() {
		return appDownloadNum;
	}

	public void setAppDownloadNum(long appDownloadNum) {
		this.appDownloadNum = appDownloadNum;
	}
}
