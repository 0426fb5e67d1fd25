package com.ibm.learning.lcms.cam.model.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * The LOM educational category.
 */
public class Educational {

	/**
	 * The four single vocabulary values are null until set.
	 */
	private Vocabulary mInteractivityType;
	private Vocabulary mInteractivityLevel;
	private Vocabulary mSemanticDensity;
	private Vocabulary mDifficulty;
	/**
	 * The four lists start empty and have no setters, so they are never null; callers add to the
	 * returned lists. They are raw lists, so element types are not checked.
	 */
	private List mLearningResourceType = new ArrayList();
	private List mIntendedEndUserRole = new ArrayList();
	private List mContext = new ArrayList();
	private List mTypicalAgeRange = new ArrayList();
	/**
	 * Null until set, and a Duration wrapper rather than a number.
	 */
	private Duration mTypicalLearningTime;

	/** @return the interactivity type */
	public Vocabulary getInteractivityType() {
		return mInteractivityType;
	}

	/** @param interactivityType the interactivity type */
	public void setInteractivityType(Vocabulary interactivityType) {
		mInteractivityType = interactivityType;
	}

	/** @return the interactivity level */
	public Vocabulary getInteractivityLevel() {
		return mInteractivityLevel;
	}

	/** @param interactivityLevel the interactivity level */
	public void setInteractivityLevel(Vocabulary interactivityLevel) {
		mInteractivityLevel = interactivityLevel;
	}

	/** @return the semantic density */
	public Vocabulary getSemanticDensity() {
		return mSemanticDensity;
	}

	/** @param semanticDensity the semantic density */
	public void setSemanticDensity(Vocabulary semanticDensity) {
		mSemanticDensity = semanticDensity;
	}

	/** @return the difficulty */
	public Vocabulary getDifficulty() {
		return mDifficulty;
	}

	/** @param difficulty the difficulty */
	public void setDifficulty(Vocabulary difficulty) {
		mDifficulty = difficulty;
	}

	/** @return the learning resource type, empty when none was read */
	public List getLearningResourceType() {
		return mLearningResourceType;
	}

	/** @return the intended end user role, empty when none was read */
	public List getIntendedEndUserRole() {
		return mIntendedEndUserRole;
	}

	/** @return the context, empty when none was read */
	public List getContext() {
		return mContext;
	}

	/** @return the typical age range, empty when none was read */
	public List getTypicalAgeRange() {
		return mTypicalAgeRange;
	}

	/** @return the typical learning time */
	public Duration getTypicalLearningTime() {
		return mTypicalLearningTime;
	}

	/** @param typicalLearningTime the typical learning time */
	public void setTypicalLearningTime(Duration typicalLearningTime) {
		mTypicalLearningTime = typicalLearningTime;
	}
}
