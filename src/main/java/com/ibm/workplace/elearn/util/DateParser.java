package com.ibm.workplace.elearn.util;

import java.util.Date;

/**
 * Parses ISO 8601 dates.
 */
public class DateParser {

	/**
	 * @param date the date
	 * @return the date
	 * @throws InvalidDateException when it cannot be parsed
	 */
	public static Date parse(String date) throws InvalidDateException {
		throw new UnsupportedOperationException("not yet written");
	}
}
