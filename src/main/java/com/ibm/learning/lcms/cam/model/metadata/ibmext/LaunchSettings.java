package com.ibm.learning.lcms.cam.model.metadata.ibmext;

/**
 * The launch settings extension of the technical metadata.
 */
public class LaunchSettings {

	/**
	 * Every setting is a raw string, flags included. Callers must parse them and treat null as
	 * unset.
	 */
	private String mNewwindow;
	private String mTracking;
	private String mTrackinghref;
	/**
	 * Kept as given in a String and returned unchanged by its getter.
	 */
	private String mPassword;
	private String mVolumelabel;
	private String mWorkdir;
	/**
	 * Stored as given; nothing here splits or validates it.
	 */
	private String mSubparams;

	/** @return the newwindow */
	public String getNewwindow() {
		return mNewwindow;
	}

	/** @param newwindow the newwindow */
	public void setNewwindow(String newwindow) {
		mNewwindow = newwindow;
	}

	/** @return the tracking */
	public String getTracking() {
		return mTracking;
	}

	/** @param tracking the tracking */
	public void setTracking(String tracking) {
		mTracking = tracking;
	}

	/** @return the trackinghref */
	public String getTrackinghref() {
		return mTrackinghref;
	}

	/** @param trackinghref the trackinghref */
	public void setTrackinghref(String trackinghref) {
		mTrackinghref = trackinghref;
	}

	/** @return the password */
	public String getPassword() {
		return mPassword;
	}

	/** @param password the password */
	public void setPassword(String password) {
		mPassword = password;
	}

	/** @return the volumelabel */
	public String getVolumelabel() {
		return mVolumelabel;
	}

	/** @param volumelabel the volumelabel */
	public void setVolumelabel(String volumelabel) {
		mVolumelabel = volumelabel;
	}

	/** @return the workdir */
	public String getWorkdir() {
		return mWorkdir;
	}

	/** @param workdir the workdir */
	public void setWorkdir(String workdir) {
		mWorkdir = workdir;
	}

	/** @return the subparams */
	public String getSubparams() {
		return mSubparams;
	}

	/** @param subparams the subparams */
	public void setSubparams(String subparams) {
		mSubparams = subparams;
	}
}
