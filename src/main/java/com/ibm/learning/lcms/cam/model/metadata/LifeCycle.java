package com.ibm.learning.lcms.cam.model.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * The LOM life cycle category.
 */
public class LifeCycle {

	/**
	 * A plain string, separate from version, which holds one text per language.
	 */
	private String mPackageversion;
	private LangStringList mVersion;
	private Vocabulary mStatus;
	/**
	 * No setter, so never null; contributions are added to the returned list.
	 */
	private List mContribute = new ArrayList();

	/** @return the packageversion */
	public String getPackageversion() {
		return mPackageversion;
	}

	/** @param packageversion the packageversion */
	public void setPackageversion(String packageversion) {
		mPackageversion = packageversion;
	}

	/** @return the version */
	public LangStringList getVersion() {
		return mVersion;
	}

	/** @param version the version */
	public void setVersion(LangStringList version) {
		mVersion = version;
	}

	/** @return the status */
	public Vocabulary getStatus() {
		return mStatus;
	}

	/** @param status the status */
	public void setStatus(Vocabulary status) {
		mStatus = status;
	}

	/** @return the contribute, empty when none was read */
	public List getContribute() {
		return mContribute;
	}
}
