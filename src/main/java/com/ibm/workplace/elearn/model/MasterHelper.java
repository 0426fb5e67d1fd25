package com.ibm.workplace.elearn.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A master with its texts by language, its languages and its metadata tree.
 */
public class MasterHelper {

	/**
	 * The helper owns this bean from the start; every setter writes through to it, and
	 * getMasterBean returns the same instance.
	 */
	private MasterBean mMasterBean = new MasterBean();
	/**
	 * Insertion order is kept, so getTitle's fallback is the title set first.
	 */
	private Map mTitles = new LinkedHashMap();
	private Map mDescriptions = new LinkedHashMap();
	private Map mKeywords = new LinkedHashMap();
	private List mMasterLangs = new ArrayList();
	/**
	 * Null until set.
	 */
	private MetaDataTreeNodeHelper mMetaDataTreeRoot;

	/** @return the master record */
	public MasterBean getMasterBean() {
		return mMasterBean;
	}

	/** @return the oid of the master, once saved */
	public String getOid() {
		return mMasterBean.getOid();
	}

	/** @return the package id */
	public String getPackageid() {
		return mMasterBean.getPackageid();
	}

	/** @param packageid the package id */
	public void setPackageid(String packageid) {
		mMasterBean.setPackageid(packageid);
	}

	/** @param lang the language of the master */
	public void setLang(String lang) {
		mMasterBean.setLang(lang);
	}

	/** @param type the type */
	public void setType(int type) {
		mMasterBean.setType(type);
	}

	/** @param status the status */
	public void setStatus(int status) {
		mMasterBean.setStatus(status);
	}

	/** @param version the version */
	public void setVersion(String version) {
		mMasterBean.setVersion(version);
	}

	/** @param structureVersion the structure version */
	public void setStructureVersion(String structureVersion) {
		mMasterBean.setStructureVersion(structureVersion);
	}

	/** @param registered true when registered */
	public void setRegistered(boolean registered) {
		mMasterBean.setRegistered(registered);
	}

	/** @param deliveryMedium the delivery medium */
	public void setDeliveryMedium(int deliveryMedium) {
		mMasterBean.setDeliveryMedium(deliveryMedium);
	}

	/** @param isSchedulable true when it can be scheduled */
	public void setIsSchedulable(boolean isSchedulable) {
		mMasterBean.setIsSchedulable(isSchedulable);
	}

	/** @param hasContent true when it has content */
	public void setHasContent(boolean hasContent) {
		mMasterBean.setHasContent(hasContent);
	}

	/**
	 * @param code the code
	 * @param lang the language of the code, or null
	 */
	public void setCode(String code, String lang) {
		mMasterBean.setCode(code);
		mMasterBean.setCodeLang(lang);
	}

	/**
	 * @param lang the language
	 * @param keywords the keywords in that language
	 */
	public void setKeywords(String lang, List keywords) {
		// A second call for the same language replaces the list, which is stored as passed.
		mKeywords.put(lang, keywords);
	}

	/** @return the keyword lists by language */
	public Map getKeywords() {
		// Returns the live map, so changes made through it show here.
		return mKeywords;
	}

	/**
	 * @param lang the language
	 * @param title the title in that language
	 */
	public void setTitle(String lang, String title) {
		mTitles.put(lang, title);
	}

	/** @return the title in the master's language, else the first title, or null */
	public String getTitle() {
		// With a null master language this looks up a title stored under a null key, which
		// LinkedHashMap allows.
		String title = (String) mTitles.get(mMasterBean.getLang());
		Iterator i = mTitles.values().iterator();
		// E.g. language "fr" with titles {en: "A", de: "B"} gives "A"; with no titles it gives
		// null.
		return title == null && i.hasNext() ? (String) i.next() : title;
	}

	/** @return the titles by language */
	public Map getTitles() {
		return mTitles;
	}

	/**
	 * @param lang the language
	 * @param description the description in that language
	 */
	public void setDescription(String lang, String description) {
		mDescriptions.put(lang, description);
	}

	/** @return the descriptions by language */
	public Map getDescriptions() {
		return mDescriptions;
	}

	/** @return the secondary languages, a list of MasterLangBean */
	public List getMasterLangs() {
		return mMasterLangs;
	}

	/** @param masterLangs the secondary languages, a list of MasterLangBean */
	public void setMasterLangs(List masterLangs) {
		// Replaces the list outright; passing null makes getMasterLangs return null.
		mMasterLangs = masterLangs;
	}

	/** @return the root of the metadata tree */
	public MetaDataTreeNodeHelper getMetaDataTreeRoot() {
		return mMetaDataTreeRoot;
	}

	/** @param metaDataTreeRoot the root of the metadata tree */
	public void setMetaDataTreeRoot(MetaDataTreeNodeHelper metaDataTreeRoot) {
		mMetaDataTreeRoot = metaDataTreeRoot;
	}
}
