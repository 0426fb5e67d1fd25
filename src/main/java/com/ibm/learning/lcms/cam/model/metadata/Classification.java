package com.ibm.learning.lcms.cam.model.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * The LOM classification category.
 */
public class Classification {

	/**
	 * Purpose and description are null until set.
	 */
	private Vocabulary mPurpose;
	private LangStringList mDescription;
	/**
	 * Keyword and taxon path are created here with no setters, so they are never null and are
	 * filled through the getters.
	 */
	private List mKeyword = new ArrayList();
	private List mTaxonPath = new ArrayList();

	/** @return the purpose */
	public Vocabulary getPurpose() {
		return mPurpose;
	}

	/** @param purpose the purpose */
	public void setPurpose(Vocabulary purpose) {
		mPurpose = purpose;
	}

	/** @return the description */
	public LangStringList getDescription() {
		return mDescription;
	}

	/** @param description the description */
	public void setDescription(LangStringList description) {
		mDescription = description;
	}

	/** @return the keyword, empty when none was read */
	public List getKeyword() {
		return mKeyword;
	}

	/** @return the taxon path, empty when none was read */
	public List getTaxonPath() {
		return mTaxonPath;
	}
}
