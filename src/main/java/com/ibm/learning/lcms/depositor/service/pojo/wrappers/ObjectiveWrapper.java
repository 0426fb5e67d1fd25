/*
 * Groups an ObjectiveBean with a list that addObjectiveMapHelper fills with ObjectiveMapHelper
 * entries; the list itself comes from outside, and entries are appended to that same list object.
 */
package com.ibm.learning.lcms.depositor.service.pojo.wrappers;

import com.ibm.workplace.elearn.model.ObjectiveBean;

import java.util.List;

public class ObjectiveWrapper {

    private ObjectiveBean mObjectiveBean;

    private List mObjectiveMapHelperList;

    public ObjectiveBean getObjectiveBean() {
        return mObjectiveBean;
    }

    public void setObjectiveBean(ObjectiveBean mObjectiveBean) {
        this.mObjectiveBean = mObjectiveBean;
    }

    public List getObjectiveMapHelperList() {
        return mObjectiveMapHelperList;
    }

    public void setObjectiveMapHelperList(List mObjectiveMapHelperList) {
        this.mObjectiveMapHelperList = mObjectiveMapHelperList;
    }

    /**
     * The list field starts null, so setObjectiveMapHelperList must first supply a modifiable
     * list, or this add throws.
     */
    public void addObjectiveMapHelper(ObjectiveMapHelper objMapHelper) {
        this.mObjectiveMapHelperList.add(objMapHelper);
    }
}
