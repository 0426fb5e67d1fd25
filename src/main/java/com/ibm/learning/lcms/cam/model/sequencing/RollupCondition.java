package com.ibm.learning.lcms.cam.model.sequencing;

/**
 * One condition of a rollup rule.
 */
public class RollupCondition {

	/**
	 * Condition and operator are both unparsed text, checked against no set of values; each stays
	 * null until set.
	 */
	private String mCondition;
	private String mOperator;

	/** @return the condition */
	public String getCondition() {
		return mCondition;
	}

	/** @param condition the condition */
	public void setCondition(String condition) {
		mCondition = condition;
	}

	/** @return the operator */
	public String getOperator() {
		return mOperator;
	}

	/** @param operator the operator */
	public void setOperator(String operator) {
		mOperator = operator;
	}
}
