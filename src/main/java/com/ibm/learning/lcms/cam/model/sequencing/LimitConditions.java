package com.ibm.learning.lcms.cam.model.sequencing;

/**
 * The sequencing limit conditions.
 */
public class LimitConditions {

	/**
	 * Every limit is kept as the text read; nothing in this class parses, validates or compares
	 * them, and each stays null until set.
	 */
	private String mAttemptLimit;
	/**
	 * The four duration limits stay as text too; turning them into time spans is left to the
	 * caller, who must expect null.
	 */
	private String mAttemptAbsoluteDurationLimit;
	private String mAttemptExperiencedDurationLimit;
	private String mActivityAbsoluteDurationLimit;
	private String mActivityExperiencedDurationLimit;
	/**
	 * The begin and end limits are stored separately; nothing here checks that the begin comes
	 * before the end.
	 */
	private String mBeginTimeLimit;
	private String mEndTimeLimit;
	private String mCreditIncompletionLimit;
	private String mDurationBetweenAttempts;

	/** @return the attempt limit */
	public String getAttemptLimit() {
		// A caller needing the attempt limit as a number must parse it and handle a malformed or
		// null value itself.
		return mAttemptLimit;
	}

	/** @param attemptLimit the attempt limit */
	public void setAttemptLimit(String attemptLimit) {
		mAttemptLimit = attemptLimit;
	}

	/** @return the attempt absolute duration limit */
	public String getAttemptAbsoluteDurationLimit() {
		return mAttemptAbsoluteDurationLimit;
	}

	/** @param attemptAbsoluteDurationLimit the attempt absolute duration limit */
	public void setAttemptAbsoluteDurationLimit(String attemptAbsoluteDurationLimit) {
		mAttemptAbsoluteDurationLimit = attemptAbsoluteDurationLimit;
	}

	/** @return the attempt experienced duration limit */
	public String getAttemptExperiencedDurationLimit() {
		return mAttemptExperiencedDurationLimit;
	}

	/** @param attemptExperiencedDurationLimit the attempt experienced duration limit */
	public void setAttemptExperiencedDurationLimit(String attemptExperiencedDurationLimit) {
		mAttemptExperiencedDurationLimit = attemptExperiencedDurationLimit;
	}

	/** @return the activity absolute duration limit */
	public String getActivityAbsoluteDurationLimit() {
		return mActivityAbsoluteDurationLimit;
	}

	/** @param activityAbsoluteDurationLimit the activity absolute duration limit */
	public void setActivityAbsoluteDurationLimit(String activityAbsoluteDurationLimit) {
		mActivityAbsoluteDurationLimit = activityAbsoluteDurationLimit;
	}

	/** @return the activity experienced duration limit */
	public String getActivityExperiencedDurationLimit() {
		return mActivityExperiencedDurationLimit;
	}

	/** @param activityExperiencedDurationLimit the activity experienced duration limit */
	public void setActivityExperiencedDurationLimit(String activityExperiencedDurationLimit) {
		mActivityExperiencedDurationLimit = activityExperiencedDurationLimit;
	}

	/** @return the begin time limit */
	public String getBeginTimeLimit() {
		return mBeginTimeLimit;
	}

	/** @param beginTimeLimit the begin time limit */
	public void setBeginTimeLimit(String beginTimeLimit) {
		mBeginTimeLimit = beginTimeLimit;
	}

	/** @return the end time limit */
	public String getEndTimeLimit() {
		return mEndTimeLimit;
	}

	/** @param endTimeLimit the end time limit */
	public void setEndTimeLimit(String endTimeLimit) {
		mEndTimeLimit = endTimeLimit;
	}

	/** @return the credit incompletion limit */
	public String getCreditIncompletionLimit() {
		return mCreditIncompletionLimit;
	}

	/** @param creditIncompletionLimit the credit incompletion limit */
	public void setCreditIncompletionLimit(String creditIncompletionLimit) {
		mCreditIncompletionLimit = creditIncompletionLimit;
	}

	/** @return the duration between attempts */
	public String getDurationBetweenAttempts() {
		return mDurationBetweenAttempts;
	}

	/** @param durationBetweenAttempts the duration between attempts */
	public void setDurationBetweenAttempts(String durationBetweenAttempts) {
		mDurationBetweenAttempts = durationBetweenAttempts;
	}
}
