package com.ibm.workplace.elearn.lcms.util;

import java.io.File;

/**
 * Transfers, extracts and deletes package files.
 */
public class FileTransferUtil {

	/**
	 * @param keystore keystore file, or null
	 * @param passphrase keystore passphrase
	 * @return the instance
	 * @throws FileTransferException when the keystore cannot be loaded
	 */
	public static FileTransferUtil getInstance(String keystore, String passphrase)
			throws FileTransferException {
		throw new UnsupportedOperationException("not yet written");
	}

	/**
	 * @param parent parent folder
	 * @param prefix name prefix
	 * @param suffix name suffix
	 * @return the new folder
	 * @throws FileTransferException on failure
	 */
	public File createUniqueDirectory(File parent, String prefix, String suffix)
			throws FileTransferException {
		throw new UnsupportedOperationException("not yet written");
	}

	/**
	 * @param host host or host:port
	 * @param user user
	 * @param password password
	 * @param remotePath remote file
	 * @param destDir folder to download into
	 * @throws FileTransferException on failure
	 */
	public void downloadFromFtpLocation(String host, String user, String password,
			String remotePath, File destDir) throws FileTransferException {
		throw new UnsupportedOperationException("not yet written");
	}

	/**
	 * @param path file to copy
	 * @param destDir folder to copy into
	 * @throws FileTransferException on failure
	 */
	public void downloadFromFilesystemLocation(String path, File destDir)
			throws FileTransferException {
		throw new UnsupportedOperationException("not yet written");
	}

	/**
	 * @param zip zip file
	 * @param destDir folder to extract into
	 * @throws FileTransferException on failure
	 */
	public void extractZipFile(File zip, File destDir) throws FileTransferException {
		throw new UnsupportedOperationException("not yet written");
	}

	/**
	 * @param path folder to delete
	 * @param second unused
	 * @throws FileTransferException on failure
	 */
	public void deleteFromFilesystemLocation(String path, Object second)
			throws FileTransferException {
		throw new UnsupportedOperationException("not yet written");
	}
}
