package com.ibm.learning.lcms.cam.reader.aicc.validator;

import java.io.File;

/**
 * AICC package checks.
 */
public class AiccUtil {

	/** endings of the course structure files an AICC package holds */
	private static final String[] ENDINGS = {".crs", ".au", ".des", ".cst"};

	/**
	 * @param dirPath root folder of a package
	 * @return true when it holds an AICC course
	 */
	public static boolean directoryContainsAiccCourse(String dirPath) {
		for (int i = 0; i < ENDINGS.length; i++) {
			// A package counts only when each of the four endings matches exactly one file; a
			// missing or doubled one fails it.
			if (findFile(new File(dirPath), ENDINGS[i]) == null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @param dir root folder of a package
	 * @param ending file name ending, in lower case
	 * @return the one file of the folder whose name ends so (case ignored), or null when there is
	 *         none or more than one
	 */
	public static File findFile(File dir, String ending) {
		File found = null;
		File[] files = dir.listFiles();
		// listFiles gives null when the path is not a readable directory, and that case finds
		// nothing.
		for (int i = 0; files != null && i < files.length; i++) {
			if (files[i].isFile() && files[i].getName().toLowerCase().endsWith(ending)) {
				if (found != null) {
					return null;
				}
				found = files[i];
			}
		}
		return found;
	}
}
