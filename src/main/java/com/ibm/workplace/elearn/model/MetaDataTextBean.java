package com.ibm.workplace.elearn.model;

/**
 * The texts of a metadata record in one language.
 */
public class MetaDataTextBean {

	private String mOid;
	private String mMetadataOid;
	/**
	 * The language these texts are in. A record with texts in several languages gets one bean per
	 * language, each with the same metadata oid.
	 */
	private String mLang;
	private String mTitle;
	/**
	 * All text fields are plain strings that may be null. Nothing limits their length or requires
	 * the title or description to be set.
	 */
	private String mDescription;
	private String mTechInstallRemarks;
	private String mTechOtherplatformReqs;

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

	/** @return the lang */
	public String getLang() {
		return mLang;
	}

	/** @param lang the lang */
	public void setLang(String lang) {
		mLang = lang;
	}

	/** @return the title */
	public String getTitle() {
		return mTitle;
	}

	/** @param title the title */
	public void setTitle(String title) {
		mTitle = title;
	}

	/** @return the description */
	public String getDescription() {
		return mDescription;
	}

	/** @param description the description */
	public void setDescription(String description) {
		mDescription = description;
	}

	/** @return the tech install remarks */
	public String getTechInstallRemarks() {
		return mTechInstallRemarks;
	}

	/** @param techInstallRemarks the tech install remarks */
	public void setTechInstallRemarks(String techInstallRemarks) {
		mTechInstallRemarks = techInstallRemarks;
	}

	/** @return the tech otherplatform reqs */
	public String getTechOtherplatformReqs() {
		return mTechOtherplatformReqs;
	}

	/** @param techOtherplatformReqs the tech otherplatform reqs */
	public void setTechOtherplatformReqs(String techOtherplatformReqs) {
		mTechOtherplatformReqs = techOtherplatformReqs;
	}
}
