package com.ibm.workplace.elearn.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts SCORM time values.
 */
public class SCORMConversionUtils {

	/** HHHH:MM:SS[.SS]. */
	private static final Pattern TIMESPAN = Pattern.compile("(\\d{2,4}):([0-5]\\d):([0-5]\\d(?:\\.\\d{1,2})?)");

	/** PnYnMnDTnHnMnS with at least one part. */
	private static final Pattern DURATION = Pattern.compile(
			"P(?=\\d|T\\d)(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)D)?(?:T(?=\\d)(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+(?:\\.\\d+)?)S)?)?");

	/** Seconds of each DURATION group; a year is 365 days and a month 30 days. */
	private static final double[] UNITS = { 365 * 86400, 30 * 86400, 86400, 3600, 60, 1 };

	/**
	 * @param timeSpan a CMITimespan HHHH:MM:SS[.SS]
	 * @return the seconds
	 * @throws InvalidDateException when malformed
	 */
	public static double returnISOTimeSpanAsDecimalSeconds(String timeSpan) throws InvalidDateException {
		// Null becomes "null" and fails the pattern, so it gives InvalidDateException.
		Matcher m = TIMESPAN.matcher(String.valueOf(timeSpan));
		if (!m.matches()) {
			throw new InvalidDateException("Invalid time span: " + timeSpan);
		}
		// At most 4 hour digits keeps the int sum in range. "01:30:00.5" gives 3600 + 1800 + 0.5 =
		// 5400.5.
		return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
				+ Double.parseDouble(m.group(3));
	}

	/**
	 * @param duration an xsd:duration
	 * @return the seconds
	 * @throws NumberFormatException when malformed
	 */
	public static double returnXSDDurationAsDecimalSeconds(String duration) {
		// A null or negative duration fails the match. The lookaheads reject a bare "P" or "PT".
		Matcher m = DURATION.matcher(String.valueOf(duration));
		if (!m.matches()) {
			throw new NumberFormatException("Invalid duration: " + duration);
		}
		double seconds = 0;
		for (int i = 0; i < UNITS.length; i++) {
			if (m.group(i + 1) != null) {
				// Group i + 1 pairs with UNITS[i]: "P1DT2H30M" gives 86400 + 7200 + 1800 = 95400.
				// Only seconds may carry a fraction.
				seconds += Double.parseDouble(m.group(i + 1)) * UNITS[i];
			}
		}
		return seconds;
	}

	/**
	 * @param duration an xsd:duration
	 * @return the minutes
	 * @throws NumberFormatException when malformed
	 */
	public static double returnXSDDurationAsDecimalMinutes(String duration) {
		// "PT90M" gives 5400 / 60 = 90.
		return returnXSDDurationAsDecimalSeconds(duration) / 60;
	}
}
