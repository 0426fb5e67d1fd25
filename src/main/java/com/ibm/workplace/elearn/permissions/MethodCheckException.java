package com.ibm.workplace.elearn.permissions;

/**
 * Signals that the caller may not call a method.
 */
public class MethodCheckException extends Exception {

	/**
	 * Only the implicit constructor exists, so instances carry no message.
	 */
	private static final long serialVersionUID = 1L;
}
