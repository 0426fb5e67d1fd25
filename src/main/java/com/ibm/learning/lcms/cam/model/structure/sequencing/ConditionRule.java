package com.ibm.learning.lcms.cam.model.structure.sequencing;

import com.ibm.learning.lcms.cam.model.sequencing.RuleAction;
import com.ibm.learning.lcms.cam.model.sequencing.RuleConditions;

/**
 * A pre-condition, exit-condition or post-condition sequencing rule.
 */
public class ConditionRule {

	/**
	 * Conditions and action are single objects, each null until set; nothing here checks that both
	 * are present before the rule is used.
	 */
	private RuleConditions mRuleConditions;
	private RuleAction mRuleAction;

	/** @return the rule conditions */
	public RuleConditions getRuleConditions() {
		return mRuleConditions;
	}

	/** @param ruleConditions the rule conditions */
	public void setRuleConditions(RuleConditions ruleConditions) {
		mRuleConditions = ruleConditions;
	}

	/** @return the rule action */
	public RuleAction getRuleAction() {
		return mRuleAction;
	}

	/** @param ruleAction the rule action */
	public void setRuleAction(RuleAction ruleAction) {
		mRuleAction = ruleAction;
	}
}
