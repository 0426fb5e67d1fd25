package com.ibm.learning.lcms.contentimport.delegate;

/**
 * The content import service: imports a zipped course package.
 */
public interface ImportServiceDelegate {

	/**
	 * Imports a package from an FTP server or from the server's file system.
	 * @param ftpHost FTP host, null or empty for the file system
	 * @param ftpUser FTP user
	 * @param ftpPassword FTP password
	 * @param packageLocation path of the package
	 * @param validate true to fail on validation errors
	 * @param emailRecipients comma-separated addresses to notify, or empty
	 * @param locale locale of the notification
	 * @return oid of the new master
	 * @throws ImportException when the import fails
	 */
	String importCoursePackage(String ftpHost, String ftpUser, String ftpPassword,
			String packageLocation, boolean validate, String emailRecipients, String locale)
			throws ImportException;

	/**
	 * Imports a package given as bytes.
	 * @param packageData the zipped package
	 * @param validate true to fail on validation errors
	 * @param emailRecipients comma-separated addresses to notify, or empty
	 * @param locale locale of the notification
	 * @return oid of the new master
	 * @throws ImportException when the import fails
	 */
	String importCoursePackage(byte[] packageData, boolean validate,
			String emailRecipients, String locale) throws ImportException;
}
