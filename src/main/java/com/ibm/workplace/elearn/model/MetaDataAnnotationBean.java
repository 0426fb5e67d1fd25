package com.ibm.workplace.elearn.model;

import java.util.Date;

/**
 * An annotation of a metadata record.
 */
public class MetaDataAnnotationBean {

	private String mOid;
	/**
	 * Oid of the metadata record this annotation belongs to. It is held as a plain string, so
	 * nothing ties it to a loaded MetaDataBean.
	 */
	private String mMetadataOid;
	private String mAnnPerson;
	/**
	 * The setter keeps the caller's Date and the getter hands it back, so changing that Date later
	 * also changes this bean.
	 */
	private Date mAnnDate;
	private String mAnnDescription;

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

	/** @return the ann person */
	public String getAnnPerson() {
		return mAnnPerson;
	}

	/** @param annPerson the ann person */
	public void setAnnPerson(String annPerson) {
		mAnnPerson = annPerson;
	}

	/** @return the ann date */
	public Date getAnnDate() {
		return mAnnDate;
	}

	/** @param annDate the ann date */
	public void setAnnDate(Date annDate) {
		mAnnDate = annDate;
	}

	/** @return the ann description */
	public String getAnnDescription() {
		return mAnnDescription;
	}

	/** @param annDescription the ann description */
	public void setAnnDescription(String annDescription) {
		mAnnDescription = annDescription;
	}
}
