package com.ibm.learning.lcms.cam.reader.aicc.validator;

/**
 * AICC package checks.
 */
public class AiccUtil {

	/**
	 * @param dirPath root folder of a package
	 * @return true when it holds an AICC course
	 */
	public static boolean directoryContainsAiccCourse(String dirPath) {
		throw new UnsupportedOperationException("not yet written");
	}
}
