/*
 * Holds a BookingRequirementBean together with a MetaDataTreeNodeHelper so the two travel as one
 * object; each field is stored and returned exactly as given, with no check linking them.
 */
package com.ibm.learning.lcms.depositor.service.pojo.wrappers;

import com.ibm.workplace.elearn.model.BookingRequirementBean;
import com.ibm.workplace.elearn.model.MetaDataTreeNodeHelper;

public class BookingRequirementWrapper {

    /**
     * Starts null, so each getter returns null until its matching setter has been called.
     */
    private BookingRequirementBean mBookingRequirementBean = null;

    private MetaDataTreeNodeHelper mMetaDataTreeNodeHelper = null;

    public BookingRequirementBean getBookingRequirementBean() {
        return mBookingRequirementBean;
    }

    public void setBookingRequirementBean(BookingRequirementBean mBookingRequirementBean) {
        this.mBookingRequirementBean = mBookingRequirementBean;
    }

    public MetaDataTreeNodeHelper getMetaDataTreeNodeHelper() {
        return mMetaDataTreeNodeHelper;
    }

    public void setMetaDataTreeNodeHelper(MetaDataTreeNodeHelper mMetaDataTreeNodeHelper) {
        this.mMetaDataTreeNodeHelper = mMetaDataTreeNodeHelper;
    }
}
