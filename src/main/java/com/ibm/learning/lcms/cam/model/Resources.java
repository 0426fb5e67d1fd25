package com.ibm.learning.lcms.cam.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The resources of a manifest.
 */
public class Resources {

	private String mVersion;
	private String mBase;
	/**
	 * Created here with no setter, so it is never null; callers fill the returned list.
	 */
	private List mResources = new ArrayList();

	/** @return the version */
	public String getVersion() {
		return mVersion;
	}

	/** @param version the version */
	public void setVersion(String version) {
		mVersion = version;
	}

	/** @return the base */
	public String getBase() {
		return mBase;
	}

	/** @param base the base */
	public void setBase(String base) {
		mBase = base;
	}

	/** @return the resources, empty when none was read */
	public List getResources() {
		return mResources;
	}
}
