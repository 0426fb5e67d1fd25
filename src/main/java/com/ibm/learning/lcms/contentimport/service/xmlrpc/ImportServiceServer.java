package com.ibm.learning.lcms.contentimport.service.xmlrpc;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.logging.Logger;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.XmlRpcHandler;
import org.apache.xmlrpc.server.PropertyHandlerMapping;
import org.apache.xmlrpc.webserver.WebServer;

import com.ibm.learning.lcms.contentimport.delegate.ImportException;
import com.ibm.learning.lcms.contentimport.delegate.ImportServiceDelegate;
import com.ibm.learning.lcms.contentimport.service.pojo.ImportServicePojo;

/**
 * Starts the content import service: serves the methods of one ImportServicePojo over XML-RPC
 * as handler {@code ImportService}.
 */
public class ImportServiceServer {

	private static final Logger mLogger = Logger.getLogger(ImportServiceServer.class.getName());

	/**
	 * Serves the import service until the process ends.
	 *
	 * @param args the port, 8080 when absent
	 * @throws Exception when the server cannot start
	 */
	public static void main(String[] args) throws Exception {
		// A first argument that is not a number throws NumberFormatException before anything is
		// bound.
		WebServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, null);
		mLogger.info("Import service listening on port " + server.getPort());
	}

	/**
	 * Creates and initialises the service and starts serving it.
	 *
	 * @param port the port, 0 for a free one
	 * @param address the address to bind, null for all
	 * @return the started server
	 * @throws IOException when the port cannot be bound
	 * @throws XmlRpcException when the handler cannot be registered
	 */
	public static WebServer start(int port, InetAddress address) throws IOException, XmlRpcException {
		ImportServicePojo service = new ImportServicePojo();
		// init runs once before any request, and every request then shares this one instance.
		service.init();
		PropertyHandlerMapping mapping = new PropertyHandlerMapping() {
			@Override
			protected XmlRpcHandler newXmlRpcHandler(Class type, Method[] methods) throws XmlRpcException {
				XmlRpcHandler handler = super.newXmlRpcHandler(type, methods);
				// Each handler is wrapped so that an import failure reaches the client with its
				// own message as the fault string.
				return request -> {
					try {
						return handler.execute(request);
					} catch (XmlRpcException e) {
						// the fault string is the import error itself, not the reflection wrapper's text
						if (e.getCause() instanceof ImportException) {
							throw new XmlRpcException(e.getCause().getMessage(), e.getCause());
						}
						throw e;
					}
				};
			}
		};
		// Every request is served by the same service object, not a new one per call.
		mapping.setRequestProcessorFactoryFactory(type -> request -> service);
		// Only the interface's methods are exposed, under names such as
		// "ImportService.importCoursePackage".
		mapping.addHandler("ImportService", ImportServiceDelegate.class);
		WebServer server = new WebServer(port, address);
		server.getXmlRpcServer().setHandlerMapping(mapping);
		server.start();
		return server;
	}
}
