package com.ibm.workplace.elearn.model;

import java.util.Date;
import java.util.List;

/**
 * The sequencing of a metadata tree node.
 */
public class SequencingBean {

	private String mOid;
	/**
	 * MastersModule.saveNode sets this to the oid of the node it has just inserted, overwriting
	 * any earlier value.
	 */
	private String mTreeNodeOid;
	/**
	 * Stored as a sum of flag values: a SCORM import with choice off and choiceExit and flow on
	 * stores 6. Null when unset.
	 */
	private Integer mControlMode;
	/**
	 * Null when unset; importing attemptLimit="2" stores 2.
	 */
	private Integer mAttemptLimit;
	/**
	 * The Double limits here and below are null when unset, unlike the boolean flags, which read
	 * false until set.
	 */
	private Double mAttemptElapsedLimit;
	private Double mAttemptExperiencedLimit;
	private Double mActivityElapsedLimit;
	private Double mActivityExperiencedLimit;
	private Date mBeginTimeLimit;
	private Date mEndTimeLimit;
	private Integer mCreditIncompletionLimit;
	private Double mDurationBetweenAttempts;
	/**
	 * Primitive flag, so an unset value cannot be told apart from false.
	 */
	private boolean mRollupObjectiveSatisfied;
	private boolean mRollupProgressCompletion;
	private Double mObjectiveMeasureWeight;
	private boolean mIsTracked;
	private boolean mCompletionSetByContent;
	private boolean mObjectiveSetByContent;
	/**
	 * RollupRuleBean elements. saveNode inserts each one after this bean and gives it this bean's
	 * oid; null is treated as no rules.
	 */
	private List mRollupRules;
	/**
	 * SequencingRuleBean elements, saved the same way as the rollup rules; null is treated as no
	 * rules.
	 */
	private List mSequencingRules;

	/** @return the oid */
	public String getOid() {
		return mOid;
	}

	/** @param oid the oid */
	public void setOid(String oid) {
		mOid = oid;
	}

	/** @return the tree node oid */
	public String getTreeNodeOid() {
		return mTreeNodeOid;
	}

	/** @param treeNodeOid the tree node oid */
	public void setTreeNodeOid(String treeNodeOid) {
		mTreeNodeOid = treeNodeOid;
	}

	/** @return the control mode */
	public Integer getControlMode() {
		return mControlMode;
	}

	/** @param controlMode the control mode */
	public void setControlMode(Integer controlMode) {
		mControlMode = controlMode;
	}

	/** @return the attempt limit */
	public Integer getAttemptLimit() {
		return mAttemptLimit;
	}

	/** @param attemptLimit the attempt limit */
	public void setAttemptLimit(Integer attemptLimit) {
		mAttemptLimit = attemptLimit;
	}

	/** @return the attempt elapsed limit */
	public Double getAttemptElapsedLimit() {
		return mAttemptElapsedLimit;
	}

	/** @param attemptElapsedLimit the attempt elapsed limit */
	public void setAttemptElapsedLimit(Double attemptElapsedLimit) {
		mAttemptElapsedLimit = attemptElapsedLimit;
	}

	/** @return the attempt experienced limit */
	public Double getAttemptExperiencedLimit() {
		return mAttemptExperiencedLimit;
	}

	/** @param attemptExperiencedLimit the attempt experienced limit */
	public void setAttemptExperiencedLimit(Double attemptExperiencedLimit) {
		mAttemptExperiencedLimit = attemptExperiencedLimit;
	}

	/** @return the activity elapsed limit */
	public Double getActivityElapsedLimit() {
		return mActivityElapsedLimit;
	}

	/** @param activityElapsedLimit the activity elapsed limit */
	public void setActivityElapsedLimit(Double activityElapsedLimit) {
		mActivityElapsedLimit = activityElapsedLimit;
	}

	/** @return the activity experienced limit */
	public Double getActivityExperiencedLimit() {
		return mActivityExperiencedLimit;
	}

