package com.ibm.learning.lcms.cam.model.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A LOM taxon path.
 */
public class TaxonPath {

	/**
	 * Never null and has no setter; taxa are added to the returned list, which keeps their order.
	 */
	private List mTaxon = new ArrayList();

	/** @return the taxon, empty when none was read */
	public List getTaxon() {
		return mTaxon;
	}
}
