/*
 * Runs the import service's XML-RPC server once for the whole class on a loopback port and calls
 * it through a shared client. start() creates the server and client config and stop() shuts the
 * server down. One test imports a zip on disk and finds the returned oid in MASTER. The other
 * sends bytes that cannot import and expects the import error to reach the client as the fault
 * message.
 */
package com.ibm.learning.lcms.contentimport.service.xmlrpc;

import static com.ibm.learning.lcms.contentimport.service.pojo.ImportTestSupport.query;
import static com.ibm.learning.lcms.contentimport.service.pojo.ImportTestSupport.zip;
import static com.ibm.learning.lcms.contentimport.service.pojo.ImportTestSupport.zipBytes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.InetAddress;
import java.net.URL;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;
import org.apache.xmlrpc.webserver.WebServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests the XML-RPC server of the import service.
 */
public class ImportServiceServerTest {

	private static final String MANIFEST = "<manifest identifier=\"m\" xmlns=\"http://www.imsglobal.org/xsd/imscp_v1p1\">"
			+ "<organizations default=\"o\"><organization identifier=\"o\"><title>T</title>"
			+ "<item identifier=\"i\" identifierref=\"r\"><title>I</title></item></organization></organizations>"
			+ "<resources><resource identifier=\"r\" type=\"webcontent\" href=\"a.html\"/></resources></manifest>";

	private static WebServer mServer;

	private static XmlRpcClient mClient = new XmlRpcClient();

	/** Starts the server on a free port. */
	@BeforeClass
	public static void start() throws Exception {
		// Port 0 fixes no port in advance, so the client URL below is built from the port the
		// running server reports.
		mServer = ImportServiceServer.start(0, InetAddress.getLoopbackAddress());
		XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
		config.setServerURL(new URL("http://127.0.0.1:" + mServer.getPort() + "/"));
		mClient.setConfig(config);
	}

	/** Stops the server. */
	@AfterClass
	public static void stop() {
		mServer.shutdown();
	}

	/**
	 * A package on disk imports through an XML-RPC call, which returns the master's oid.
	 */
	@Test
	public void importsThroughXmlRpc() throws Exception {
		// The first three arguments stay empty and the package is named by its absolute path; the
		// oid the call returns must match exactly one MASTER row.
		String oid = (String) mClient.execute("ImportService.importCoursePackage", new Object[] { "", "", "",
				zip("imsmanifest.xml", MANIFEST, "a.html", "<html/>").getAbsolutePath(), false, "", "en" });
		assertEquals(1, query("SELECT OID FROM MASTER WHERE OID = ?", oid).size());
	}

	/**
	 * A failed import of bytes reaches the client as a fault whose string is the import error.
	 */
	@Test
	public void importErrorIsFaultString() throws Exception {
		try {
			// This four-argument form carries the package as bytes, and the zip lacks
			// imsmanifest.xml, so the import has to fail before the fail() line.
			mClient.execute("ImportService.importCoursePackage",
					new Object[] { zipBytes("a.html", "<html/>"), false, "", "en" });
			fail();
		} catch (XmlRpcException e) {
			// The whole message must match the import error text, so a fault that wrapped or
			// replaced that text would fail here.
			assertTrue(e.getMessage(), e.getMessage().matches("The package in .+ is no SCORM or AICC package.*"));
		}
	}
}
