package com.ibm.learning.lcms.cam.model.metadata;

/**
 * A string in a language.
 */
public class LangString {

	/**
	 * The language is stored as given, with no check of its form; null is allowed.
	 */
	private String mLanguage;
	private String mValue;

	/** @return the language */
	public String getLanguage() {
		return mLanguage;
	}

	/** @param language the language */
	public void setLanguage(String language) {
		mLanguage = language;
	}

	/** @return the value */
	public String getValue() {
		return mValue;
	}

	/** @param value the value */
	public void setValue(String value) {
		mValue = value;
	}
}
