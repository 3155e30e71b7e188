/*
 * Hands a version's download URL to the system DownloadManager with a default request; the
 * returned download id is discarded.
 */
package com.belnevia.wisedu.activity.app;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.belnevia.scc.api.internal.version.TClientVersion;

public class VersionStatus {

	public void startDownload(Context context, TClientVersion version) {
		((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE))
				.enqueue(new DownloadManager.Request(Uri.parse(version.getUrl())));
	}
}
