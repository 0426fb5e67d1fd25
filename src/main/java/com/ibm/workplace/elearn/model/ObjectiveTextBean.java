package com.ibm.workplace.elearn.model;

/**
 * The name and description of an objective in one language.
 */
public class ObjectiveTextBean {

	private String mOid;
	/**
	 * Oid of the objective these texts belong to. An objective with several languages needs one
	 * bean per language, all sharing this oid.
	 */
	private String mObjectiveOid;
	private String mLang;
	/**
	 * The name and description are plain strings that may be null. Nothing here enforces length or
	 * presence.
	 */
	private String mName;
	private String mDescription;

	/** @return the oid */
	public String getOid() {
		return mOid;
	}

	/** @param oid the oid */
	public void setOid(String oid) {
		mOid = oid;
	}

	/** @return the objective oid */
	public String getObjectiveOid() {
		return mObjectiveOid;
	}

	/** @param objectiveOid the objective oid */
	public void setObjectiveOid(String objectiveOid) {
		mObjectiveOid = objectiveOid;
	}

	/** @return the lang */
	public String getLang() {
		return mLang;
	}

	/** @param lang the lang */
	public void setLang(String lang) {
		mLang = lang;
	}

	/** @return the name */
	public String getName() {
		return mName;
	}

	/** @param name the name */
	public void setName(String name) {
		mName = name;
	}

	/** @return the description */
	public String getDescription() {
		return mDescription;
	}

	/** @param description the description */
	public void setDescription(String description) {
		mDescription = description;
	}
}
