package com.ibm.learning.lcms.cam.model;

import com.ibm.learning.lcms.cam.model.metadata.Metadata;
import java.util.ArrayList;
import java.util.List;

/**
 * One resource of a manifest: its launch href, files and dependencies.
 */
public class Resource {

	private String mIdentifier;
	private String mType;
	/**
	 * href, base and the other strings are stored as given, with no path joining or checks.
	 */
	private String mHref;
	private String mBase;
	private String mScormType;
	private String mPersistState;
	/**
	 * Null until set.
	 */
	private Metadata mMetadata;
	/**
	 * Files and dependencies start empty, but their setters replace the lists; setting null makes
	 * the getter return null.
	 */
	private List mFiles = new ArrayList();
	private List mDependencies = new ArrayList();

	/** @return the identifier */
	public String getIdentifier() {
		return mIdentifier;
	}

	/** @param identifier the identifier */
	public void setIdentifier(String identifier) {
		mIdentifier = identifier;
	}

	/** @return the type */
	public String getType() {
		return mType;
	}

	/** @param type the type */
	public void setType(String type) {
		mType = type;
	}

	/** @return the href */
	public String getHref() {
		return mHref;
	}

	/** @param href the href */
	public void setHref(String href) {
		mHref = href;
	}

	/** @return the base */
	public String getBase() {
		return mBase;
	}

	/** @param base the base */
	public void setBase(String base) {
		mBase = base;
	}

	/** @return the scorm type */
	public String getScormType() {
		return mScormType;
	}

	/** @param scormType the scorm type */
	public void setScormType(String scormType) {
		mScormType = scormType;
	}

	/** @return the persist state */
	public String getPersistState() {
		return mPersistState;
	}

	/** @param persistState the persist state */
	public void setPersistState(String persistState) {
		mPersistState = persistState;
	}

	/** @return the metadata */
	public Metadata getMetadata() {
		return mMetadata;
	}

	/** @param metadata the metadata */
	public void setMetadata(Metadata metadata) {
		mMetadata = metadata;
	}

	/** @return the files, empty when none was read */
	public List getFiles() {
		return mFiles;
	}

	/** @param files the files */
	public void setFiles(List files) {
		mFiles = files;
	}

	/** @return the dependencies, empty when none was read */
	public List getDependencies() {
		return mDependencies;
	}

	/** @param dependencies the dependencies */
	public void setDependencies(List dependencies) {
		mDependencies = dependencies;
	}
}
