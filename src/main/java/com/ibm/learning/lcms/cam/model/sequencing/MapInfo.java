package com.ibm.learning.lcms.cam.model.sequencing;

/**
 * Maps an objective to a global (shared) objective.
 */
public class MapInfo {

	/**
	 * The target ID is not checked against any objective here, so it may name one that does not
	 * exist; both read flags stay unparsed text, null until set.
	 */
	private String mTargetObjectiveID;
	private String mReadSatisfiedStatus;
	private String mReadNormalizedMeasure;

	/** @return the target objective id */
	public String getTargetObjectiveID() {
		return mTargetObjectiveID;
	}

	/** @param targetObjectiveID the target objective id */
	public void setTargetObjectiveID(String targetObjectiveID) {
		mTargetObjectiveID = targetObjectiveID;
	}

	/** @return the read satisfied status */
	public String getReadSatisfiedStatus() {
		return mReadSatisfiedStatus;
	}

	/** @param readSatisfiedStatus the read satisfied status */
	public void setReadSatisfiedStatus(String readSatisfiedStatus) {
		mReadSatisfiedStatus = readSatisfiedStatus;
	}

	/** @return the read normalized measure */
	public String getReadNormalizedMeasure() {
		return mReadNormalizedMeasure;
	}

	/** @param readNormalizedMeasure the read normalized measure */
	public void setReadNormalizedMeasure(String readNormalizedMeasure) {
		mReadNormalizedMeasure = readNormalizedMeasure;
	}
}
