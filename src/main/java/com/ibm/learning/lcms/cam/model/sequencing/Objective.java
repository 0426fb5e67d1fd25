package com.ibm.learning.lcms.cam.model.sequencing;

import java.util.ArrayList;
import java.util.List;

/**
 * A learning objective of an activity.
 */
public class Objective {

	private String mObjectiveID;
	private String mSatisfiedByMeasure;
	private String mMinNormalizedMeasure;
	/**
	 * Made once and never replaced, so getMapInfo never returns null; the list is raw, and its
	 * element type is fixed only by what callers add.
	 */
	private List mMapInfo = new ArrayList();

	/** @return the objective id */
	public String getObjectiveID() {
		return mObjectiveID;
	}

	/** @param objectiveID the objective id */
	public void setObjectiveID(String objectiveID) {
		mObjectiveID = objectiveID;
	}

	/** @return the satisfied by measure */
	public String getSatisfiedByMeasure() {
		return mSatisfiedByMeasure;
	}

	/** @param satisfiedByMeasure the satisfied by measure */
	public void setSatisfiedByMeasure(String satisfiedByMeasure) {
		mSatisfiedByMeasure = satisfiedByMeasure;
	}

	/** @return the min normalized measure */
	public String getMinNormalizedMeasure() {
		return mMinNormalizedMeasure;
	}

	/** @param minNormalizedMeasure the min normalized measure */
	public void setMinNormalizedMeasure(String minNormalizedMeasure) {
		mMinNormalizedMeasure = minNormalizedMeasure;
	}

	/** @return the map info, empty when none was read */
	public List getMapInfo() {
		// Returns this live list, not a copy, so adding to it changes the objective.
		return mMapInfo;
	}
}
