package com.ibm.learning.lcms.cam.model;

import com.ibm.learning.lcms.cam.model.ibmext.LvcRequirement;
import com.ibm.learning.lcms.cam.model.structure.ItemContainer;

/**
 * One item of an organization, with its launch settings.
 */
public class Item extends ItemContainer {

	/**
	 * All launch settings are kept as the raw strings given to the setters. Nothing here parses or
	 * checks them, and each stays null until set.
	 */
	private String mIdentifierref;
	private String mIsvisible;
	private String mParameters;
	/**
	 * Time limits and scores stay strings, so callers must parse them and handle null or malformed
	 * text.
	 */
	private String mMaxtimeallowed;
	private String mTimeLimitAction;
	private String mDataFromLMS;
	private String mMasteryscore;
	private String mMaxscore;
	private String mIncompleteuntilpassed;
	/**
	 * Stored by reference, so later changes to the LvcRequirement object show through this item.
	 */
	private LvcRequirement mLvc_Requirement;

	/** @return the identifierref */
	public String getIdentifierref() {
		return mIdentifierref;
	}

	/** @param identifierref the identifierref */
	public void setIdentifierref(String identifierref) {
		// Not checked against the manifest's resources here; any string, or null, is stored.
		mIdentifierref = identifierref;
	}

	/** @return the isvisible */
	public String getIsvisible() {
		return mIsvisible;
	}

	/** @param isvisible the isvisible */
	public void setIsvisible(String isvisible) {
		mIsvisible = isvisible;
	}

	/** @return the parameters */
	public String getParameters() {
		return mParameters;
	}

	/** @param parameters the parameters */
	public void setParameters(String parameters) {
		mParameters = parameters;
	}

	/** @return the maxtimeallowed */
	public String getMaxtimeallowed() {
		return mMaxtimeallowed;
	}

	/** @param maxtimeallowed the maxtimeallowed */
	public void setMaxtimeallowed(String maxtimeallowed) {
		mMaxtimeallowed = maxtimeallowed;
	}

	/** @return the time limit action */
	public String getTimeLimitAction() {
		return mTimeLimitAction;
	}

	/** @param timeLimitAction the time limit action */
	public void setTimeLimitAction(String timeLimitAction) {
		mTimeLimitAction = timeLimitAction;
	}

	/** @return the data from lms */
	public String getDataFromLMS() {
		return mDataFromLMS;
	}

	/** @param dataFromLMS the data from lms */
	public void setDataFromLMS(String dataFromLMS) {
		mDataFromLMS = dataFromLMS;
	}

	/** @return the masteryscore */
	public String getMasteryscore() {
		return mMasteryscore;
	}

	/** @param masteryscore the masteryscore */
	public void setMasteryscore(String masteryscore) {
		mMasteryscore = masteryscore;
	}

	/** @return the maxscore */
	public String getMaxscore() {
		return mMaxscore;
	}

	/** @param maxscore the maxscore */
	public void setMaxscore(String maxscore) {
		mMaxscore = maxscore;
	}

	/** @return the incompleteuntilpassed */
	public String getIncompleteuntilpassed() {
		return mIncompleteuntilpassed;
	}

	/** @param incompleteuntilpassed the incompleteuntilpassed */
	public void setIncompleteuntilpassed(String incompleteuntilpassed) {
		mIncompleteuntilpassed = incompleteuntilpassed;
	}

	/** @return the lvc requirement */
	public LvcRequirement getLvc_Requirement() {
		return mLvc_Requirement;
	}

	/** @param lvc_Requirement the lvc requirement */
	public void setLvc_Requirement(LvcRequirement lvc_Requirement) {
		mLvc_Requirement = lvc_Requirement;
	}
}
