package com.ibm.workplace.elearn.contentmanager;

/**
 * A content package record: its versions, folder and master.
 */
public class MasterPackageBean {

	/**
	 * Key of the record in its table; the finders return beans carrying it.
	 */
	private String mOid;
	/**
	 * Several records can share a package id; findActiveMasterPackages returns every active one
	 * with it.
	 */
	private String mPackageId;
	private String mPackageVersion;
	private String mContentVersion;
	private String mStructureVersion;
	/**
	 * The master this record belongs to; findMasterPackages selects records by it.
	 */
	private String mMasterOid;
	private String mDirectory;
	private String mPkgName;
	private String mEmailRecipients;
	private String mLocale;
	/**
	 * 0 marks an active record: findActiveMasterPackages selects only status 0.
	 */
	private int mStatus;

	/** @return the oid */
	public String getOid() {
		return mOid;
	}

	/** @param oid the oid */
	public void setOid(String oid) {
		mOid = oid;
	}

	/** @return the package id */
	public String getPackageId() {
		return mPackageId;
	}

	/** @param packageId the package id */
	public void setPackageId(String packageId) {
		mPackageId = packageId;
	}

	/** @return the package version */
	public String getPackageVersion() {
		return mPackageVersion;
	}

	/** @param packageVersion the package version */
	public void setPackageVersion(String packageVersion) {
		mPackageVersion = packageVersion;
	}

	/** @return the content version */
	public String getContentVersion() {
		return mContentVersion;
	}

	/** @param contentVersion the content version */
	public void setContentVersion(String contentVersion) {
		mContentVersion = contentVersion;
	}

	/** @return the structure version */
	public String getStructureVersion() {
		return mStructureVersion;
	}

	/** @param structureVersion the structure version */
	public void setStructureVersion(String structureVersion) {
		mStructureVersion = structureVersion;
	}

	/** @return the master oid */
	public String getMasterOid() {
		return mMasterOid;
	}

	/** @param masterOid the master oid */
	public void setMasterOid(String masterOid) {
		mMasterOid = masterOid;
	}

	/** @return the directory */
	public String getDirectory() {
		return mDirectory;
	}

	/** @param directory the directory */
	public void setDirectory(String directory) {
		mDirectory = directory;
	}

	/** @return the pkg name */
	public String getPkgName() {
		return mPkgName;
	}

	/** @param pkgName the pkg name */
	public void setPkgName(String pkgName) {
		mPkgName = pkgName;
	}

	/** @return the email recipients */
	public String getEmailRecipients() {
		return mEmailRecipients;
	}

	/** @param emailRecipients the email recipients */
	public void setEmailRecipients(String emailRecipients) {
		mEmailRecipients = emailRecipients;
	}

	/** @return the locale */
	public String getLocale() {
		return mLocale;
	}

	/** @param locale the locale */
	public void setLocale(String locale) {
		mLocale = locale;
	}

	/** @return the status */
	public int getStatus() {
		return mStatus;
	}

	/** @param status the status */
	public void setStatus(int status) {
		mStatus = status;
	}
}
