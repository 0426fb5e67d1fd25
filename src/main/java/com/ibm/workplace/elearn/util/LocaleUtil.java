package com.ibm.workplace.elearn.util;

import java.util.Locale;

/**
 * Locale helpers.
 */
public class LocaleUtil {

	/**
	 * @param locale a language tag such as en, en-US or en_US
	 * @return the locale
	 */
	public static Locale createLocale(String locale) {
		throw new UnsupportedOperationException("not yet written");
	}
}
