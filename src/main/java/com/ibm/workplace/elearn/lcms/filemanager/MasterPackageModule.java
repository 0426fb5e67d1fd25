package com.ibm.workplace.elearn.lcms.filemanager;

/**
 * Gives the folder the packages are kept in.
 */
public class MasterPackageModule {

	/** the service name */
	public static final String SERVICE_NAME = MasterPackageModule.class.getName();

	/** @return the root package folder */
	public String getRootPackageDirectory() {
		throw new UnsupportedOperationException("not yet written");
	}
}
