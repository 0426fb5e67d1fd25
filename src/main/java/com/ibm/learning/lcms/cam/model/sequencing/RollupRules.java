package com.ibm.learning.lcms.cam.model.sequencing;

import java.util.ArrayList;
import java.util.List;

/**
 * The rollup rules of an activity.
 */
public class RollupRules {

	/**
	 * These three settings are unparsed text, each null until set; the weight in particular is not
	 * converted to a number here.
	 */
	private String mRollupObjectiveSatisfied;
	private String mRollupProgressCompletion;
	private String mObjectiveMeasureWeight;
	/**
	 * Never null: made once and returned live, so rules are added to this same list and keep the
	 * order they were added in.
	 */
	private List mRollupRule = new ArrayList();

	/** @return the rollup objective satisfied */
	public String getRollupObjectiveSatisfied() {
		return mRollupObjectiveSatisfied;
	}

	/** @param rollupObjectiveSatisfied the rollup objective satisfied */
	public void setRollupObjectiveSatisfied(String rollupObjectiveSatisfied) {
		mRollupObjectiveSatisfied = rollupObjectiveSatisfied;
	}

	/** @return the rollup progress completion */
	public String getRollupProgressCompletion() {
		return mRollupProgressCompletion;
	}

	/** @param rollupProgressCompletion the rollup progress completion */
	public void setRollupProgressCompletion(String rollupProgressCompletion) {
		mRollupProgressCompletion = rollupProgressCompletion;
	}

	/** @return the objective measure weight */
	public String getObjectiveMeasureWeight() {
		return mObjectiveMeasureWeight;
	}

	/** @param objectiveMeasureWeight the objective measure weight */
	public void setObjectiveMeasureWeight(String objectiveMeasureWeight) {
		mObjectiveMeasureWeight = objectiveMeasureWeight;
	}

	/** @return the rollup rule, empty when none was read */
	public List getRollupRule() {
		return mRollupRule;
	}
}
