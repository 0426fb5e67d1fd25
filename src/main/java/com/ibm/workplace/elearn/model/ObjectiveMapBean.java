package com.ibm.workplace.elearn.model;

/**
 * Maps a local objective to a global objective.
 */
public class ObjectiveMapBean {

	private String mOid;
	/**
	 * Both objective links are oid strings. Nothing here checks that the local oid is local or the
	 * global oid is global, or that the two differ.
	 */
	private String mLocalObjectiveOid;
	private String mGlobalObjectiveOid;
	/**
	 * Both mapping flags are primitive and default to false. A new map therefore carries neither
	 * the measure nor the status until a setter turns one on.
	 */
	private boolean mMapNormalizedMeasure;
	private boolean mMapSatisfiedStatus;

	/** @return the oid */
	public String getOid() {
		return mOid;
	}

	/** @param oid the oid */
	public void setOid(String oid) {
		mOid = oid;
	}

	/** @return the local objective oid */
	public String getLocalObjectiveOid() {
		return mLocalObjectiveOid;
	}

	/** @param localObjectiveOid the local objective oid */
	public void setLocalObjectiveOid(String localObjectiveOid) {
		mLocalObjectiveOid = localObjectiveOid;
	}

	/** @return the global objective oid */
	public String getGlobalObjectiveOid() {
		return mGlobalObjectiveOid;
	}

	/** @param globalObjectiveOid the global objective oid */
	public void setGlobalObjectiveOid(String globalObjectiveOid) {
		mGlobalObjectiveOid = globalObjectiveOid;
	}

	/** @return the map normalized measure */
	public boolean getMapNormalizedMeasure() {
		return mMapNormalizedMeasure;
	}

	/** @param mapNormalizedMeasure the map normalized measure */
	public void setMapNormalizedMeasure(boolean mapNormalizedMeasure) {
		mMapNormalizedMeasure = mapNormalizedMeasure;
	}

	/** @return the map satisfied status */
	public boolean getMapSatisfiedStatus() {
		return mMapSatisfiedStatus;
	}

	/** @param mapSatisfiedStatus the map satisfied status */
	public void setMapSatisfiedStatus(boolean mapSatisfiedStatus) {
		mMapSatisfiedStatus = mapSatisfiedStatus;
	}
}
