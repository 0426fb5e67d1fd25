package com.ibm.learning.lcms.cam.model.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of LangString, one per language.
 */
public class LangStringList {

	/**
	 * Never null and has no setter; values are added to the returned list.
	 */
	private List mLangStringList = new ArrayList();

	/** @return the lang string list, empty when none was read */
	public List getLangStringList() {
		return mLangStringList;
	}
}
