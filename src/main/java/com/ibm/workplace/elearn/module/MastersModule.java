/*
 * Writes one master and its whole metadata tree to the database in a single transaction.
 * createMaster owns the connection, the commit and the rollback. saveMaster writes the master row,
 * its texts, keywords and languages, then passes the tree root to saveNode, which recurses depth
 * first through the children. Each insert returns the new row's oid, and that oid is set on the
 * dependent beans before they are inserted, so a parent row is always written before its
 * dependants; insertAll does this for flat lists.
 */
package com.ibm.workplace.elearn.module;

import com.ibm.workplace.db.persist.BeanMapper;
import com.ibm.workplace.db.persist.MappingException;
import com.ibm.workplace.elearn.model.MasterHelper;
import com.ibm.workplace.elearn.model.MetaDataBean;
import com.ibm.workplace.elearn.model.MetaDataTreeNodeBean;
import com.ibm.workplace.elearn.model.MetaDataTreeNodeHelper;
import com.ibm.workplace.elearn.model.ObjectiveBean;
import com.ibm.workplace.elearn.model.RollupRuleBean;
import com.ibm.workplace.elearn.model.SequencingBean;
import com.ibm.workplace.elearn.model.SequencingRuleBean;
import com.ibm.workplace.elearn.permissions.MethodCheckException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates masters.
 */
public class MastersModule {

	/**
	 * Saves a master with its texts, languages and metadata tree in one transaction, and sets
	 * the new oids on the helper's beans.
	 * @param masterHelper the master with its tree
	 * @param flag not used
	 * @throws MethodCheckException when the caller may not create masters
	 * @throws ApplicationBusinessException when a business rule refuses it
	 * @throws SystemBusinessException on a database failure
	 */
	public void createMaster(MasterHelper masterHelper, boolean flag)
			throws MethodCheckException, ApplicationBusinessException, SystemBusinessException {
		try (Connection c = BeanMapper.getConnection()) {
			// With autocommit off, the rows written by saveMaster land together at commit or not
			// at all.
			c.setAutoCommit(false);
			try {
				saveMaster(c, masterHelper);
				c.commit();
			} catch (SQLException | MappingException e) {
				// Only SQL and mapping failures reach this rollback; rethrowing passes them to the
				// outer catch, which wraps them.
				c.rollback();
				throw e;
			}
		} catch (SQLException | MappingException e) {
			// This catch also takes failures of getConnection, setAutoCommit, commit, rollback and
			// closing the connection, all reported with the helper's package id.
			throw new SystemBusinessException("The master of package " + masterHelper.getPackageid()
					+ " could not be saved", e);
		}
	}

	private void saveMaster(Connection c, MasterHelper masterHelper) throws SQLException, MappingException {
		String masterOid = BeanMapper.insert(c, masterHelper.getMasterBean());
		Map titles = masterHelper.getTitles();
		Map descriptions = masterHelper.getDescriptions();
		// The union keeps title languages first: titles {en, de} and descriptions {de, fr} give
		// one MASTERTEXT row each for en, de and fr, and fr's title is whatever the titles map
		// returns for a missing key.
		Set langs = new LinkedHashSet(titles.keySet());
		langs.addAll(descriptions.keySet());
		for (Object lang : langs) {
			BeanMapper.execute(c, "INSERT INTO MASTERTEXT (OID, MASTEROID, LANG, TITLE, DESCRIPTION) VALUES (?, ?, ?, ?, ?)",
					BeanMapper.newOid(), masterOid, lang, titles.get(lang), descriptions.get(lang));
		}
		// Each value is cast to a List and gets one MASTERKEYWORD row per keyword; an empty list
		// writes nothing for that language.
		for (Object o : masterHelper.getKeywords().entrySet()) {
			Map.Entry keywords = (Map.Entry) o;
			for (Object keyword : (List) keywords.getValue())
				BeanMapper.execute(c, "INSERT INTO MASTERKEYWORD (OID, MASTEROID, LANG, KEYWORD) VALUES (?, ?, ?, ?)",
						BeanMapper.newOid(), masterOid, keywords.getKey(), keyword);
		}
		insertAll(c, masterHelper.getMasterLangs(), "masterOid", masterOid);
		if (masterHelper.getMetaDataTreeRoot() != null)
			saveNode(c, masterHelper.getMetaDataTreeRoot(), masterOid, null, 0);
	}

