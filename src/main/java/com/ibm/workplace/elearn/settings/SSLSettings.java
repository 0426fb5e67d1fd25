package com.ibm.workplace.elearn.settings;

/**
 * SSL settings.
 */
public class SSLSettings {

	/** @return the keystore file, or null */
	public static String getSslKeystore() {
		throw new UnsupportedOperationException("not yet written");
	}

	/** @return the keystore passphrase, or null */
	public static String getSslPassphrase() {
		throw new UnsupportedOperationException("not yet written");
	}
}
