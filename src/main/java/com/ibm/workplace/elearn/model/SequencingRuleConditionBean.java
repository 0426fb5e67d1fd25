package com.ibm.workplace.elearn.model;

/**
 * A condition of a sequencing rule, with the objective it refers to.
 */
public class SequencingRuleConditionBean {

	private String mOid;
	/**
	 * insertAll fills this by the property name sequencingRuleOid, so that name has to match the
	 * key passed in MastersModule.
	 */
	private String mSequencingRuleOid;
	private int mCondition;
	/**
	 * Null when unset; the boolean operator cannot be unset and reads false.
	 */
	private Double mMeasureThreshold;
	private boolean mOperator;
	/**
	 * An import stores the oid of the node's local objective here, not of the global objective it
	 * maps to.
	 */
	private String mObjectiveOid;

	/** @return the oid */
	public String getOid() {
		return mOid;
	}

	/** @param oid the oid */
	public void setOid(String oid) {
		mOid = oid;
	}

	/** @return the sequencing rule oid */
	public String getSequencingRuleOid() {
		return mSequencingRuleOid;
	}

	/** @param sequencingRuleOid the sequencing rule oid */
	public void setSequencingRuleOid(String sequencingRuleOid) {
		mSequencingRuleOid = sequencingRuleOid;
	}

	/** @return the condition */
	public int getCondition() {
		return mCondition;
	}

	/** @param condition the condition */
	public void setCondition(int condition) {
		mCondition = condition;
	}

	/** @return the measure threshold */
	public Double getMeasureThreshold() {
		return mMeasureThreshold;
	}

	/** @param measureThreshold the measure threshold */
	public void setMeasureThreshold(Double measureThreshold) {
		mMeasureThreshold = measureThreshold;
	}

	/** @return the operator */
	public boolean getOperator() {
		return mOperator;
	}

	/** @param operator the operator */
	public void setOperator(boolean operator) {
		mOperator = operator;
	}

	/** @return the objective oid */
	public String getObjectiveOid() {
		return mObjectiveOid;
	}

	/** @param objectiveOid the objective oid */
	public void setObjectiveOid(String objectiveOid) {
		mObjectiveOid = objectiveOid;
	}
}
