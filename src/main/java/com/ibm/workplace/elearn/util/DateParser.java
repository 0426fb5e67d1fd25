package com.ibm.workplace.elearn.util;

import java.math.BigDecimal;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses ISO 8601 dates.
 */
public class DateParser {

	/** YYYY[-MM[-DD[Thh:mm:ss[.s][Z|+hh:mm]]]]. */
	private static final Pattern FORMAT = Pattern.compile(
			"(\\d{4})(?:-(\\d\\d)(?:-(\\d\\d)(?:T(\\d\\d):(\\d\\d):(\\d\\d(?:\\.\\d+)?)(Z|[+-]\\d\\d:\\d\\d)?)?)?)?");

	/**
	 * Parses YYYY, YYYY-MM, YYYY-MM-DD or YYYY-MM-DDThh:mm:ss[.s][Z|+hh:mm]; missing parts are the
	 * start of the period and a missing zone is the default zone.
	 *
	 * @param date the date
	 * @return the date
	 * @throws InvalidDateException when it cannot be parsed
	 */
	public static Date parse(String date) throws InvalidDateException {
		// String.valueOf turns null into "null", which fails the pattern, so a null date gives
		// InvalidDateException.
		Matcher m = FORMAT.matcher(String.valueOf(date));
		if (!m.matches()) {
			throw new InvalidDateException("Invalid date: " + date);
		}
		// BigDecimal keeps the fraction exact: "05.25" gives 5 seconds and 250000000 nanoseconds.
		// Digits past the ninth decimal are dropped.
		BigDecimal seconds = new BigDecimal(m.group(6) == null ? "0" : m.group(6));
		try {
			// LocalDateTime.of checks the ranges, so month 13, day 02-30 or hour 24 raise
			// DateTimeException.
			LocalDateTime time = LocalDateTime.of(Integer.parseInt(m.group(1)), number(m.group(2), 1),
					number(m.group(3), 1), number(m.group(4), 0), number(m.group(5), 0), seconds.intValue(),
					seconds.remainder(BigDecimal.ONE).movePointRight(9).intValue());
			// An offset beyond ±18:00 also raises DateTimeException. Without a zone the result
			// depends on the JVM default zone.
			ZoneId zone = m.group(7) == null ? ZoneId.systemDefault() : ZoneOffset.of(m.group(7));
			return Date.from(time.atZone(zone).toInstant());
		} catch (DateTimeException e) {
			throw new InvalidDateException("Invalid date: " + date, e);
		}
	}

	/**
	 * Groups matched \d\d, so parseInt cannot fail here.
	 */
	private static int number(String digits, int absent) {
		return digits == null ? absent : Integer.parseInt(digits);
	}
}
