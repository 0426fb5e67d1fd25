package com.ibm.workplace.elearn.contentmanager;

import java.util.Locale;

/**
 * Content manager helpers.
 */
public class ContentManagerUtils {

	/**
	 * Mails a notice.
	 * @param recipients comma-separated addresses
	 * @param messageId message id
	 * @param packageLocation package location
	 * @param message error message
	 * @param locale locale
	 * @param mimeType mime type, or null
	 */
	public static void notifyEmailRecipients(String recipients, int messageId,
			String packageLocation, String message, Locale locale, String mimeType) {
		throw new UnsupportedOperationException("not yet written");
	}

	/**
	 * @param locales comma-separated locale codes
	 * @return the locale
	 */
	public static Locale getLocale(String locales) {
		throw new UnsupportedOperationException("not yet written");
	}

	/**
	 * @param a a version
	 * @param b another version
	 * @return 1, 0 or -1
	 */
	public static int compareVersionNumbers(String a, String b) {
		throw new UnsupportedOperationException("not yet written");
	}
}
