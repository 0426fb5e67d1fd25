package com.ibm.learning.lcms.cam.util;

import java.util.UUID;

/**
 * Generates unique ids.
 */
public class GuidGenerator {

	/** the generator */
	public static final GuidGenerator INSTANCE = new GuidGenerator();

	/**
	 * @param object the object the id is for
	 * @return a new unique id
	 */
	public String getId(Object object) {
		// The object is ignored, and each call gives a new random UUID.
		return UUID.randomUUID().toString();
	}
}
