package com.ibm.learning.lcms.cam.reader;

import com.ibm.learning.lcms.cam.exception.LCMSException;
import com.ibm.learning.lcms.cam.model.Manifest;

import java.io.File;

/**
 * Reads a content package into a Manifest and keeps the errors it found.
 */
public interface Reader {

	/**
	 * @param packageDir root folder of the extracted package
	 * @return the manifest of the package
	 * @throws LCMSException when the package cannot be read at all
	 */
	Manifest getManifest(File packageDir) throws LCMSException;

	/**
	 * @return true when the last read found errors
	 */
	boolean hasErrors();

	/**
	 * @return the errors of the last read, one a line
	 */
	String getErrorMessages();
}
