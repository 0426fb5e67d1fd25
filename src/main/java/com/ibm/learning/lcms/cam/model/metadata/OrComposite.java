package com.ibm.learning.lcms.cam.model.metadata;

/**
 * One alternative of a LOM technical requirement.
 */
public class OrComposite {

	/**
	 * Type and name are vocabulary pairs, null until set.
	 */
	private Vocabulary mType;
	private Vocabulary mName;
	/**
	 * Versions stay strings, so nothing here checks that the minimum is at or below the maximum.
	 */
	private String mMinimumVersion;
	private String mMaximumVersion;

	/** @return the type */
	public Vocabulary getType() {
		return mType;
	}

	/** @param type the type */
	public void setType(Vocabulary type) {
		mType = type;
	}

	/** @return the name */
	public Vocabulary getName() {
		return mName;
	}

	/** @param name the name */
	public void setName(Vocabulary name) {
		mName = name;
	}

	/** @return the minimum version */
	public String getMinimumVersion() {
		return mMinimumVersion;
	}

	/** @param minimumVersion the minimum version */
	public void setMinimumVersion(String minimumVersion) {
		mMinimumVersion = minimumVersion;
	}

	/** @return the maximum version */
	public String getMaximumVersion() {
		return mMaximumVersion;
	}

	/** @param maximumVersion the maximum version */
	public void setMaximumVersion(String maximumVersion) {
		mMaximumVersion = maximumVersion;
	}
}
