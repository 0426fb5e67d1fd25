package com.ibm.workplace.elearn.util;

import java.util.Locale;

/**
 * Locale helpers.
 */
public class LocaleUtil {

	/**
	 * Builds a locale from language, country and variant parts separated by '-' or '_'; any other
	 * string gives a locale of its parts as they are.
	 *
	 * @param locale a language tag such as en, en-US or en_US
	 * @return the locale
	 */
	public static Locale createLocale(String locale) {
		// The split limit of 3 keeps further separators in the variant: "en_US_x_y" gives en, US
		// and "x_y". A null argument throws NullPointerException.
		String[] parts = locale.replace('-', '_').split("_", 3);
		return new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
	}
}
