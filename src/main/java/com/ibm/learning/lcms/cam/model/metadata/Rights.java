package com.ibm.learning.lcms.cam.model.metadata;

import com.ibm.learning.lcms.cam.model.metadata.ibmext.Usage;

/**
 * The LOM rights category.
 */
public class Rights {

	/**
	 * All four parts are null until set; setters store references, not copies.
	 */
	private Vocabulary mCost;
	private Vocabulary mCopyrightAndOtherRestrictions;
	private LangStringList mDescription;
	/**
	 * Usage is a separate object held by reference, so changes to it show through these rights.
	 */
	private Usage mUsage;

	/** @return the cost */
	public Vocabulary getCost() {
		return mCost;
	}

	/** @param cost the cost */
	public void setCost(Vocabulary cost) {
		mCost = cost;
	}

	/** @return the copyright and other restrictions */
	public Vocabulary getCopyrightAndOtherRestrictions() {
		return mCopyrightAndOtherRestrictions;
	}

	/** @param copyrightAndOtherRestrictions the copyright and other restrictions */
	public void setCopyrightAndOtherRestrictions(Vocabulary copyrightAndOtherRestrictions) {
		mCopyrightAndOtherRestrictions = copyrightAndOtherRestrictions;
	}

	/** @return the description */
	public LangStringList getDescription() {
		return mDescription;
	}

	/** @param description the description */
	public void setDescription(LangStringList description) {
		mDescription = description;
	}

	/** @return the usage */
	public Usage getUsage() {
		return mUsage;
	}

	/** @param usage the usage */
	public void setUsage(Usage usage) {
		mUsage = usage;
	}
}
