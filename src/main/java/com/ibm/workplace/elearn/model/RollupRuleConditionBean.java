package com.ibm.workplace.elearn.model;

/**
 * A condition of a rollup rule.
 */
public class RollupRuleConditionBean {

	private String mOid;
	private String mRollupRuleOid;
	/**
	 * A primitive int that defaults to 0 when never set.
	 */
	private int mCondition;
	/**
	 * A primitive boolean that reads false when never set, so a new condition always has an
	 * operator value.
	 */
	private boolean mOperator;

	/** @return the oid */
	public String getOid() {
		return mOid;
	}

	/** @param oid the oid */
	public void setOid(String oid) {
		mOid = oid;
	}

	/** @return the rollup rule oid */
	public String getRollupRuleOid() {
		return mRollupRuleOid;
	}

	/** @param rollupRuleOid the rollup rule oid */
	public void setRollupRuleOid(String rollupRuleOid) {
		mRollupRuleOid = rollupRuleOid;
	}

	/** @return the condition */
	public int getCondition() {
		return mCondition;
	}

	/** @param condition the condition */
	public void setCondition(int condition) {
		mCondition = condition;
	}

	/** @return the operator */
	public boolean getOperator() {
		return mOperator;
	}

	/** @param operator the operator */
	public void setOperator(boolean operator) {
		mOperator = operator;
	}
}
