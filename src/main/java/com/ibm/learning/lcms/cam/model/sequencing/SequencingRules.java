package com.ibm.learning.lcms.cam.model.sequencing;

import java.util.ArrayList;
import java.util.List;

/**
 * The sequencing rules of an activity, by kind.
 */
public class SequencingRules {

	/**
	 * Each kind of rule has its own list; all three are made here, never replaced, and returned
	 * live, so none is ever null.
	 */
	private List mPreConditionRule = new ArrayList();
	private List mExitConditionRule = new ArrayList();
	private List mPostConditionRule = new ArrayList();

	/** @return the pre condition rule, empty when none was read */
	public List getPreConditionRule() {
		return mPreConditionRule;
	}

	/** @return the exit condition rule, empty when none was read */
	public List getExitConditionRule() {
		return mExitConditionRule;
	}

	/** @return the post condition rule, empty when none was read */
	public List getPostConditionRule() {
		return mPostConditionRule;
	}
}
