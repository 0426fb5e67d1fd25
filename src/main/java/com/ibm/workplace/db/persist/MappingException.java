package com.ibm.workplace.db.persist;

/**
 * Signals that a bean could not be mapped to or from its table.
 */
public class MappingException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message the message
	 */
	public MappingException(String message) {
		super(message);
	}

	/**
	 * @param message the message
	 * @param cause the cause
	 */
	public MappingException(String message, Throwable cause) {
		// The cause keeps the reflective, introspection or parse failure behind the message.
		super(message, cause);
	}
}