	/** @param activityExperiencedLimit the activity experienced limit */
	public void setActivityExperiencedLimit(Double activityExperiencedLimit) {
		mActivityExperiencedLimit = activityExperiencedLimit;
	}

	/** @return the begin time limit */
	public Date getBeginTimeLimit() {
		return mBeginTimeLimit;
	}

	/** @param beginTimeLimit the begin time limit */
	public void setBeginTimeLimit(Date beginTimeLimit) {
		mBeginTimeLimit = beginTimeLimit;
	}

	/** @return the end time limit */
	public Date getEndTimeLimit() {
		return mEndTimeLimit;
	}

	/** @param endTimeLimit the end time limit */
	public void setEndTimeLimit(Date endTimeLimit) {
		mEndTimeLimit = endTimeLimit;
	}

	/** @return the credit incompletion limit */
	public Integer getCreditIncompletionLimit() {
		return mCreditIncompletionLimit;
	}

	/** @param creditIncompletionLimit the credit incompletion limit */
	public void setCreditIncompletionLimit(Integer creditIncompletionLimit) {
		mCreditIncompletionLimit = creditIncompletionLimit;
	}

	/** @return the duration between attempts */
	public Double getDurationBetweenAttempts() {
		return mDurationBetweenAttempts;
	}

	/** @param durationBetweenAttempts the duration between attempts */
	public void setDurationBetweenAttempts(Double durationBetweenAttempts) {
		mDurationBetweenAttempts = durationBetweenAttempts;
	}

	/** @return the rollup objective satisfied */
	public boolean getRollupObjectiveSatisfied() {
		return mRollupObjectiveSatisfied;
	}

	/** @param rollupObjectiveSatisfied the rollup objective satisfied */
	public void setRollupObjectiveSatisfied(boolean rollupObjectiveSatisfied) {
		mRollupObjectiveSatisfied = rollupObjectiveSatisfied;
	}

	/** @return the rollup progress completion */
	public boolean getRollupProgressCompletion() {
		return mRollupProgressCompletion;
	}

	/** @param rollupProgressCompletion the rollup progress completion */
	public void setRollupProgressCompletion(boolean rollupProgressCompletion) {
		mRollupProgressCompletion = rollupProgressCompletion;
	}

	/** @return the objective measure weight */
	public Double getObjectiveMeasureWeight() {
		return mObjectiveMeasureWeight;
	}

	/** @param objectiveMeasureWeight the objective measure weight */
	public void setObjectiveMeasureWeight(Double objectiveMeasureWeight) {
		mObjectiveMeasureWeight = objectiveMeasureWeight;
	}

	/** @return the is tracked */
	public boolean getIsTracked() {
		return mIsTracked;
	}

	/** @param isTracked the is tracked */
	public void setIsTracked(boolean isTracked) {
		mIsTracked = isTracked;
	}

	/** @return the completion set by content */
	public boolean getCompletionSetByContent() {
		return mCompletionSetByContent;
	}

	/** @param completionSetByContent the completion set by content */
	public void setCompletionSetByContent(boolean completionSetByContent) {
		mCompletionSetByContent = completionSetByContent;
	}

	/** @return the objective set by content */
	public boolean getObjectiveSetByContent() {
		return mObjectiveSetByContent;
	}

	/** @param objectiveSetByContent the objective set by content */
	public void setObjectiveSetByContent(boolean objectiveSetByContent) {
		mObjectiveSetByContent = objectiveSetByContent;
	}

	/** @return the rollup rules */
	public List getRollupRules() {
		return mRollupRules;
	}

	/** @param rollupRules the rollup rules */
	public void setRollupRules(List rollupRules) {
		mRollupRules = rollupRules;
	}

	/** @return the sequencing rules */
	public List getSequencingRules() {
		return mSequencingRules;
	}

	/** @param sequencingRules the sequencing rules */
	public void setSequencingRules(List sequencingRules) {
		mSequencingRules = sequencingRules;
	}
}
