// Stand-in for a type of the maker's server.
package com.belnevia.scc.api.center.open.imagelist;

public class TImageItem {
	private String id;
	private String idFile;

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
