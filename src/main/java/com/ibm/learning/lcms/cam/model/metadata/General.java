package com.ibm.learning.lcms.cam.model.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * The LOM general category.
 */
public class General {

	/**
	 * The list fields have no setters and are never null; values are added to the returned lists.
	 */
	private List mIdentifier = new ArrayList();
	/**
	 * A single string kept apart from the identifier list; setting it does not touch that list.
	 */
	private String mIdentifierIBM;
	/**
	 * Null until set, unlike the list fields beside it.
	 */
	private LangStringList mTitle;
	private List mDescription = new ArrayList();
	private List mKeyword = new ArrayList();
	private List mLanguage = new ArrayList();

	/** @return the identifier, empty when none was read */
	public List getIdentifier() {
		return mIdentifier;
	}

	/** @return the identifier ibm */
	public String getIdentifierIBM() {
		return mIdentifierIBM;
	}

	/** @param identifierIBM the identifier ibm */
	public void setIdentifierIBM(String identifierIBM) {
		mIdentifierIBM = identifierIBM;
	}

	/** @return the title */
	public LangStringList getTitle() {
		return mTitle;
	}

	/** @param title the title */
	public void setTitle(LangStringList title) {
		mTitle = title;
	}

	/** @return the description, empty when none was read */
	public List getDescription() {
		return mDescription;
	}

	/** @return the keyword, empty when none was read */
	public List getKeyword() {
		return mKeyword;
	}

	/** @return the language, empty when none was read */
	public List getLanguage() {
		return mLanguage;
	}
}
