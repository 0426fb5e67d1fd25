package com.ibm.learning.lcms.cam.model.sequencing;

import java.util.ArrayList;
import java.util.List;

/**
 * The conditions of a sequencing rule.
 */
public class RuleConditions {

	private String mConditionCombination;
	/**
	 * Never null: made once and returned live, so callers add conditions to this list directly.
	 */
	private List mRuleCondition = new ArrayList();

	/** @return the condition combination */
	public String getConditionCombination() {
		return mConditionCombination;
	}

	/** @param conditionCombination the condition combination */
	public void setConditionCombination(String conditionCombination) {
		mConditionCombination = conditionCombination;
	}

	/** @return the rule condition, empty when none was read */
	public List getRuleCondition() {
		return mRuleCondition;
	}
}
