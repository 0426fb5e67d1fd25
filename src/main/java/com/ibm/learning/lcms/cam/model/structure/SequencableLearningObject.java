package com.ibm.learning.lcms.cam.model.structure;

import com.ibm.learning.lcms.cam.model.metadata.Metadata;
import com.ibm.learning.lcms.cam.model.sequencing.Sequencing;

/**
 * A learning object that can carry metadata and sequencing.
 */
public abstract class SequencableLearningObject {

	/**
	 * Both parts stay null until set; the AICC reader makes an item's metadata only when it has a
	 * description or a password to put in it.
	 */
	private Sequencing mSequencing;
	private Metadata mMetadata;

	/** @return the sequencing */
	public Sequencing getSequencing() {
		return mSequencing;
	}

	/** @param sequencing the sequencing */
	public void setSequencing(Sequencing sequencing) {
		mSequencing = sequencing;
	}

	/** @return the metadata */
	public Metadata getMetadata() {
		return mMetadata;
	}

	/** @param metadata the metadata */
	public void setMetadata(Metadata metadata) {
		mMetadata = metadata;
	}
}
