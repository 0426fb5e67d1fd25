package com.ibm.workplace.elearn.model;

import java.util.List;

/**
 * A pre-, exit- or post-condition rule of a sequencing.
 */
public class SequencingRuleBean {

	private String mOid;
	/**
	 * saveNode sets this from the oid of the sequencing it has just inserted, overwriting any
	 * earlier value.
	 */
	private String mSequencingOid;
	/**
	 * The int codes default to 0 when unset.
	 */
	private int mRuleType;
	private int mRuleAction;
	private int mConditionCombination;
	/**
	 * SequencingRuleConditionBean elements. insertAll sets sequencingRuleOid on each one before
	 * inserting it; null means no conditions.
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

	/** @return the rule type */
	public int getRuleType() {
		return mRuleType;
	}

	/** @param ruleType the rule type */
	public void setRuleType(int ruleType) {
		mRuleType = ruleType;
	}

	/** @return the rule action */
	public int getRuleAction() {
		return mRuleAction;
	}

	/** @param ruleAction the rule action */
	public void setRuleAction(int ruleAction) {
		mRuleAction = ruleAction;
	}

	/** @return the condition combination */
	public int getConditionCombination() {
		return mConditionCombination;
	}

	/** @param conditionCombination the condition combination */
	public void setConditionCombination(int conditionCombination) {
		mConditionCombination = conditionCombination;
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
