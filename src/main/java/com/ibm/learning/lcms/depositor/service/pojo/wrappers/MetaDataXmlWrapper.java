/*
 * Carries a MetaDataXmlBean and a MetaDataBean side by side; each has its own getter and setter,
 * and the setters store the given reference without validating it.
 */
package com.ibm.learning.lcms.depositor.service.pojo.wrappers;

import com.ibm.workplace.elearn.model.MetaDataBean;
import com.ibm.workplace.elearn.model.MetaDataXmlBean;

public class MetaDataXmlWrapper {
    /**
     * Null until setMetaDataXmlBean is called.
     */
    private MetaDataXmlBean mMetaDataXmlBean = null;

    /**
     * Likewise null until setMetaDataBean runs.
     */
    private MetaDataBean mMetaDataBean = null;

    public MetaDataBean getMetaDataBean() {
        return mMetaDataBean;
    }

    public void setMetaDataBean(MetaDataBean mMetaDataBean) {
        this.mMetaDataBean = mMetaDataBean;
    }

    public MetaDataXmlBean getMetaDataXmlBean() {
        return mMetaDataXmlBean;
    }

    public void setMetaDataXmlBean(MetaDataXmlBean mMetaDataXmlBean) {
        this.mMetaDataXmlBean = mMetaDataXmlBean;
    }
}
