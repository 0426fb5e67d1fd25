package com.ibm.learning.lcms.cam.delegate;

import com.ibm.learning.lcms.cam.exception.LCMSException;
import com.ibm.learning.lcms.cam.reader.Reader;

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
		throw new UnsupportedOperationException("not yet written");
	}
}
