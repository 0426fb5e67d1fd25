package com.ibm.workplace.elearn.model;

import java.util.List;

/**
 * A learning objective; a global objective has no tree node.
 */
public class ObjectiveBean {

	private String mOid;
	/**
	 * Global objectives have no tree node, so this may be null. Code that joins objectives to
	 * nodes through it must allow for that.
	 */
	private String mTreeNodeOid;
	private String mObjId;
	/**
	 * A primitive boolean, so an objective whose primary flag was never set reads as not primary.
	 */
	private boolean mIsPrimary;
	/**
	 * Nullable Boolean, so unset differs from false. Unboxing it while null throws
	 * NullPointerException.
	 */
	private Boolean mSatisfiedByMeasure;
	/**
	 * Nullable Double. Null and 0.0 are distinct states and should not be merged when copying.
	 */
	private Double mMinSatisfiedMeasure;
	/**
	 * A short that defaults to 0 when never set.
	 */
	private short mModifiedState;
	/**
	 * Raw list, null until set. The setter keeps the caller's list rather than a copy.
	 */
	private List mObjectiveTexts;

	/** @return the oid */
	public String getOid() {
		return mOid;
	}

	/** @param oid the oid */
	public void setOid(String oid) {
		mOid = oid;
	}

	/** @return the tree node oid */
	public String getTreeNodeOid() {
		return mTreeNodeOid;
	}

	/** @param treeNodeOid the tree node oid */
	public void setTreeNodeOid(String treeNodeOid) {
		mTreeNodeOid = treeNodeOid;
	}

	/** @return the obj id */
	public String getObjId() {
		return mObjId;
	}

	/** @param objId the obj id */
	public void setObjId(String objId) {
		mObjId = objId;
	}

	/** @return the is primary */
	public boolean getIsPrimary() {
		return mIsPrimary;
	}

	/** @param isPrimary the is primary */
	public void setIsPrimary(boolean isPrimary) {
		mIsPrimary = isPrimary;
	}

	/** @return the satisfied by measure */
	public Boolean getSatisfiedByMeasure() {
		return mSatisfiedByMeasure;
	}

	/** @param satisfiedByMeasure the satisfied by measure */
	public void setSatisfiedByMeasure(Boolean satisfiedByMeasure) {
		mSatisfiedByMeasure = satisfiedByMeasure;
	}

	/** @return the min satisfied measure */
	public Double getMinSatisfiedMeasure() {
		return mMinSatisfiedMeasure;
	}

	/** @param minSatisfiedMeasure the min satisfied measure */
	public void setMinSatisfiedMeasure(Double minSatisfiedMeasure) {
		mMinSatisfiedMeasure = minSatisfiedMeasure;
	}

	/** @return the modified state */
	public short getModifiedState() {
		return mModifiedState;
	}

	/** @param modifiedState the modified state */
	public void setModifiedState(short modifiedState) {
		mModifiedState = modifiedState;
	}

	/** @return the objective texts */
	public List getObjectiveTexts() {
		return mObjectiveTexts;
	}

	/** @param objectiveTexts the objective texts */
	public void setObjectiveTexts(List objectiveTexts) {
		mObjectiveTexts = objectiveTexts;
	}
}
