/*
 * Holds a SequencingRuleConditionBean along with a separate referenced-objective string; both are
 * plain stored references that the getters return as given.
 */
package com.ibm.learning.lcms.depositor.service.pojo.wrappers;

import com.ibm.workplace.elearn.model.SequencingRuleConditionBean;

public class SequencingRuleConditionWrapper {

    private SequencingRuleConditionBean mSequencingRuleConditionBean = null;

    /**
     * Null until setReferencedObjective is called, so readers must allow for a condition with no
     * objective set.
     */
    private String mReferencedObjective = null;

    public SequencingRuleConditionBean getSequencingRuleConditionBean() {
        return mSequencingRuleConditionBean;
    }

    public void setSequencingRuleConditionBean(SequencingRuleConditionBean mSequencingRuleConditionBean) {
        this.mSequencingRuleConditionBean = mSequencingRuleConditionBean;
    }

    public String getReferencedObjective() {
        return mReferencedObjective;
    }

    public void setReferencedObjective(String mReferencedObjective) {
        this.mReferencedObjective = mReferencedObjective;
    }
}
