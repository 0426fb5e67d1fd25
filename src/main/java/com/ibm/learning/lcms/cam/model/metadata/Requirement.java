package com.ibm.learning.lcms.cam.model.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A LOM technical requirement: alternatives any of which will do.
 */
public class Requirement {

	/**
	 * Never null and has no setter; alternatives are added to the returned list.
	 */
	private List mOrComposite = new ArrayList();

	/** @return the or composite, empty when none was read */
	public List getOrComposite() {
		return mOrComposite;
	}
}