	/** Saves a tree node with its metadata, objectives and sequencing, then its children. */
	private void saveNode(Connection c, MetaDataTreeNodeHelper node, String masterOid, String parentOid, int order)
			throws SQLException, MappingException {
		MetaDataBean metaData = node.getMetaData();
		// The metadata goes first because the tree node below stores its oid.
		String metadataOid = BeanMapper.insert(c, metaData);
		insertAll(c, metaData.getMetaDataTexts(), "metadataOid", metadataOid);
		insertAll(c, metaData.getMetaDataLangs(), "metadataOid", metadataOid);
		insertAll(c, metaData.getMetaDataKeywords(), "metadataOid", metadataOid);
		insertAll(c, metaData.getMetaDataContributors(), "metadataOid", metadataOid);
		insertAll(c, metaData.getMetaDataAnnotations(), "metadataOid", metadataOid);
		insertAll(c, metaData.getTechnicalRequirements(), "metadataOid", metadataOid);
		insertAll(c, metaData.getKmapKeywords(), "metadataOid", metadataOid);

		// These setters change the caller's bean, which afterwards holds the oids it was saved
		// with.
		MetaDataTreeNodeBean treeNode = node.getTreeNode();
		treeNode.setMasterOid(masterOid);
		treeNode.setParentOid(parentOid);
		treeNode.setMetadataOid(metadataOid);
		treeNode.setNodeOrder(order);
		// Objectives, sequencing and every child need this oid, so the node must be inserted
		// before all of them.
		String nodeOid = BeanMapper.insert(c, treeNode);

		if (node.getObjectives() != null) {
			for (Object o : node.getObjectives()) {
				ObjectiveBean objective = (ObjectiveBean) o;
				objective.setTreeNodeOid(nodeOid);
				// The objective is inserted first, and the oid it returns becomes the foreign key
				// of each of its texts.
				insertAll(c, objective.getObjectiveTexts(), "objectiveOid", BeanMapper.insert(c, objective));
			}
		}
		SequencingBean sequencing = node.getSequencing();
		if (sequencing != null) {
			sequencing.setTreeNodeOid(nodeOid);
			String sequencingOid = BeanMapper.insert(c, sequencing);
			// Rollup and sequencing rules follow one pattern: the rule row, then its conditions
			// keyed by the rule's oid.
			if (sequencing.getRollupRules() != null) {
				for (Object o : sequencing.getRollupRules()) {
					RollupRuleBean rule = (RollupRuleBean) o;
					rule.setSequencingOid(sequencingOid);
					insertAll(c, rule.getConditions(), "rollupRuleOid", BeanMapper.insert(c, rule));
				}
			}
			if (sequencing.getSequencingRules() != null) {
				for (Object o : sequencing.getSequencingRules()) {
					SequencingRuleBean rule = (SequencingRuleBean) o;
					rule.setSequencingOid(sequencingOid);
					insertAll(c, rule.getConditions(), "sequencingRuleOid", BeanMapper.insert(c, rule));
				}
			}
		}

		// Children must be a list, possibly empty; each child's index becomes its node order, so
		// siblings are numbered 0, 1, 2 in list order.
		List children = node.getChildren();
		for (int i = 0; i < children.size(); i++)
			saveNode(c, (MetaDataTreeNodeHelper) children.get(i), masterOid, nodeOid, i);
	}

	/** Inserts the beans of a list, which may be null, with the given foreign key. */
	private void insertAll(Connection c, List beans, String foreignKey, String oid)
			throws SQLException, MappingException {
		if (beans != null) {
			for (Object bean : beans) {
				// The parent oid is given to BeanMapper.set under the named property before the
				// insert; the returned oid is dropped, so these beans get no children here.
				BeanMapper.set(bean, foreignKey, oid);
				BeanMapper.insert(c, bean);
			}
		}
	}
}
