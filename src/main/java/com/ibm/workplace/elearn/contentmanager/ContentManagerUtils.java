package com.ibm.workplace.elearn.contentmanager;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import com.ibm.workplace.elearn.util.LocaleUtil;

/**
 * Content manager helpers.
 */
public class ContentManagerUtils {

	private static final Logger mLog = Logger.getLogger(ContentManagerUtils.class.getName());

	/**
	 * Mails a notice, its subject and body from the mail bundle keyed by the
	 * message id, through the SMTP server of the mail.smtp.host and
	 * mail.smtp.port system properties, from mail.from. A failure is logged.
	 * @param recipients comma-separated addresses
	 * @param messageId message id: 100 import succeeded, 104 import failed
	 * @param packageLocation package location
	 * @param message error message
	 * @param locale locale
	 * @param mimeType mime type, or null for text/plain
	 */
	public static void notifyEmailRecipients(String recipients, int messageId,
			String packageLocation, String message, Locale locale, String mimeType) {
		try {
			// A missing bundle or key throws here and is caught below, so no mail is sent and the
			// caller is not told.
			ResourceBundle bundle = ResourceBundle.getBundle(
					"com/ibm/workplace/elearn/contentmanager/mail", locale);
			// {0} in the subject and body patterns takes the package location, {1} the message.
			Object[] args = {packageLocation, message};
			MimeMessage mail = new MimeMessage(Session.getInstance(System.getProperties()));
			// With no argument the sender comes from the mail.from property of the session, which
			// is built from the system properties.
			mail.setFrom();
			mail.setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipients));
			// Keys are the id plus a suffix, e.g. 104 gives "104.subject" and "104.body".
			mail.setSubject(MessageFormat.format(bundle.getString(messageId + ".subject"), args), "UTF-8");
			String body = MessageFormat.format(bundle.getString(messageId + ".body"), args);
			if (mimeType == null) {
				mail.setText(body, "UTF-8");
			} else {
				mail.setContent(body, mimeType);
			}
			Transport.send(mail);
		} catch (Exception e) {
			// Every failure ends here, an unparsable address included; nothing is thrown to the
			// caller.
			mLog.log(Level.WARNING, "Cannot mail notice " + messageId + " to " + recipients, e);
		}
	}

	/**
	 * @param locales comma-separated locale codes
	 * @return the locale of the first code, or the default locale for null or empty
	 */
	public static Locale getLocale(String locales) {
		if (locales == null || locales.trim().length() == 0) {
			return Locale.getDefault();
		}
		// Only the first code counts: "de_DE, en" gives the locale for de_DE.
		return LocaleUtil.createLocale(locales.split(",")[0].trim());
	}

	/**
	 * Compares dotted versions part by part as numbers, a missing part counting as 0.
	 * @param a a version
	 * @param b another version
	 * @return 1 when a is later, 0 when equal, -1 when earlier
	 */
	public static int compareVersionNumbers(String a, String b) {
		// A null version throws NullPointerException.
		String[] as = a.split("\\.");
		String[] bs = b.split("\\.");
		for (int i = 0; i < Math.max(as.length, bs.length); i++) {
			// A part that is not a number throws NumberFormatException. "1.10" is later than
			// "1.9", and "1.2" equals "1.2.0".
			int x = i < as.length ? Integer.parseInt(as[i].trim()) : 0;
			int y = i < bs.length ? Integer.parseInt(bs[i].trim()) : 0;
			if (x != y) {
				return x > y ? 1 : -1;
			}
		}
		return 0;
	}
}
