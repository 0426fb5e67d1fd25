package com.ibm.learning.lcms.contentimport.service.pojo;

import com.ibm.learning.lcms.cam.reader.aicc.validator.AiccUtil;

import java.io.File;

/**
 * Class used to determine whether a given package is a SCORM or an
 * AICC course, or an unknown type of package.
 */
public class PackageTypeFinder {

    /** unknown file type value */
    public static final int UNKNOWN = -1;

    /** scorm file type value */
    public static final int SCORM = 0;

    /** aicc file type value */
	public static final int AICC = 1;

	/** filename of scorm manifest file */
	private static final String IMSMANIFEST_XML = "imsmanifest.xml";
	
	/**
	 * Finds the type of package for the given directory.
	 * @param packageDir the root package directory
	 * @return SCORM value if the the package contains a SCORM manifest,
	 * AICC value if the package contains an adhering structure, or else
	 * UNKNOWN if the type cannot be determined
	 */
	public static int getPackageType(File packageDir) {
		// SCORM is checked first, so a directory holding both an imsmanifest.xml and an AICC
		// course is treated as SCORM.
		if (directoryContainsScormCourse(packageDir)) {
			return SCORM;
		} else if (AiccUtil.directoryContainsAiccCourse(packageDir
				.getAbsolutePath())) {
			return AICC;
		}

		return UNKNOWN;		
	}
	
	/**
	 * Checks if the directory contains a valid SCORM course.
	 * @param directory The directory to check.
	 * @return true if there is an imsmanifest.xml file
	 */
	private static boolean directoryContainsScormCourse(File directory) {
		// Only the top level of the directory is checked. exists() is also true for a subdirectory
		// with that name.
		File manifest = new File(directory, IMSMANIFEST_XML);
		return manifest.exists();
	}
}
