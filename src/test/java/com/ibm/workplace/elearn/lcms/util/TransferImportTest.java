/*
 * Imports packages from a disk path, FTP, FTPS and byte arrays. Each check lists the root package
 * folder before and after the import and compares the two. A GreenMail SMTP server on a free
 * loopback port receives the notices. Its host, port and sender replace the mail system properties
 * for the class and are restored at the end, and every test starts with empty mailboxes. FTP tests
 * start their own server with one user whose home is the zip's temp folder, using TLS when given a
 * keytool-made keystore.
 */
package com.ibm.workplace.elearn.lcms.util;

import static com.ibm.learning.lcms.contentimport.service.pojo.ImportTestSupport.service;
import static com.ibm.learning.lcms.contentimport.service.pojo.ImportTestSupport.zip;
import static com.ibm.learning.lcms.contentimport.service.pojo.ImportTestSupport.zipBytes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.mail.internet.MimeMessage;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.ssl.SslConfigurationFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.ibm.learning.lcms.contentimport.delegate.ImportException;
import com.ibm.learning.lcms.contentimport.service.pojo.ImportServicePojo;
import com.ibm.workplace.elearn.lcms.filemanager.MasterPackageModule;

/**
 * Imports brought in from disk, FTP, FTPS and bytes, and their e-mail notices.
 */
public class TransferImportTest {

	private static final String MANIFEST = "<manifest identifier=\"m\" xmlns=\"http://www.imsglobal.org/xsd/imscp_v1p1\"><organizations default=\"o\"><organization identifier=\"o\"><title>T</title><item identifier=\"i\" identifierref=\"r\"><title>I</title></item></organization></organizations><resources><resource identifier=\"r\" type=\"webcontent\" href=\"a.html\"/></resources></manifest>";

	/**
	 * Index i here matches values[i] in startMail and mSavedMail[i], so the three arrays must stay
	 * in the same order.
	 */
	private static final String[] MAIL_PROPERTIES = {"mail.smtp.host", "mail.smtp.port", "mail.from"};

	/**
	 * A slot is null where the property was unset, which tells restore to clear it rather than set
	 * it.
	 */
	private static String[] mSavedMail = new String[3];

	private static GreenMail mMail;

	/**
	 * Lets an import that throws checked exceptions be passed as a lambda to the assertion
	 * helpers.
	 */
	private interface Import {
		void run() throws Exception;
	}

	@BeforeClass
	public static void startMail() throws Exception {
		int port = freePort();
		mMail = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		mMail.start();
		String[] values = {"127.0.0.1", String.valueOf(port), "lms@test.org"};
		for (int i = 0; i < 3; i++) {
			mSavedMail[i] = System.getProperty(MAIL_PROPERTIES[i]);
			System.setProperty(MAIL_PROPERTIES[i], values[i]);
		}
	}

	@AfterClass
	public static void stopMail() {
		mMail.stop();
		for (int i = 0; i < 3; i++) {
			restore(MAIL_PROPERTIES[i], mSavedMail[i]);
		}
	}

	@Before
	public void purgeMail() throws Exception {
		// Emptying the mailboxes first lets waitForIncomingEmail count only the messages of the
		// current test.
		mMail.purgeEmailFromAllMailboxes();
	}

	@Test
	public void importFromDiskMailsSuccessToEachRecipient() throws Exception {
		File zip = zip("imsmanifest.xml", MANIFEST, "a.html", "<p/>");
		assertImportedIntoNewFolder(() -> service().importCoursePackage(null, null, null,
				zip.getPath(), false, "a@ok.test, b@ok.test", "en"));
		// The recipient string holds two addresses separated by ", ", so two messages must arrive
		// within 5000 ms, each with the path in its subject.
		assertTrue(mMail.waitForIncomingEmail(5000, 2));
		for (MimeMessage mail : mMail.getReceivedMessages()) {
			assertTrue(mail.getSubject(), mail.getSubject().contains("imported: " + zip.getPath()));
		}
	}

