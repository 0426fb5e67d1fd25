package com.ibm.learning.lcms.cam.model.metadata;

/**
 * The LOM annotation category.
 */
public class Annotation {

	private String mEntity;
	/**
	 * Date and description are wrappers that stay null until set.
	 */
	private DateTime mDate;
	private LangStringList mDescription;

	/** @return the entity */
	public String getEntity() {
		return mEntity;
	}

	/** @param entity the entity */
	public void setEntity(String entity) {
		mEntity = entity;
	}

	/** @return the date */
	public DateTime getDate() {
		return mDate;
	}

	/** @param date the date */
	public void setDate(DateTime date) {
		mDate = date;
	}

	/** @return the description */
	public LangStringList getDescription() {
		return mDescription;
	}

	/** @param description the description */
	public void setDescription(LangStringList description) {
		mDescription = description;
	}
}
