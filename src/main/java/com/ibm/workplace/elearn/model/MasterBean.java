package com.ibm.workplace.elearn.model;

/**
 * A master (catalog course) record.
 */
public class MasterBean {

	/**
	 * Null until the master is saved, as MasterHelper.getOid reflects.
	 */
	private String mOid;
	/**
	 * The PACKAGEID column that findMasterByPkgIDAndState filters on.
	 */
	private String mPackageid;
	/**
	 * MasterHelper.getTitle looks up the title under this language before falling back to the
	 * first title.
	 */
	private String mLang;
	private int mType;
	/**
	 * MastersMgr.updateMaster accepts only 0, 1, 2, 3, 8 and 9 here and throws
	 * InvalidStatusException for any other value.
	 */
	private int mStatus;
	private String mVersion;
	private String mStructureVersion;
	private boolean mRegistered;
	private int mDeliveryMedium;
	private boolean mIsSchedulable;
	private boolean mHasContent;
	/**
	 * Both update flags start false.
	 */
	private boolean mStructureUpdateAvail;
	private boolean mContentUpdateAvail;
	private String mCode;
	/**
	 * May be null: MasterHelper.setCode takes null for a code with no language.
	 */
	private String mCodeLang;

	/** @return the oid */
	public String getOid() {
		return mOid;
	}

	/** @param oid the oid */
	public void setOid(String oid) {
		mOid = oid;
	}

	/** @return the packageid */
	public String getPackageid() {
		return mPackageid;
	}

	/** @param packageid the packageid */
	public void setPackageid(String packageid) {
		mPackageid = packageid;
	}

	/** @return the lang */
	public String getLang() {
		return mLang;
	}

	/** @param lang the lang */
	public void setLang(String lang) {
		mLang = lang;
	}

	/** @return the type */
	public int getType() {
		return mType;
	}

	/** @param type the type */
	public void setType(int type) {
		mType = type;
	}

	/** @return the status */
	public int getStatus() {
		return mStatus;
	}

	/** @param status the status */
	public void setStatus(int status) {
		mStatus = status;
	}

	/** @return the version */
	public String getVersion() {
		return mVersion;
	}

	/** @param version the version */
	public void setVersion(String version) {
		mVersion = version;
	}

	/** @return the structure version */
	public String getStructureVersion() {
		return mStructureVersion;
	}

	/** @param structureVersion the structure version */
	public void setStructureVersion(String structureVersion) {
		mStructureVersion = structureVersion;
	}

	/** @return the registered */
	public boolean getRegistered() {
		return mRegistered;
	}

	/** @param registered the registered */
	public void setRegistered(boolean registered) {
		mRegistered = registered;
	}

	/** @return the delivery medium */
	public int getDeliveryMedium() {
		return mDeliveryMedium;
	}

	/** @param deliveryMedium the delivery medium */
	public void setDeliveryMedium(int deliveryMedium) {
		mDeliveryMedium = deliveryMedium;
	}

	/** @return the is schedulable */
	public boolean getIsSchedulable() {
		return mIsSchedulable;
	}

	/** @param isSchedulable the is schedulable */
	public void setIsSchedulable(boolean isSchedulable) {
		mIsSchedulable = isSchedulable;
	}

	/** @return the has content */
	public boolean getHasContent() {
		return mHasContent;
	}

	/** @param hasContent the has content */
	public void setHasContent(boolean hasContent) {
		mHasContent = hasContent;
	}

	/** @return the structure update avail */
	public boolean getStructureUpdateAvail() {
		return mStructureUpdateAvail;
	}

	/** @param structureUpdateAvail the structure update avail */
	public void setStructureUpdateAvail(boolean structureUpdateAvail) {
		mStructureUpdateAvail = structureUpdateAvail;
	}

	/** @return the content update avail */
	public boolean getContentUpdateAvail() {
		return mContentUpdateAvail;
	}

	/** @param contentUpdateAvail the content update avail */
	public void setContentUpdateAvail(boolean contentUpdateAvail) {
		mContentUpdateAvail = contentUpdateAvail;
	}

	/** @return the code */
	public String getCode() {
		return mCode;
	}

	/** @param code the code */
	public void setCode(String code) {
		mCode = code;
	}

	/** @return the code lang */
	public String getCodeLang() {
		return mCodeLang;
	}

	/** @param codeLang the code lang */
	public void setCodeLang(String codeLang) {
		mCodeLang = codeLang;
	}
}
