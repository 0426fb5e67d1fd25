package com.ibm.workplace.elearn.lcms.filemanager;

import java.io.File;

/**
 * Gives the folder the packages are kept in.
 */
public class MasterPackageModule {

	/** the service name */
	public static final String SERVICE_NAME = MasterPackageModule.class.getName();

	/**
	 * @return the root package folder: system property lms.package.root, by
	 *         default lmsdata/packages in the working folder; created when missing
	 */
	public String getRootPackageDirectory() {
		// The relative default resolves against the working folder of the process, so it moves
		// with the start folder.
		File root = new File(System.getProperty("lms.package.root", "lmsdata/packages"));
		// Also creates missing parents.
		root.mkdirs();
		return root.getAbsolutePath();
	}
}
