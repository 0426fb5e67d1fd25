package com.ibm.workplace.elearn.module;

/**
 * Signals that a business rule refused an operation.
 */
public class ApplicationBusinessException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message the message
	 */
	public ApplicationBusinessException(String message) {
		super(message);
	}

	/**
	 * @param message the message
	 * @param cause the cause
	 */
	public ApplicationBusinessException(String message, Throwable cause) {
		super(message, cause);
	}
}