	@Test
	public void importFromFtp() throws Exception {
		File zip = zip("imsmanifest.xml", MANIFEST, "a.html", "<p/>");
		int port = freePort();
		FtpServer ftp = ftp(port, zip.getParentFile(), null);
		try {
			// The port travels inside the host argument, and "/course.zip" is the zip at the root
			// of the FTP user's home folder.
			assertImportedIntoNewFolder(() -> service().importCoursePackage("127.0.0.1:" + port,
					"u", "p", "/course.zip", false, null, null));
		} finally {
			ftp.stop();
		}
	}

	@Test
	public void importFromFtpsTrustsOnlyTheKeystore() throws Exception {
		File zip = zip("imsmanifest.xml", MANIFEST, "a.html", "<p/>");
		File keystore = keystore();
		int port = freePort();
		// Passing the keystore makes the listener serve TLS with the key pair keytool just
		// generated.
		FtpServer ftp = ftp(port, zip.getParentFile(), keystore);
		String oldKeystore = System.getProperty("lms.ssl.keystore");
		String oldPassphrase = System.getProperty("lms.ssl.passphrase");
		try {
			// The service is pointed at the same keystore and passphrase as the server, so it
			// accepts the server's certificate and the import succeeds.
			System.setProperty("lms.ssl.keystore", keystore.getPath());
			System.setProperty("lms.ssl.passphrase", "secret");
			assertImportedIntoNewFolder(() -> service().importCoursePackage("127.0.0.1:" + port,
					"u", "p", "/course.zip", false, null, null));
			// A PKCS12 store with no entries, saved with the same passphrase, holds no certificate
			// for the server, so a transfer using it must throw FileTransferException.
			File empty = new File(keystore.getParentFile(), "empty.p12");
			KeyStore store = KeyStore.getInstance("PKCS12");
			store.load(null, null);
			try (OutputStream out = new FileOutputStream(empty)) {
				store.store(out, "secret".toCharArray());
			}
			try {
				FileTransferUtil.getInstance(empty.getPath(), "secret").downloadFromFtpLocation(
						"127.0.0.1:" + port, "u", "p", "/course.zip", Files.createTempDirectory("x").toFile());
				fail("an untrusted server was accepted");
			} catch (FileTransferException expected) {
			}
			try {
				// A keystore path that does not exist must already fail in getInstance, before any
				// connection.
				FileTransferUtil.getInstance(keystore.getPath() + ".missing", "secret");
				fail("a missing keystore was accepted");
			} catch (FileTransferException expected) {
			}
		} finally {
			ftp.stop();
			restore("lms.ssl.keystore", oldKeystore);
			restore("lms.ssl.passphrase", oldPassphrase);
			// Starts the service again once the old keystore properties are back in place.
			service();
		}
	}

	@Test
	public void importFromBytes() throws Exception {
		byte[] bytes = zipBytes("imsmanifest.xml", MANIFEST, "a.html", "<p/>");
		assertImportedIntoNewFolder(() -> service().importCoursePackage(bytes, false, null, null));
	}

	@Test
	public void failedImportLeavesNoFolderAndMailsTheReason() throws Exception {
		// A zip without imsmanifest.xml is neither SCORM nor AICC, so the import fails and only
		// the failure notice is sent.
		File zip = zip("a.html", "<p/>");
		assertFailsLeavingNothing(() -> service().importCoursePackage(null, null, null,
				zip.getPath(), false, "x@fail.test", "en"));
		assertTrue(mMail.waitForIncomingEmail(5000, 1));
		MimeMessage mail = mMail.getReceivedMessages()[0];
		// The failure notice must be plain text, with the package path in its subject and the
		// import error in its body.
		assertTrue(mail.isMimeType("text/plain"));
		assertTrue(mail.getSubject(), mail.getSubject().contains("failed: " + zip.getPath()));
		assertTrue((String) mail.getContent(), ((String) mail.getContent()).contains("no SCORM or AICC package"));
	}

	@Test
	public void failedTransferOrExtractionLeavesNothing() throws Exception {
		File zip = zip("imsmanifest.xml", MANIFEST, "a.html", "<p/>");
		int port = freePort();
		FtpServer ftp = ftp(port, zip.getParentFile(), null);
		try {
			// The password "wrong" does not match the user's "p", so the download fails. After
			// that, bytes that are not a zip must fail too. Neither may leave a folder.
			assertFailsLeavingNothing(() -> service().importCoursePackage("127.0.0.1:" + port,
					"u", "wrong", "/course.zip", false, null, null));
		} finally {
			ftp.stop();
		}
		assertFailsLeavingNothing(() -> service().importCoursePackage("no zip".getBytes(), false, null, null));
	}

