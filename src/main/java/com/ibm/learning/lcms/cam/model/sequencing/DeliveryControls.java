package com.ibm.learning.lcms.cam.model.sequencing;

/**
 * The sequencing delivery controls.
 */
public class DeliveryControls {

	/**
	 * The three controls are plain text, not parsed to booleans here; each stays null until set,
	 * and a caller reading one must decide what null means.
	 */
	private String mTracked;
	private String mCompletionSetByContent;
	private String mObjectiveSetByContent;

	/** @return the tracked */
	public String getTracked() {
		return mTracked;
	}

	/** @param tracked the tracked */
	public void setTracked(String tracked) {
		mTracked = tracked;
	}

	/** @return the completion set by content */
	public String getCompletionSetByContent() {
		return mCompletionSetByContent;
	}

	/** @param completionSetByContent the completion set by content */
	public void setCompletionSetByContent(String completionSetByContent) {
		mCompletionSetByContent = completionSetByContent;
	}

	/** @return the objective set by content */
	public String getObjectiveSetByContent() {
		return mObjectiveSetByContent;
	}

	/** @param objectiveSetByContent the objective set by content */
	public void setObjectiveSetByContent(String objectiveSetByContent) {
		mObjectiveSetByContent = objectiveSetByContent;
	}
}
