package com.ibm.learning.lcms.cam.model.structure;

import java.util.ArrayList;
import java.util.List;

/**
 * An organization or item: it has a title, an identifier and child items.
 */
public abstract class ItemContainer extends SequencableLearningObject {

	private String mTitle;
	/**
	 * Not checked for uniqueness here; the AICC reader sets it from the course ID or from a .cst
	 * member name.
	 */
	private String mIdentifier;
	private String mAnnounceidentifierref;
	/**
	 * Never null and returned live; the AICC reader adds each child item only after filling it, in
	 * .cst order.
	 */
	private List mItems = new ArrayList();

	/** @return the title */
	public String getTitle() {
		return mTitle;
	}

	/** @param title the title */
	public void setTitle(String title) {
		mTitle = title;
	}

	/** @return the identifier */
	public String getIdentifier() {
		return mIdentifier;
	}

	/** @param identifier the identifier */
	public void setIdentifier(String identifier) {
		mIdentifier = identifier;
	}

	/** @return the announceidentifierref */
	public String getAnnounceidentifierref() {
		return mAnnounceidentifierref;
	}

	/** @param announceidentifierref the announceidentifierref */
	public void setAnnounceidentifierref(String announceidentifierref) {
		mAnnounceidentifierref = announceidentifierref;
	}

	/** @return the items, empty when none was read */
	public List getItems() {
		return mItems;
	}
}
