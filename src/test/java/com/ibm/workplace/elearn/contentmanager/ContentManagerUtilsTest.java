/*
 * Checks three static helpers of ContentManagerUtils. Version strings compare numerically part by
 * part. A locale comes from the first code of a comma list, or is the default for null or empty
 * input. A mail that cannot be sent yields one warning log record instead of an exception.
 */
package com.ibm.workplace.elearn.contentmanager;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

/**
 * The version, locale and mail failure rules of ContentManagerUtils.
 */
public class ContentManagerUtilsTest {

	@Test
	public void versionsCompareAsNumbersPartByPart() {
		// Parts compare as numbers, so 10 beats 9 even though "10" sorts before "9" as text.
		assertEquals(1, ContentManagerUtils.compareVersionNumbers("1.10", "1.9"));
		assertEquals(-1, ContentManagerUtils.compareVersionNumbers("1.9", "1.10"));
		// Missing trailing parts count as zero: "2" equals "2.0.0", yet "2.0.1" is greater than
		// "2".
		assertEquals(0, ContentManagerUtils.compareVersionNumbers("2", "2.0.0"));
		assertEquals(1, ContentManagerUtils.compareVersionNumbers("2.0.1", "2"));
		assertEquals(-1, ContentManagerUtils.compareVersionNumbers("1.2", "1.2.0.3"));
	}

	@Test
	public void localeIsTheFirstCodeOrTheDefault() {
		assertEquals(new Locale("fr", "CA"), ContentManagerUtils.getLocale("fr_CA,en"));
		assertEquals(new Locale("de"), ContentManagerUtils.getLocale("de"));
		assertEquals(Locale.getDefault(), ContentManagerUtils.getLocale(null));
		assertEquals(Locale.getDefault(), ContentManagerUtils.getLocale(""));
	}

	@Test
	public void failureToSendIsLoggedNotThrown() throws Exception {
		int port;
		// The socket is bound and closed at once, so nothing listens on the port and the SMTP
		// connection fails.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		String oldHost = System.getProperty("mail.smtp.host");
		String oldPort = System.getProperty("mail.smtp.port");
		Logger logger = Logger.getLogger(ContentManagerUtils.class.getName());
		List<LogRecord> records = new ArrayList<>();
		// The filter keeps every record and returns false, so records are gathered without being
		// published.
		logger.setFilter(record -> !records.add(record));
		try {
			System.setProperty("mail.smtp.host", "127.0.0.1");
			System.setProperty("mail.smtp.port", String.valueOf(port));
			ContentManagerUtils.notifyEmailRecipients("a@b.test", 104, "c.zip", "why", Locale.ENGLISH, null);
			assertEquals(1, records.size());
			assertEquals(Level.WARNING, records.get(0).getLevel());
		} finally {
			// Both properties and the filter are put back even when an assertion fails, so later
			// tests see the old mail setup.
			logger.setFilter(null);
			restore("mail.smtp.host", oldHost);
			restore("mail.smtp.port", oldPort);
		}
	}

	private static void restore(String name, String value) {
		if (value == null) {
			System.clearProperty(name);
		} else {
			System.setProperty(name, value);
		}
	}
}
