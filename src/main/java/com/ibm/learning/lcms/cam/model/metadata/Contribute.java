package com.ibm.learning.lcms.cam.model.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A LOM contribution: role, entities and date.
 */
public class Contribute {

	private Vocabulary mRole;
	/**
	 * The entity list has no setter and is never null; entities are added to the returned list.
	 */
	private List mEntity = new ArrayList();
	private DateTime mDate;

	/** @return the role */
	public Vocabulary getRole() {
		return mRole;
	}

	/** @param role the role */
	public void setRole(Vocabulary role) {
		mRole = role;
	}

	/** @return the entity, empty when none was read */
	public List getEntity() {
		return mEntity;
	}

	/** @return the date */
	public DateTime getDate() {
		return mDate;
	}

	/** @param date the date */
	public void setDate(DateTime date) {
		mDate = date;
	}
}
