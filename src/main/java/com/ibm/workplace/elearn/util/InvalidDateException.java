package com.ibm.workplace.elearn.util;

/**
 * Signals a date, time or time span that cannot be parsed.
 */
public class InvalidDateException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message the message
	 */
	public InvalidDateException(String message) {
		super(message);
	}

	/**
	 * @param message the message
	 * @param cause the cause
	 */
	public InvalidDateException(String message, Throwable cause) {
		// DateParser passes the DateTimeException here, so the range error stays the cause.
		super(message, cause);
	}
}
