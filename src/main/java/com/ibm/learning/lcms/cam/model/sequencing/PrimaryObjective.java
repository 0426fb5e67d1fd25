package com.ibm.learning.lcms.cam.model.sequencing;

/**
 * The primary objective of an activity.
 */
public class PrimaryObjective extends Objective {
}
