package com.ibm.learning.lcms.cam.model.sequencing;

/**
 * The sequencing control modes.
 */
public class ControlMode {

	/**
	 * The four modes are kept as text, neither parsed nor checked against any set of values; each
	 * stays null until set, so callers supply their own defaults.
	 */
	private String mChoice;
	private String mChoiceExit;
	private String mFlow;
	private String mForwardOnly;

	/** @return the choice */
	public String getChoice() {
		return mChoice;
	}

	/** @param choice the choice */
	public void setChoice(String choice) {
		mChoice = choice;
	}

	/** @return the choice exit */
	public String getChoiceExit() {
		return mChoiceExit;
	}

	/** @param choiceExit the choice exit */
	public void setChoiceExit(String choiceExit) {
		mChoiceExit = choiceExit;
	}

	/** @return the flow */
	public String getFlow() {
		return mFlow;
	}

	/** @param flow the flow */
	public void setFlow(String flow) {
		mFlow = flow;
	}

	/** @return the forward only */
	public String getForwardOnly() {
		return mForwardOnly;
	}

	/** @param forwardOnly the forward only */
	public void setForwardOnly(String forwardOnly) {
		mForwardOnly = forwardOnly;
	}
}
