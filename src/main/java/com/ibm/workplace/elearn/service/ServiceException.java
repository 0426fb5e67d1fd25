package com.ibm.workplace.elearn.service;

/**
 * Signals that a service could not be loaded or created.
 */
public class ServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message the message
	 * @param cause the cause
	 */
	public ServiceException(String message, Throwable cause) {
		// ServiceLocator passes the service class name as the message and the load error as the
		// cause.
		super(message, cause);
	}
}
