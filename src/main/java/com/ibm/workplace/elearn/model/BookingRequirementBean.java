package com.ibm.workplace.elearn.model;

/**
 * A booking (face-to-face) requirement of a metadata tree node.
 */
public class BookingRequirementBean {

	/**
	 * Links a master to one node of its metadata tree, both by oid.
	 */
	private String mOid;
	private String mMasterOid;
	/**
	 * Oid of the metadata tree node the booking belongs to.
	 */
	private String mMetadatatreeOid;

	/** @return the oid */
	public String getOid() {
		return mOid;
	}

	/** @param oid the oid */
	public void setOid(String oid) {
		mOid = oid;
	}

	/** @return the master oid */
	public String getMasterOid() {
		return mMasterOid;
	}

	/** @param masterOid the master oid */
	public void setMasterOid(String masterOid) {
		mMasterOid = masterOid;
	}

	/** @return the metadatatree oid */
	public String getMetadatatreeOid() {
		return mMetadatatreeOid;
	}

	/** @param metadatatreeOid the metadatatree oid */
	public void setMetadatatreeOid(String metadatatreeOid) {
		mMetadatatreeOid = metadatatreeOid;
	}
}
