package com.ibm.workplace.elearn.module;

/**
 * Signals that an operation failed in the system, such as the database.
 */
public class SystemBusinessException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message the message
	 * @param cause the cause
	 */
	public SystemBusinessException(String message, Throwable cause) {
		// The cause is kept so that the database error stays reachable through getCause.
		super(message, cause);
	}
}
