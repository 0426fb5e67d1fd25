package com.ibm.learning.lcms.cam.model.metadata;

/**
 * A LOM vocabulary value with its source.
 */
public class Vocabulary {

	/**
	 * Source and value are stored as given; nothing checks that the value belongs to the source.
	 */
	private String mSource;
	private String mValue;

	/** @return the source */
	public String getSource() {
		return mSource;
	}

	/** @param source the source */
	public void setSource(String source) {
		mSource = source;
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
