package com.ibm.workplace.elearn.service;

import java.util.HashMap;
import java.util.Map;

/**
 * Locates the services by name. A service's name is its class name; the
 * class is created once, with its no-argument constructor, and the same
 * instance is returned on every later call.
 */
public class ServiceLocator {

	/**
	 * This raw map is read and written only inside the synchronized getService, and that lock is
	 * its only guard.
	 */
	private static final Map mServices = new HashMap();

	/**
	 * @param name class name of the service
	 * @return the service
	 * @throws ServiceException when the class cannot be loaded or created
	 */
	public static synchronized Object getService(String name) throws ServiceException {
		Object service = mServices.get(name);
		if (service == null) {
			try {
				// Creation runs under the lock, so a service is never created twice, but a slow
				// constructor blocks every other lookup.
				service = Class.forName(name).getDeclaredConstructor().newInstance();
			} catch (Exception e) {
				throw new ServiceException(name, e);
			} catch (LinkageError e) {
				throw new ServiceException(name, e);
			}
			mServices.put(name, service);
		}
		return service;
	}
}
