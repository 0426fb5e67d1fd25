package com.ibm.workplace.elearn.manager;

/**
 * Signals a status that is no master status.
 */
public class InvalidStatusException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message the message
	 */
	public InvalidStatusException(String message) {
		// Thrown by MastersMgr.updateMaster before anything is written.
		super(message);
	}
}
