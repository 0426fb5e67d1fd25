package com.ibm.learning.lcms.contentimport.delegate;

/**
 * Signals that a package of the same id and no newer version was imported
 * before; the message names the existing master.
 */
public class DuplicatePackageException extends ImportException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param key message key
	 * @param packagePath folder of the package, removed after the failure
	 * @param masterOid oid of the existing master
	 */
	public DuplicatePackageException(String key, String packagePath, String masterOid) {
		// Since arguments are given, {0} is the path and {1} the master oid, not the reason from a
		// cause.
		super(key, new Object[] {packagePath, masterOid}, packagePath);
	}
}
