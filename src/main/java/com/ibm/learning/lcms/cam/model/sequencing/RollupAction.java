package com.ibm.learning.lcms.cam.model.sequencing;

/**
 * The action of a rollup rule.
 */
public class RollupAction {

	/**
	 * Kept as the text read and not checked; null until set.
	 */
	private String mAction;

	/** @return the action */
	public String getAction() {
		return mAction;
	}

	/** @param action the action */
	public void setAction(String action) {
		mAction = action;
	}
}
