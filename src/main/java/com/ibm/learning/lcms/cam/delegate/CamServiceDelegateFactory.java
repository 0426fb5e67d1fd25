package com.ibm.learning.lcms.cam.delegate;

/**
 * Creates the CAM service delegate.
 */
public class CamServiceDelegateFactory {

	/** the factory */
	public static final CamServiceDelegateFactory INSTANCE = new CamServiceDelegateFactory();

	/**
	 * @return the CAM service delegate
	 */
	public CamServiceDelegate create() {
		// Each call returns a new delegate; only the factory itself is shared.
		return new CamServiceDelegate();
	}
}
