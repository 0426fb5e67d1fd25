package com.ibm.learning.lcms.cam.model;

import com.ibm.learning.lcms.cam.model.structure.ItemContainer;

/**
 * One organization (course structure) of a manifest.
 */
public class Organization extends ItemContainer {
}
