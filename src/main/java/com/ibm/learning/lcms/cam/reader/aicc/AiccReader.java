package com.ibm.learning.lcms.cam.reader.aicc;

import com.ibm.learning.lcms.cam.exception.LCMSException;
import com.ibm.learning.lcms.cam.model.Manifest;
import com.ibm.learning.lcms.cam.reader.Reader;

import java.io.File;

/**
 * Reads the AICC course files of a package into a Manifest.
 */
public class AiccReader implements Reader {

	/** {@inheritDoc} */
	public Manifest getManifest(File packageDir) throws LCMSException {
		throw new UnsupportedOperationException("not yet written");
	}

	/** {@inheritDoc} */
	public boolean hasErrors() {
		throw new UnsupportedOperationException("not yet written");
	}

	/** {@inheritDoc} */
	public String getErrorMessages() {
		throw new UnsupportedOperationException("not yet written");
	}
}
