/*
 * Checks three conversion helpers with fixed inputs and expected outputs: CMI time spans and xsd
 * durations to seconds or minutes, ISO 8601 strings to Dates, and language tags to Locales. For
 * each helper, listed bad inputs must throw.
 */
package com.ibm.workplace.elearn.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

/**
 * Tests the date, time span and locale rules.
 */
public class ConversionRulesTest {

	/**
	 * CMITimespans and xsd:durations convert to seconds and minutes; malformed values are refused.
	 */
	@Test
	public void timeConversions() throws Exception {
		// Four-digit hours are accepted: 1 h + 2 min + 3.5 s = 3723.5 seconds.
		assertEquals(3723.5, SCORMConversionUtils.returnISOTimeSpanAsDecimalSeconds("0001:02:03.5"), 1e-9);
		assertEquals(36000, SCORMConversionUtils.returnISOTimeSpanAsDecimalSeconds("10:00:00"), 1e-9);
		// Refused: a one-digit hour, minute 60, missing seconds, the duration form and null.
		for (String bad : new String[] { "1:00:00", "01:60:00", "01:00", "PT1H", null }) {
			try {
				SCORMConversionUtils.returnISOTimeSpanAsDecimalSeconds(bad);
				fail(bad);
			} catch (InvalidDateException e) {
				// expected
			}
		}
		// A year counts as 365 days and a month as 30 days, so this totals 36993906.5 seconds.
		assertEquals(365 * 86400 + 2 * 30 * 86400 + 3 * 86400 + 4 * 3600 + 5 * 60 + 6.5,
				SCORMConversionUtils.returnXSDDurationAsDecimalSeconds("P1Y2M3DT4H5M6.5S"), 1e-9);
		assertEquals(300, SCORMConversionUtils.returnXSDDurationAsDecimalSeconds("PT5M"), 1e-9);
		// One hour plus 30 minutes gives 90 minutes.
		assertEquals(90, SCORMConversionUtils.returnXSDDurationAsDecimalMinutes("PT1H30M"), 1e-9);
		// Refused: no parts, an empty time part, hours before T, days after T, no leading P and a
		// T with nothing after it.
		for (String bad : new String[] { "P", "PT", "P1H", "PT1D", "5M", "P1DT" }) {
			try {
				SCORMConversionUtils.returnXSDDurationAsDecimalSeconds(bad);
				fail(bad);
			} catch (NumberFormatException e) {
				// expected
			}
		}
	}

	/**
	 * ISO 8601 dates of each form parse, a zone shifts the instant, and invalid dates are refused.
	 */
	@Test
	public void dateParsing() throws Exception {
		// Values without a zone are read in the system default zone.
		assertEquals(local(2004, 1, 1, 0, 0), DateParser.parse("2004"));
		assertEquals(local(2004, 3, 1, 0, 0), DateParser.parse("2004-03"));
		assertEquals(local(2004, 3, 15, 0, 0), DateParser.parse("2004-03-15"));
		assertEquals(local(2004, 3, 15, 10, 20), DateParser.parse("2004-03-15T10:20:00"));
		// The .25 fraction becomes 250 ms.
		assertEquals(1079346000250L, DateParser.parse("2004-03-15T10:20:00.25Z").getTime());
		// 11:20 at +01:00 is 10:20 UTC, the same instant as above without milliseconds.
		assertEquals(1079346000000L, DateParser.parse("2004-03-15T11:20:00+01:00").getTime());
		for (String bad : new String[] { "04", "2004-13", "2004-02-30", "2004-03-15T10:20", "2004-03-15 10:20:00",
				"yesterday", null }) {
			try {
				DateParser.parse(bad);
				fail(bad);
			} catch (InvalidDateException e) {
				// expected
			}
		}
	}

	/**
	 * Language tags with '-' or '_' give the locale; any other string still gives one.
	 */
	@Test
	public void localeCreation() {
		assertEquals(Locale.US, LocaleUtil.createLocale("en-US"));
		assertEquals(Locale.US, LocaleUtil.createLocale("en_US"));
		assertEquals(Locale.ENGLISH, LocaleUtil.createLocale("en"));
		assertEquals("", LocaleUtil.createLocale("").toString());
		// The part after the underscore is upper-cased as the country.
		assertEquals("x_RYTMTITG", LocaleUtil.createLocale("x_rytmtitg").toString());
	}

	/**
	 * Builds the expected Date in the JVM default zone, so the assertions hold on any machine
	 * zone.
	 */
	private static Date local(int year, int month, int day, int hour, int minute) {
		return Date.from(LocalDateTime.of(year, month, day, hour, minute).atZone(ZoneId.systemDefault()).toInstant());
	}
}
