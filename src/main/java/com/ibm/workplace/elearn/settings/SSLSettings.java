package com.ibm.workplace.elearn.settings;

/**
 * SSL settings, from the system properties lms.ssl.keystore and lms.ssl.passphrase.
 */
public class SSLSettings {

	/** @return the keystore file, or null */
	public static String getSslKeystore() {
		// The property is read on every call, so a change takes effect on the next call.
		return System.getProperty("lms.ssl.keystore");
	}

	/** @return the keystore passphrase, or null */
	public static String getSslPassphrase() {
		// Read on every call, like the keystore.
		return System.getProperty("lms.ssl.passphrase");
	}
}
