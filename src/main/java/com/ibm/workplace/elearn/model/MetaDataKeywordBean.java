package com.ibm.workplace.elearn.model;

/**
 * A keyword of a metadata record.
 */
public class MetaDataKeywordBean {

	private String mOid;
	private String mMetadataOid;
	/**
	 * Each keyword carries its own language, separate from the record's metadata language. Nothing
	 * here ties the two together.
	 */
	private String mLang;
	private String mKeyword;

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

	/** @return the keyword */
	public String getKeyword() {
		return mKeyword;
	}

	/** @param keyword the keyword */
	public void setKeyword(String keyword) {
		mKeyword = keyword;
	}
}
