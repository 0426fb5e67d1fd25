package com.ibm.workplace.elearn.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a master's metadata tree with its metadata, objectives,
 * sequencing and child nodes.
 */
public class MetaDataTreeNodeHelper {

	private MetaDataBean mMetaData;
	/**
	 * Null until setObjectives runs, unlike the children list. Callers must check for null before
	 * iterating.
	 */
	private List mObjectives;
	private SequencingBean mSequencing;
	private MetaDataTreeNodeBean mTreeNode;
	/**
	 * Created empty so addChild works at once. getChildren returns this list itself, so changes to
	 * it alter the tree.
	 */
	private List mChildren = new ArrayList();

	/** @return the metadata */
	public MetaDataBean getMetaData() {
		return mMetaData;
	}

	/** @param metaData the metadata */
	public void setMetaData(MetaDataBean metaData) {
		mMetaData = metaData;
	}

	/** @return the objectives, a list of ObjectiveBean */
	public List getObjectives() {
		return mObjectives;
	}

	/** @param objectives the objectives, a list of ObjectiveBean */
	public void setObjectives(List objectives) {
		mObjectives = objectives;
	}

	/** @return the sequencing, or null */
	public SequencingBean getSequencing() {
		return mSequencing;
	}

	/** @param sequencing the sequencing */
	public void setSequencing(SequencingBean sequencing) {
		mSequencing = sequencing;
	}

	/** @return the tree node */
	public MetaDataTreeNodeBean getTreeNode() {
		return mTreeNode;
	}

	/** @param treeNode the tree node */
	public void setTreeNode(MetaDataTreeNodeBean treeNode) {
		mTreeNode = treeNode;
	}

	/** @return the child nodes in order */
	public List getChildren() {
		return mChildren;
	}

	/** @param child a child node, added after the others */
	public void addChild(MetaDataTreeNodeHelper child) {
		// Appends without checks. A null or an already present child is added as given, so the
		// same node can appear twice.
		mChildren.add(child);
	}
}
