package com.ibm.workplace.elearn.lcms.util;

/**
 * Signals that a file could not be transferred, extracted or deleted.
 */
public class FileTransferException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message the message
	 */
	public FileTransferException(String message) {
		// Used when no underlying exception exists, as for a folder that cannot be made.
		super(message);
	}

	/**
	 * @param message the message
	 * @param cause the cause
	 */
	public FileTransferException(String message, Throwable cause) {
		// Keeps the underlying I/O, FTP or keystore failure as the cause.
		super(message, cause);
	}
}
