package com.ibm.learning.lcms.cam.exception;

import com.ibm.learning.lcms.contentimport.delegate.ImportException;

import java.util.Locale;

/**
 * Signals a failure to read or deposit a content package. The message is
 * looked up by its key in the CAM message bundle; argument {0} is the
 * argument given and {1} the reason given by the cause.
 */
public class LCMSException extends Exception {

	private static final long serialVersionUID = 1L;

	/** message bundle of the CAM errors */
	private static final String BUNDLE = "com/ibm/learning/lcms/cam/exception/messages";

	/**
	 * The bundle key. getMessage formats it rather than returning it as the raw message.
	 */
	private String mKey;

	private String mArg;

	/**
	 * @param key message key
	 */
	public LCMSException(String key) {
		this(key, null, null);
	}

	/**
	 * @param key message key
	 * @param cause the cause
	 */
	public LCMSException(String key, Throwable cause) {
		this(key, null, cause);
	}

	/**
	 * @param key message key
	 * @param arg message argument
	 */
	public LCMSException(String key, String arg) {
		this(key, arg, null);
	}

	/**
	 * @param key message key
	 * @param arg message argument
	 * @param cause the cause
	 */
	public LCMSException(String key, String arg, Throwable cause) {
		// The key is also passed to super as the plain message, but both message getters are
		// overridden, so callers see the formatted text.
		super(key, cause);
		mKey = key;
		mArg = arg;
	}

	/**
	 * @return the message in English
	 */
	public String getMessage() {
		// Locale.ROOT selects the base bundle, whatever the default locale is.
		return getLocalizedMessage(Locale.ROOT);
	}

	/**
	 * @return the message in the default locale
	 */
	public String getLocalizedMessage() {
		return getLocalizedMessage(Locale.getDefault());
	}

	/**
	 * @param locale the locale of the message
	 * @return the message in the given locale
	 */
	public String getLocalizedMessage(Locale locale) {
		Throwable cause = getCause();
		// With no cause, argument {1} is an empty string rather than "null". A null arg is passed
		// through as is.
		return ImportException.format(BUNDLE, mKey,
				new Object[] {mArg, cause == null ? "" : cause.getLocalizedMessage()}, locale);
	}
}
