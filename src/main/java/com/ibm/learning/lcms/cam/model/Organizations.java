package com.ibm.learning.lcms.cam.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The organizations of a manifest; default_v is the identifier of the default one.
 */
public class Organizations {

	private String mVersion;
	/**
	 * The identifier of the default organization, kept as a string and not checked against the
	 * list.
	 */
	private String mDefault_v;
	/**
	 * Created here with no setter, so it is never null; organizations are added through the
	 * returned list.
	 */
	private List mOrganizations = new ArrayList();

	/** @return the version */
	public String getVersion() {
		return mVersion;
	}

	/** @param version the version */
	public void setVersion(String version) {
		mVersion = version;
	}

	/** @return the default v */
	public String getDefault_v() {
		return mDefault_v;
	}

	/** @param default_v the default v */
	public void setDefault_v(String default_v) {
		mDefault_v = default_v;
	}

	/** @return the organizations, empty when none was read */
	public List getOrganizations() {
		return mOrganizations;
	}
}
