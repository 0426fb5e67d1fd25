package com.ibm.learning.lcms.cam.model.sequencing;

import java.util.ArrayList;
import java.util.List;

/**
 * The objectives of an activity: a primary one and others.
 */
public class Objectives {

	private PrimaryObjective mPrimaryObjective;
	/**
	 * Never null, unlike the primary objective, which stays null until set; the list is live and
	 * callers add to it directly.
	 */
	private List mObjective = new ArrayList();

	/** @return the primary objective */
	public PrimaryObjective getPrimaryObjective() {
		return mPrimaryObjective;
	}

	/** @param primaryObjective the primary objective */
	public void setPrimaryObjective(PrimaryObjective primaryObjective) {
		mPrimaryObjective = primaryObjective;
	}

	/** @return the objective, empty when none was read */
	public List getObjective() {
		return mObjective;
	}
}
