package com.ibm.learning.lcms.contentimport.delegate;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Signals a failed import. The message is looked up by its key in the
 * import message bundle; argument {0} is the package path and {1} the
 * reason given by the cause, unless the arguments are given.
 */
public class ImportException extends Exception {

	private static final long serialVersionUID = 1L;

	/** message bundle of the import errors */
	private static final String BUNDLE = "com/ibm/learning/lcms/contentimport/delegate/messages";

	private String mKey;

	private Object[] mArgs;

	private String mPackagePath;

	/**
	 * @param key message key
	 */
	public ImportException(String key) {
		this(key, null, null, null);
	}

	/**
	 * @param key message key
	 * @param cause the cause
	 */
	public ImportException(String key, Throwable cause) {
		this(key, null, null, cause);
	}

	/**
	 * @param key message key
	 * @param packagePath folder of the package, removed after the failure
	 */
	public ImportException(String key, String packagePath) {
		this(key, null, packagePath, null);
	}

	/**
	 * @param key message key
	 * @param packagePath folder of the package, removed after the failure
	 * @param cause the cause
	 */
	public ImportException(String key, String packagePath, Throwable cause) {
		this(key, null, packagePath, cause);
	}

	/**
	 * @param key message key
	 * @param args message arguments
	 * @param packagePath folder of the package, removed after the failure
	 */
	public ImportException(String key, Object[] args, String packagePath) {
		this(key, args, packagePath, null);
	}

	private ImportException(String key, Object[] args, String packagePath, Throwable cause) {
		// The key is also the raw detail message that Exception keeps.
		super(key, cause);
		mKey = key;
		mArgs = args;
		mPackagePath = packagePath;
	}

	/**
	 * @return the folder of the package that failed, or null
	 */
	public String getPackagePath() {
		return mPackagePath;
	}

	/**
	 * @return the message in English
	 */
	public String getMessage() {
		// The root locale keeps this message the same whatever the server's default locale is.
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
		Object[] args = mArgs;
		// Without given arguments, {0} is the package path and {1} the cause's localized message,
		// empty when there is no cause.
		if (args == null) {
			Throwable cause = getCause();
			args = new Object[] {mPackagePath, cause == null ? "" : cause.getLocalizedMessage()};
		}
		return format(BUNDLE, mKey, args, locale);
	}

	/**
	 * Formats a message of a bundle; a key the bundle lacks is its own message.
	 * @param bundle bundle base name
	 * @param key message key
	 * @param args message arguments
	 * @param locale the locale of the message
	 * @return the message
	 */
	public static String format(String bundle, String key, Object[] args, Locale locale) {
		String pattern;
		try {
			pattern = ResourceBundle.getBundle(bundle, locale).getString(key);
		} catch (MissingResourceException e) {
			// A missing bundle or key leaves the key as its own pattern, so the call still gives
			// text and never throws here.
			pattern = key;
		}
		// MessageFormat treats single quotes as escapes, so a bundle pattern must double an
		// apostrophe to show one.
		return new MessageFormat(pattern, locale).format(args);
	}
}
