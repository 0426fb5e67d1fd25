package com.ibm.workplace.elearn.model;

/**
 * A technical requirement of a metadata record.
 */
public class TechnicalRequirementBean {

	private String mOid;
	/**
	 * insertAll fills this by the property name metadataOid after the metadata row is inserted.
	 */
	private String mMetadataOid;
	/**
	 * Defaults to 0 when unset.
	 */
	private int mReqType;
	private String mReqName;
	/**
	 * The version bounds are plain strings and may be null.
	 */
	private String mReqMinVersion;
	private String mReqMaxVersion;

	/** @return the oid */
	public String getOid() {
		return mOid;
	}

	/** @param oid the oid */
	public void setOid(String oid) {
		mOid = oid;
	}

	/** @return the metadata oid */
	public String getMetadataOid() {
		return mMetadataOid;
	}

	/** @param metadataOid the metadata oid */
	public void setMetadataOid(String metadataOid) {
		mMetadataOid = metadataOid;
	}

	/** @return the req type */
	public int getReqType() {
		return mReqType;
	}

	/** @param reqType the req type */
	public void setReqType(int reqType) {
		mReqType = reqType;
	}

	/** @return the req name */
	public String getReqName() {
		return mReqName;
	}

	/** @param reqName the req name */
	public void setReqName(String reqName) {
		mReqName = reqName;
	}

	/** @return the req min version */
	public String getReqMinVersion() {
		return mReqMinVersion;
	}

	/** @param reqMinVersion the req min version */
	public void setReqMinVersion(String reqMinVersion) {
		mReqMinVersion = reqMinVersion;
	}

	/** @return the req max version */
	public String getReqMaxVersion() {
		return mReqMaxVersion;
	}

	/** @param reqMaxVersion the req max version */
	public void setReqMaxVersion(String reqMaxVersion) {
		mReqMaxVersion = reqMaxVersion;
	}
}
