package com.ibm.learning.lcms.cam.model.sequencing;

import java.util.ArrayList;
import java.util.List;

/**
 * The IMS simple sequencing of an activity.
 */
public class Sequencing {

	/**
	 * The five parts below are single objects and stay null until set; a caller must test each for
	 * null before use.
	 */
	private ControlMode mControlMode;
	private LimitConditions mLimitConditions;
	private RollupRules mRollupRules;
	private Objectives mObjectives;
	private DeliveryControls mDeliveryControls;
	/**
	 * Unlike the parts above, this list is never null; it is raw and returned live, so its element
	 * type is set by what callers add.
	 */
	private List mSequencingRules = new ArrayList();

	/** @return the control mode */
	public ControlMode getControlMode() {
		return mControlMode;
	}

	/** @param controlMode the control mode */
	public void setControlMode(ControlMode controlMode) {
		mControlMode = controlMode;
	}

	/** @return the limit conditions */
	public LimitConditions getLimitConditions() {
		return mLimitConditions;
	}

	/** @param limitConditions the limit conditions */
	public void setLimitConditions(LimitConditions limitConditions) {
		mLimitConditions = limitConditions;
	}

	/** @return the rollup rules */
	public RollupRules getRollupRules() {
		return mRollupRules;
	}

	/** @param rollupRules the rollup rules */
	public void setRollupRules(RollupRules rollupRules) {
		mRollupRules = rollupRules;
	}

	/** @return the objectives */
	public Objectives getObjectives() {
		return mObjectives;
	}

	/** @param objectives the objectives */
	public void setObjectives(Objectives objectives) {
		mObjectives = objectives;
	}

	/** @return the delivery controls */
	public DeliveryControls getDeliveryControls() {
		return mDeliveryControls;
	}

	/** @param deliveryControls the delivery controls */
	public void setDeliveryControls(DeliveryControls deliveryControls) {
		mDeliveryControls = deliveryControls;
	}

	/** @return the sequencing rules, empty when none was read */
	public List getSequencingRules() {
		return mSequencingRules;
	}
}
