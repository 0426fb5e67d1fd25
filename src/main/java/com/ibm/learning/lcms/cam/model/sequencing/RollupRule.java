package com.ibm.learning.lcms.cam.model.sequencing;

/**
 * One rollup rule.
 */
public class RollupRule {

	private String mChildActivitySet;
	/**
	 * Count and percent are kept as text; nothing here parses them, checks their range, or checks
	 * which of the two applies.
	 */
	private String mMinimumCount;
	private String mMinimumPercent;
	/**
	 * The conditions and the action are single objects, null until set, unlike the list fields of
	 * the other sequencing classes.
	 */
	private RollupConditions mRollupConditions;
	private RollupAction mRollupAction;

	/** @return the child activity set */
	public String getChildActivitySet() {
		return mChildActivitySet;
	}

	/** @param childActivitySet the child activity set */
	public void setChildActivitySet(String childActivitySet) {
		mChildActivitySet = childActivitySet;
	}

	/** @return the minimum count */
	public String getMinimumCount() {
		return mMinimumCount;
	}

	/** @param minimumCount the minimum count */
	public void setMinimumCount(String minimumCount) {
		mMinimumCount = minimumCount;
	}

	/** @return the minimum percent */
	public String getMinimumPercent() {
		return mMinimumPercent;
	}

	/** @param minimumPercent the minimum percent */
	public void setMinimumPercent(String minimumPercent) {
		mMinimumPercent = minimumPercent;
	}

	/** @return the rollup conditions */
	public RollupConditions getRollupConditions() {
		return mRollupConditions;
	}

	/** @param rollupConditions the rollup conditions */
	public void setRollupConditions(RollupConditions rollupConditions) {
		mRollupConditions = rollupConditions;
	}

	/** @return the rollup action */
	public RollupAction getRollupAction() {
		return mRollupAction;
	}

	/** @param rollupAction the rollup action */
	public void setRollupAction(RollupAction rollupAction) {
		mRollupAction = rollupAction;
	}
}
