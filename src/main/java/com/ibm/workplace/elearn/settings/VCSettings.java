package com.ibm.workplace.elearn.settings;

/**
 * Virtual classroom settings.
 */
public class VCSettings {

	/** @return the name of the default virtual classroom provider, or null */
	public static String getDefaultVCProviderName() {
		// The property is read on every call; the result is null when it is not set.
		return System.getProperty("lms.vc.provider");
	}
}
