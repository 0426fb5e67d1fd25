package com.ibm.workplace.elearn.util;

/**
 * Converts SCORM time values.
 */
public class SCORMConversionUtils {

	/**
	 * @param timeSpan a CMITimespan HHHH:MM:SS[.SS]
	 * @return the seconds
	 * @throws InvalidDateException when malformed
	 */
	public static double returnISOTimeSpanAsDecimalSeconds(String timeSpan) throws InvalidDateException {
		throw new UnsupportedOperationException("not yet written");
	}

	/**
	 * @param duration an xsd:duration
	 * @return the seconds
	 */
	public static double returnXSDDurationAsDecimalSeconds(String duration) {
		throw new UnsupportedOperationException("not yet written");
	}

	/**
	 * @param duration an xsd:duration
	 * @return the minutes
	 */
	public static double returnXSDDurationAsDecimalMinutes(String duration) {
		throw new UnsupportedOperationException("not yet written");
	}
}
