package com.ibm.learning.lcms.cam.model;

import com.ibm.learning.lcms.cam.model.metadata.Metadata;

/**
 * The content package manifest: its metadata, organizations and resources.
 */
public class Manifest {

	/**
	 * Every part stays null until its setter is called, so callers must null-check each getter.
	 */
	private String mBase;
	private Metadata mMetadata;
	/**
	 * Setters store references, so the manifest shares the objects it is given.
	 */
	private Organizations mOrganizations;
	private Resources mResources;

	/** @return the base */
	public String getBase() {
		return mBase;
	}

	/** @param base the base */
	public void setBase(String base) {
		mBase = base;
	}

	/** @return the metadata */
	public Metadata getMetadata() {
		return mMetadata;
	}

	/** @param metadata the metadata */
	public void setMetadata(Metadata metadata) {
		mMetadata = metadata;
	}

	/** @return the organizations */
	public Organizations getOrganizations() {
		return mOrganizations;
	}

	/** @param organizations the organizations */
	public void setOrganizations(Organizations organizations) {
		mOrganizations = organizations;
	}

	/** @return the resources */
	public Resources getResources() {
		return mResources;
	}

	/** @param resources the resources */
	public void setResources(Resources resources) {
		mResources = resources;
	}
}
