package com.ibm.learning.lcms.cam.model.metadata;

/**
 * A LOM identifier: catalog and entry.
 */
public class Identifier {

	/**
	 * Catalog and entry are stored as given; neither is required or checked here.
	 */
	private String mCatalog;
	private String mEntry;

	/** @return the catalog */
	public String getCatalog() {
		return mCatalog;
	}

	/** @param catalog the catalog */
	public void setCatalog(String catalog) {
		mCatalog = catalog;
	}

	/** @return the entry */
	public String getEntry() {
		return mEntry;
	}

	/** @param entry the entry */
	public void setEntry(String entry) {
		mEntry = entry;
	}
}
