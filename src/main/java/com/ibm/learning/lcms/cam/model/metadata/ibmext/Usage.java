package com.ibm.learning.lcms.cam.model.metadata.ibmext;

/**
 * The usage rights extension: preview and offline use.
 */
public class Usage {

	/**
	 * Both flags are kept as the text read, not parsed; each stays null until its setter is
	 * called.
	 */
	private String mAllowpreview;
	private String mAllowoffline;

	/** @return the allowpreview */
	public String getAllowpreview() {
		return mAllowpreview;
	}

	/** @param allowpreview the allowpreview */
	public void setAllowpreview(String allowpreview) {
		mAllowpreview = allowpreview;
	}

	/** @return the allowoffline */
	public String getAllowoffline() {
		return mAllowoffline;
	}

	/** @param allowoffline the allowoffline */
	public void setAllowoffline(String allowoffline) {
		mAllowoffline = allowoffline;
	}
}
