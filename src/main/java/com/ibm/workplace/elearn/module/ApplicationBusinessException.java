package com.ibm.workplace.elearn.module;

/**
 * Signals that a business rule refused an operation.
 */
public class ApplicationBusinessException extends Exception {

	/**
	 * Only the implicit no-argument constructor exists, so instances carry no message and no
	 * cause.
	 */
	private static final long serialVersionUID = 1L;
}
