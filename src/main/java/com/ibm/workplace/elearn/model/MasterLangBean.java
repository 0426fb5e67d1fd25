package com.ibm.workplace.elearn.model;

/**
 * A secondary language of a master.
 */
public class MasterLangBean {

	private String mOid;
	/**
	 * Oid of the owning master. Nothing here checks that the master exists or that the language is
	 * not already listed for it.
	 */
	private String mMasterOid;
	private String mLang;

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

	/** @return the lang */
	public String getLang() {
		return mLang;
	}

	/** @param lang the lang */
	public void setLang(String lang) {
		mLang = lang;
	}
}
