package com.ibm.workplace.elearn.model;

/**
 * A node of a master's metadata tree: its master, parent, metadata and order among its siblings.
 */
public class MetaDataTreeNodeBean {

	private String mOid;
	private String mMasterOid;
	/**
	 * Oid of the parent node, held as a string rather than a reference. The tree is only rebuilt
	 * by whoever matches these oids.
	 */
	private String mParentOid;
	private String mMetadataOid;
	/**
	 * A primitive int, so an unset order reads as 0. Nothing here prevents two siblings from
	 * sharing an order value.
	 */
	private int mNodeOrder;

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

	/** @return the parent oid */
	public String getParentOid() {
		return mParentOid;
	}

	/** @param parentOid the parent oid */
	public void setParentOid(String parentOid) {
		mParentOid = parentOid;
	}

	/** @return the metadata oid */
	public String getMetadataOid() {
		return mMetadataOid;
	}

	/** @param metadataOid the metadata oid */
	public void setMetadataOid(String metadataOid) {
		mMetadataOid = metadataOid;
	}

	/** @return the node order */
	public int getNodeOrder() {
		return mNodeOrder;
	}

	/** @param nodeOrder the node order */
	public void setNodeOrder(int nodeOrder) {
		mNodeOrder = nodeOrder;
	}
}
