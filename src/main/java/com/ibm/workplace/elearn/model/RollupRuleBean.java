package com.ibm.workplace.elearn.model;

import java.util.List;

/**
 * A rollup rule of a sequencing.
 */
public class RollupRuleBean {

	private String mOid;
	private String mSequencingOid;
	private int mChildActivitySet;
	/**
	 * Minimum count and percent are wrappers, so either may be null, meaning not given. Unboxing a
	 * null one throws NullPointerException.
	 */
	private Integer mMinimumCount;
	/**
	 * A Double with no range check. Nothing stops values outside 0 to 100 or 0 to 1, whichever
	 * scale callers use.
	 */
	private Double mMinimumPercent;
	/**
	 * The set, combination and action fields are primitive ints that read as 0 when never set, so
	 * a fresh rule always has some combination and action.
	 */
	private int mConditionCombination;
	private int mRollupAction;
	/**
	 * Raw list of conditions, null until set. The setter stores the caller's list itself, so later
	 * edits to it change this rule.
	 */
	private List mConditions;

	/** @return the oid */
	public String getOid() {
		return mOid;
	}

	/** @param oid the oid */
	public void setOid(String oid) {
		mOid = oid;
	}

	/** @return the sequencing oid */
	public String getSequencingOid() {
		return mSequencingOid;
	}

	/** @param sequencingOid the sequencing oid */
	public void setSequencingOid(String sequencingOid) {
		mSequencingOid = sequencingOid;
	}

	/** @return the child activity set */
	public int getChildActivitySet() {
		return mChildActivitySet;
	}

	/** @param childActivitySet the child activity set */
	public void setChildActivitySet(int childActivitySet) {
		mChildActivitySet = childActivitySet;
	}

	/** @return the minimum count */
	public Integer getMinimumCount() {
		return mMinimumCount;
	}

	/** @param minimumCount the minimum count */
	public void setMinimumCount(Integer minimumCount) {
		mMinimumCount = minimumCount;
	}

	/** @return the minimum percent */
	public Double getMinimumPercent() {
		return mMinimumPercent;
	}

	/** @param minimumPercent the minimum percent */
	public void setMinimumPercent(Double minimumPercent) {
		mMinimumPercent = minimumPercent;
	}

	/** @return the condition combination */
	public int getConditionCombination() {
		return mConditionCombination;
	}

	/** @param conditionCombination the condition combination */
	public void setConditionCombination(int conditionCombination) {
		mConditionCombination = conditionCombination;
	}

	/** @return the rollup action */
	public int getRollupAction() {
		return mRollupAction;
	}

	/** @param rollupAction the rollup action */
	public void setRollupAction(int rollupAction) {
		mRollupAction = rollupAction;
	}

	/** @return the conditions */
	public List getConditions() {
		return mConditions;
	}

	/** @param conditions the conditions */
	public void setConditions(List conditions) {
		mConditions = conditions;
	}
}
