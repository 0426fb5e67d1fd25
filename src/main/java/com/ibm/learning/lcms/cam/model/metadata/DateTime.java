package com.ibm.learning.lcms.cam.model.metadata;

/**
 * A LOM date-time value.
 */
public class DateTime {

	/**
	 * Raw text; no date parsing or format check happens here.
	 */
	private String mDateTime;

	/** @return the date time */
	public String getDateTime() {
		return mDateTime;
	}

	/** @param dateTime the date time */
	public void setDateTime(String dateTime) {
		mDateTime = dateTime;
	}
}
