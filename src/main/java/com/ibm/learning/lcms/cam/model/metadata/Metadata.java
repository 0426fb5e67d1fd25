package com.ibm.learning.lcms.cam.model.metadata;

/**
 * The metadata of a manifest element: its LOM record.
 */
public class Metadata {

	/**
	 * Null until set, so a Metadata may hold no LOM record.
	 */
	private Lom mLom;

	/** @return the lom */
	public Lom getLom() {
		return mLom;
	}

	/** @param lom the lom */
	public void setLom(Lom lom) {
		mLom = lom;
	}
}
