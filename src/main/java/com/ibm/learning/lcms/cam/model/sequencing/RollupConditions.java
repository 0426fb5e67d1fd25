package com.ibm.learning.lcms.cam.model.sequencing;

import java.util.ArrayList;
import java.util.List;

/**
 * The conditions of a rollup rule.
 */
public class RollupConditions {

	private String mConditionCombination;
	/**
	 * Never null: made once here and handed out live, so callers add conditions to this same list.
	 */
	private List mRollupCondition = new ArrayList();

	/** @return the condition combination */
	public String getConditionCombination() {
		return mConditionCombination;
	}

	/** @param conditionCombination the condition combination */
	public void setConditionCombination(String conditionCombination) {
		mConditionCombination = conditionCombination;
	}

	/** @return the rollup condition, empty when none was read */
	public List getRollupCondition() {
		return mRollupCondition;
	}
}