	@Test
	public void rootFolderIsCreatedWhenMissing() throws Exception {
		String old = System.getProperty("lms.package.root");
		// "a/b" puts two missing levels under a new temp folder, so getRootPackageDirectory has to
		// create the parents as well.
		File root = new File(Files.createTempDirectory("root").toFile(), "a/b");
		try {
			System.setProperty("lms.package.root", root.getPath());
			assertEquals(root.getAbsolutePath(), new MasterPackageModule().getRootPackageDirectory());
			assertTrue(root.isDirectory());
		} finally {
			restore("lms.package.root", old);
		}
	}

	/**
	 * Exactly one new entry must appear, and it must hold exactly the two files zipped in, nothing
	 * more or less.
	 */
	private static void assertImportedIntoNewFolder(Import imp) throws Exception {
		Set<String> added = entriesAdded(imp);
		assertEquals(added.toString(), 1, added.size());
		File dir = new File(ImportServicePojo.getRootPackageDir(), added.iterator().next());
		assertEquals(new HashSet<>(Arrays.asList("imsmanifest.xml", "a.html")),
				new HashSet<>(Arrays.asList(dir.list())));
	}

	private static void assertFailsLeavingNothing(Import imp) throws Exception {
		// The import must throw ImportException; returning normally fails the test, and any other
		// exception propagates out of entriesAdded.
		assertEquals(Collections.emptySet(), entriesAdded(() -> {
			try {
				imp.run();
				fail("the import succeeded");
			} catch (ImportException expected) {
			}
		}));
	}

	/** @return the names the import adds to the root package folder */
	private static Set<String> entriesAdded(Import imp) throws Exception {
		// The service is started before the root folder is read, so getRootPackageDir is called
		// after init.
		service();
		File root = new File(ImportServicePojo.getRootPackageDir());
		// File.list returns null when the path is no folder, and Arrays.asList would then throw,
		// so the root folder must exist here.
		Set<String> before = new HashSet<>(Arrays.asList(root.list()));
		imp.run();
		Set<String> after = new HashSet<>(Arrays.asList(root.list()));
		// Removing the earlier names leaves only those the import added; entries it deleted are
		// not reported.
		after.removeAll(before);
		return after;
	}

	private static FtpServer ftp(int port, File home, File keystore) throws Exception {
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.1");
		listener.setPort(port);
		if (keystore != null) {
			SslConfigurationFactory ssl = new SslConfigurationFactory();
			ssl.setKeystoreFile(keystore);
			ssl.setKeystorePassword("secret");
			ssl.setKeystoreType("PKCS12");
			listener.setSslConfiguration(ssl.createSslConfiguration());
		}
		FtpServerFactory factory = new FtpServerFactory();
		factory.addListener("default", listener.createListener());
		// The only user is "u" with password "p", rooted at home. The "/course.zip" paths and the
		// wrong-password case depend on this.
		UserManager users = new PropertiesUserManagerFactory().createUserManager();
		BaseUser user = new BaseUser();
		user.setName("u");
		user.setPassword("p");
		user.setHomeDirectory(home.getAbsolutePath());
		users.save(user);
		factory.setUserManager(users);
		FtpServer server = factory.createServer();
		server.start();
		return server;
	}

	private static File keystore() throws Exception {
		File file = new File(Files.createTempDirectory("ks").toFile(), "ftp.p12");
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
				"-genkeypair", "-keystore", file.getPath(), "-storetype", "PKCS12", "-storepass", "secret",
				"-alias", "ftp", "-keyalg", "RSA", "-dname", "CN=127.0.0.1").inheritIO().start();
		// A nonzero exit code means no usable keystore was written, so the test stops here.
		assertEquals(0, keytool.waitFor());
		return file;
	}

	private static int freePort() throws Exception {
		// The socket closes on return, so the port is only likely to be free when the caller binds
		// it.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	private static void restore(String name, String value) {
		// A null value means the property was unset before, so it is cleared rather than set to
		// null.
		if (value == null) {
			System.clearProperty(name);
		} else {
			System.setProperty(name, value);
		}
	}
}
