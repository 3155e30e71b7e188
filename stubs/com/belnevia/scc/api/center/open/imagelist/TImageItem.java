// Stand-in for a type of the maker's server.
package com.belnevia.scc.api.center.open.imagelist;

public class TImageItem {
	private final String id;
	private final String idFile;

	public TImageItem(String id, String idFile) {
		this.id = id;
		this.idFile = idFile;
	}

	public String getId() {
		return id;
	}

	public String getIdFile() {
		return idFile;
	}
}
