package com.ibm.learning.lcms.cam.model.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A LOM metadata record.
 */
public class Lom {

	/**
	 * The five single categories stay null until set, so callers must check each one.
	 */
	private General mGeneral;
	private LifeCycle mLifeCycle;
	private MetaMetadata mMetaMetadata;
	private Rights mRights;
	private Technical mTechnical;
	/**
	 * Educational, classification and annotation are lists that start empty and have no setter, so
	 * they are never null.
	 */
	private List mEducational = new ArrayList();
	private List mClassification = new ArrayList();
	private List mAnnotation = new ArrayList();

	/** @return the general */
	public General getGeneral() {
		return mGeneral;
	}

	/** @param general the general */
	public void setGeneral(General general) {
		mGeneral = general;
	}

	/** @return the life cycle */
	public LifeCycle getLifeCycle() {
		return mLifeCycle;
	}

	/** @param lifeCycle the life cycle */
	public void setLifeCycle(LifeCycle lifeCycle) {
		mLifeCycle = lifeCycle;
	}

	/** @return the meta metadata */
	public MetaMetadata getMetaMetadata() {
		return mMetaMetadata;
	}

	/** @param metaMetadata the meta metadata */
	public void setMetaMetadata(MetaMetadata metaMetadata) {
		mMetaMetadata = metaMetadata;
	}

	/** @return the rights */
	public Rights getRights() {
		return mRights;
	}

	/** @param rights the rights */
	public void setRights(Rights rights) {
		mRights = rights;
	}

	/** @return the technical */
	public Technical getTechnical() {
		return mTechnical;
	}

	/** @param technical the technical */
	public void setTechnical(Technical technical) {
		mTechnical = technical;
	}

	/** @return the educational, empty when none was read */
	public List getEducational() {
		return mEducational;
	}

	/** @return the classification, empty when none was read */
	public List getClassification() {
		return mClassification;
	}

	/** @return the annotation, empty when none was read */
	public List getAnnotation() {
		return mAnnotation;
	}
}
