package com.ibm.workplace.elearn.lcms.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.util.Enumeration;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.net.ssl.TrustManager;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPSClient;
import org.apache.commons.net.util.TrustManagerUtils;

/**
 * Transfers, extracts and deletes package files.
 */
public class FileTransferUtil {

	/** trusts the keystore for FTPS, or null for plain FTP */
	private TrustManager mTrustManager;

	/**
	 * @param keystore keystore file, or null
	 * @param passphrase keystore passphrase
	 * @return the instance
	 * @throws FileTransferException when the keystore cannot be loaded
	 */
	public static FileTransferUtil getInstance(String keystore, String passphrase)
			throws FileTransferException {
		FileTransferUtil util = new FileTransferUtil();
		// With a null or empty keystore the trust manager stays null, and downloads use plain FTP.
		if (keystore != null && keystore.length() > 0) {
			try (InputStream in = new FileInputStream(keystore)) {
				KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
				// With a null passphrase the keystore loads without its integrity check.
				keyStore.load(in, passphrase == null ? null : passphrase.toCharArray());
				util.mTrustManager = TrustManagerUtils.getDefaultTrustManager(keyStore);
			} catch (Exception e) {
				// A keystore that fails to load stops creation; there is no fallback to plain FTP.
				throw new FileTransferException("Cannot load keystore " + keystore, e);
			}
		}
		return util;
	}

	/**
	 * @param parent parent folder
	 * @param prefix name prefix
	 * @param suffix name suffix
	 * @return the new folder, named prefix, a unique part and suffix
	 * @throws FileTransferException on failure
	 */
	public File createUniqueDirectory(File parent, String prefix, String suffix)
			throws FileTransferException {
		// The random UUID part keeps names from colliding, e.g. "pkg" + UUID + ".tmp".
		File dir = new File(parent, prefix + UUID.randomUUID() + suffix);
		// mkdirs also returns false when the folder already exists, which is reported as a
		// failure.
		if (!dir.mkdirs()) {
			throw new FileTransferException("Cannot create folder " + dir);
		}
		return dir;
	}

	/**
	 * Fetches a file in binary, passive mode, over explicit FTPS when a
	 * keystore was loaded and plain FTP otherwise.
	 * @param host host or host:port
	 * @param user user
	 * @param password password
	 * @param remotePath remote file
	 * @param destDir folder to download into, under the file's own name
	 * @throws FileTransferException on failure
	 */
	public void downloadFromFtpLocation(String host, String user, String password,
			String remotePath, File destDir) throws FileTransferException {
		FTPClient ftp;
		if (mTrustManager != null) {
			// false selects explicit mode: TLS is started on the normal control connection.
			FTPSClient ftps = new FTPSClient(false);
			ftps.setTrustManager(mTrustManager);
			ftp = ftps;
		} else {
			ftp = new FTPClient();
		}
		// The port follows the last colon, e.g. "host:2121" connects to port 2121. A port that is
		// not a number throws, and the throw is wrapped below.
		int colon = host.lastIndexOf(':');
		try {
			if (colon < 0) {
				ftp.connect(host);
			} else {
				ftp.connect(host.substring(0, colon), Integer.parseInt(host.substring(colon + 1)));
			}
			if (!ftp.login(user, password)) {
				throw new IOException("Login failed: " + ftp.getReplyString());
			}
			// PBSZ 0 and PROT P come after login and before any transfer, so the data channel is
			// encrypted too.
			if (ftp instanceof FTPSClient) {
				((FTPSClient) ftp).execPBSZ(0);
				((FTPSClient) ftp).execPROT("P");
			}
			// Binary mode keeps the package bytes unchanged; ASCII mode could rewrite line ends.
			ftp.setFileType(FTP.BINARY_FILE_TYPE);
			// In passive mode the client opens the data connection to the server.
			ftp.enterLocalPassiveMode();
			// The local name is the last part of the remote path; an existing file of that name is
			// truncated and overwritten.
			try (OutputStream out = Files.newOutputStream(
					new File(destDir, new File(remotePath).getName()).toPath())) {
				// retrieveFile reports a failed transfer as false, not as an exception; a partial
				// file may stay behind.
				if (!ftp.retrieveFile(remotePath, out)) {
					throw new IOException("Download failed: " + ftp.getReplyString());
				}
			}
			ftp.logout();
		} catch (Exception e) {
			// Login, connect, parse and transfer failures all arrive here as one exception type.
			throw new FileTransferException("Cannot fetch " + remotePath + " from " + host, e);
		} finally {
			try {
				// Runs on every path, after a logout too, so the control connection is always
				// closed.
				ftp.disconnect();
			} catch (IOException e) {
				// already closed
			}
		}
	}

	/**
	 * @param path file to copy
	 * @param destDir folder to copy into, under the file's own name
	 * @throws FileTransferException on failure
	 */
	public void downloadFromFilesystemLocation(String path, File destDir)
			throws FileTransferException {
		File source = new File(path);
		try {
			// With no copy options an existing target makes the copy fail.
			Files.copy(source.toPath(), new File(destDir, source.getName()).toPath());
		} catch (IOException e) {
			throw new FileTransferException("Cannot copy " + path, e);
		}
	}

	/**
	 * @param zip zip file
	 * @param destDir folder to extract every entry into, with its folders
	 * @throws FileTransferException on failure
	 */
	public void extractZipFile(File zip, File destDir) throws FileTransferException {
		try (ZipFile zipFile = new ZipFile(zip)) {
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				File out = new File(destDir, entry.getName());
				if (entry.isDirectory()) {
					out.mkdirs();
				} else {
					// Parents are made for every file, since a zip need not list its folder
					// entries.
					out.getParentFile().mkdirs();
					try (InputStream in = zipFile.getInputStream(entry)) {
						// REPLACE_EXISTING lets a second extraction into the same folder overwrite
						// files.
						Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
					}
				}
			}
		} catch (IOException e) {
			throw new FileTransferException("Cannot extract " + zip, e);
		}
	}

	/**
	 * @param path folder to delete with all it holds
	 * @param unused not used, passed null
	 * @throws FileTransferException on failure
	 */
	public void deleteFromFilesystemLocation(String path, Object unused)
			throws FileTransferException {
		try {
			delete(new File(path));
		} catch (IOException e) {
			throw new FileTransferException("Cannot delete " + path, e);
		}
	}

	private static void delete(File file) throws IOException {
		// listFiles gives null for a plain file, which ends the recursion there.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		// Children go first because Files.delete refuses a folder that is not empty; a missing
		// path throws and is wrapped by the caller.
		Files.delete(file.toPath());
	}
}
