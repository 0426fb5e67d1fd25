package com.ibm.learning.lcms.cam.delegate;

import com.ibm.learning.lcms.cam.exception.LCMSException;
import com.ibm.learning.lcms.cam.reader.Reader;
import com.ibm.learning.lcms.cam.reader.aicc.AiccReader;
import com.ibm.learning.lcms.cam.reader.scorm.ScormReader;

/**
 * The CAM service: gives the reader for a package type.
 */
public class CamServiceDelegate {

	/**
	 * @param packageType 0 for SCORM, 1 for AICC
	 * @return a new reader for that type
	 * @throws LCMSException for any other type
	 */
	public Reader getReader(int packageType) throws LCMSException {
		// Each call builds a new reader, so no reader state is shared between calls. Only 0 and 1
		// are accepted.
		switch (packageType) {
		case 0:
			return new ScormReader();
		case 1:
			return new AiccReader();
		default:
			// The rejected number goes into the message argument, for example "package type 7" for
			// an input of 7.
			throw new LCMSException("error.IMPORT_PARSE_INVALID_VALUE", "package type " + packageType);
		}
	}
}
