package com.ibm.learning.lcms.cam.model.metadata;

/**
 * A LOM duration value.
 */
public class Duration {

	/**
	 * Raw text; it is not parsed into a time span here.
	 */
	private String mDuration;

	/** @return the duration */
	public String getDuration() {
		return mDuration;
	}

	/** @param duration the duration */
	public void setDuration(String duration) {
		mDuration = duration;
	}
}
