package com.ibm.learning.lcms.cam.model.metadata;

/**
 * The LOM meta-metadata category.
 */
public class MetaMetadata {

	/**
	 * A single language string, stored as given and null until set.
	 */
	private String mLanguage;

	/** @return the language */
	public String getLanguage() {
		return mLanguage;
	}

	/** @param language the language */
	public void setLanguage(String language) {
		mLanguage = language;
	}
}
