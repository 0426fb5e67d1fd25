package com.ibm.learning.lcms.cam.model.sequencing;

/**
 * One condition of a sequencing rule.
 */
public class RuleCondition {

	private String mCondition;
	private String mOperator;
	/**
	 * The threshold stays text and is not parsed; the referenced objective is an ID that nothing
	 * here resolves, so it may name no objective.
	 */
	private String mMeasureThreshold;
	private String mReferencedObjective;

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

	/** @return the measure threshold */
	public String getMeasureThreshold() {
		return mMeasureThreshold;
	}

	/** @param measureThreshold the measure threshold */
	public void setMeasureThreshold(String measureThreshold) {
		mMeasureThreshold = measureThreshold;
	}

	/** @return the referenced objective */
	public String getReferencedObjective() {
		return mReferencedObjective;
	}

	/** @param referencedObjective the referenced objective */
	public void setReferencedObjective(String referencedObjective) {
		mReferencedObjective = referencedObjective;
	}
}
