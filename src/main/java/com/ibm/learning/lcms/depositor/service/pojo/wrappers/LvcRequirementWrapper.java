/*
 * Pairs an LVCRequirementBean with a MetaDataTreeNodeHelper in one holder; the getters return
 * exactly what the setters last stored, and neither setter looks at the other field.
 */
package com.ibm.learning.lcms.depositor.service.pojo.wrappers;

import com.ibm.workplace.elearn.model.LVCRequirementBean;
import com.ibm.workplace.elearn.model.MetaDataTreeNodeHelper;

public class LvcRequirementWrapper {

    /**
     * Both fields start null, so callers that cannot accept null must set them before reading.
     */
    private LVCRequirementBean mLvcRequirementBean = null;

    private MetaDataTreeNodeHelper mMetaDataTreeNodeHelper = null;

    public LVCRequirementBean getLvcRequirementBean() {
        return mLvcRequirementBean;
    }

    public void setLvcRequirementBean(LVCRequirementBean mLvcRequirementBean) {
        this.mLvcRequirementBean = mLvcRequirementBean;
    }

    public MetaDataTreeNodeHelper getMetaDataTreeNodeHelper() {
        return mMetaDataTreeNodeHelper;
    }

    public void setMetaDataTreeNodeHelper(MetaDataTreeNodeHelper mMetaDataTreeNodeHelper) {
        this.mMetaDataTreeNodeHelper = mMetaDataTreeNodeHelper;
    }
}
