package com.ibm.workplace.elearn.permissions;

/**
 * Signals that the caller may not call a method.
 */
public class MethodCheckException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message the message
	 */
	public MethodCheckException(String message) {
		super(message);
	}

	/**
	 * @param message the message
	 * @param cause the cause
	 */
	public MethodCheckException(String message, Throwable cause) {
		super(message, cause);
	}
}
