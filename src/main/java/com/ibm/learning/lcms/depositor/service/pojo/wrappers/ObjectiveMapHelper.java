/*
 * Records one mapping from a local objective ID to a global objective ID, plus two flags for
 * whether the normalized measure and the satisfied status are mapped; it is a plain holder with no
 * logic of its own.
 */
package com.ibm.learning.lcms.depositor.service.pojo.wrappers;

public class ObjectiveMapHelper {

    /**
     * With no initializer, both ID strings start null.
     */
    private String mLocalObjectiveId;

    private String mGlobalObjectiveId;

    /**
     * Both booleans default to false until their setters are called.
     */
    private boolean mMapNormalizedMeasure;

    private boolean mMapSatisfiedStatus;

    public String getGlobalObjectiveId() {
        return mGlobalObjectiveId;
    }

    public void setGlobalObjectiveId(String mGlobalObjectiveId) {
        this.mGlobalObjectiveId = mGlobalObjectiveId;
    }

    public String getLocalObjectiveId() {
        return mLocalObjectiveId;
    }

    public void setLocalObjectiveId(String mLocalObjectiveId) {
        this.mLocalObjectiveId = mLocalObjectiveId;
    }

    public boolean getMapNormalizedMeasure() {
        return mMapNormalizedMeasure;
    }

    public void setMapNormalizedMeasure(boolean mMapNormalizedMeasure) {
        this.mMapNormalizedMeasure = mMapNormalizedMeasure;
    }

    public boolean getMapSatisfiedStatus() {
        return mMapSatisfiedStatus;
    }

    public void setMapSatisfiedStatus(boolean mMapSatisfiedStatus) {
        this.mMapSatisfiedStatus = mMapSatisfiedStatus;
    }
}
