package com.ibm.workplace.elearn.virtualclassrooms.st.data;

import com.ibm.workplace.elearn.model.VCRequirementBean;

/**
 * A virtual classroom requirement served by the Sametime provider.
 */
public class STVCRequirementBean extends VCRequirementBean {
}
