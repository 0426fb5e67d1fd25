package com.ibm.workplace.elearn.model;

import java.util.Date;

/**
 * A contributor of a metadata record.
 */
public class MetaDataContributorBean {

	private String mOid;
	/**
	 * Oid of the owning metadata record, kept as a string. This bean holds no reference to the
	 * record itself.
	 */
	private String mMetadataOid;
	private String mContribCEntity;
	/**
	 * The setter keeps the caller's Date and the getter returns the same object. Modifying it
	 * afterwards changes this contributor's date too.
	 */
	private Date mContribDate;
	/**
	 * A free string with no check against any fixed set of roles.
	 */
	private String mContribRole;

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

	/** @return the contrib centity */
	public String getContribCEntity() {
		return mContribCEntity;
	}

	/** @param contribCEntity the contrib centity */
	public void setContribCEntity(String contribCEntity) {
		mContribCEntity = contribCEntity;
	}

	/** @return the contrib date */
	public Date getContribDate() {
		return mContribDate;
	}

	/** @param contribDate the contrib date */
	public void setContribDate(Date contribDate) {
		mContribDate = contribDate;
	}

	/** @return the contrib role */
	public String getContribRole() {
		return mContribRole;
	}

	/** @param contribRole the contrib role */
	public void setContribRole(String contribRole) {
		mContribRole = contribRole;
	}
}
