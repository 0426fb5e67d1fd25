package com.ibm.learning.lcms.cam.model.metadata;

/**
 * A LOM taxon: an id and its entry.
 */
public class Taxon {

	/**
	 * The id is a plain string, while the entry may hold one text per language.
	 */
	private String mId;
	private LangStringList mEntry;

	/** @return the id */
	public String getId() {
		return mId;
	}

	/** @param id the id */
	public void setId(String id) {
		mId = id;
	}

	/** @return the entry */
	public LangStringList getEntry() {
		return mEntry;
	}

	/** @param entry the entry */
	public void setEntry(LangStringList entry) {
		mEntry = entry;
	}
}
