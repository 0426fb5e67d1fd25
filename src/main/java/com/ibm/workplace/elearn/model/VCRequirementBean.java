package com.ibm.workplace.elearn.model;

/**
 * A virtual classroom requirement of a metadata tree node.
 */
public class VCRequirementBean {

	/**
	 * The int fields below default to 0, so an unset count, day or duration cannot be told apart
	 * from 0.
	 */
	private String mOid;
	/**
	 * The two oids are plain strings with no check that they refer to the same master.
	 */
	private String mMasterOid;
	private String mMetadatatreeOid;
	private int mDispOrder;
	private int mInstructorCount;
	private int mScheduleOnDay;
	private int mSessionDuration;
	private int mStatus;

	/** @return the oid */
	public String getOid() {
		return mOid;
	}

	/** @param oid the oid */
	public void setOid(String oid) {
		mOid = oid;
	}

	/** @return the master oid */
	public String getMasterOid() {
		return mMasterOid;
	}

	/** @param masterOid the master oid */
	public void setMasterOid(String masterOid) {
		mMasterOid = masterOid;
	}

	/** @return the metadatatree oid */
	public String getMetadatatreeOid() {
		return mMetadatatreeOid;
	}

	/** @param metadatatreeOid the metadatatree oid */
	public void setMetadatatreeOid(String metadatatreeOid) {
		mMetadatatreeOid = metadatatreeOid;
	}

	/** @return the disp order */
	public int getDispOrder() {
		return mDispOrder;
	}

	/** @param dispOrder the disp order */
	public void setDispOrder(int dispOrder) {
		mDispOrder = dispOrder;
	}

	/** @return the instructor count */
	public int getInstructorCount() {
		return mInstructorCount;
	}

	/** @param instructorCount the instructor count */
	public void setInstructorCount(int instructorCount) {
		mInstructorCount = instructorCount;
	}

	/** @return the schedule on day */
	public int getScheduleOnDay() {
		return mScheduleOnDay;
	}

	/** @param scheduleOnDay the schedule on day */
	public void setScheduleOnDay(int scheduleOnDay) {
		mScheduleOnDay = scheduleOnDay;
	}

	/** @return the session duration */
	public int getSessionDuration() {
		return mSessionDuration;
	}

	/** @param sessionDuration the session duration */
	public void setSessionDuration(int sessionDuration) {
		mSessionDuration = sessionDuration;
	}

	/** @return the status */
	public int getStatus() {
		return mStatus;
	}

	/** @param status the status */
	public void setStatus(int status) {
		mStatus = status;
	}
}
