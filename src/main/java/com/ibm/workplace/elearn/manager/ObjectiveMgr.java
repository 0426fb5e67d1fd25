package com.ibm.workplace.elearn.manager;

import com.ibm.workplace.db.persist.BeanMapper;
import com.ibm.workplace.db.persist.MappingException;
import com.ibm.workplace.elearn.model.ObjectiveBean;
import com.ibm.workplace.elearn.model.ObjectiveMapBean;

import java.sql.SQLException;
import java.util.List;

/**
 * Reads and writes objectives and objective maps.
 */
public class ObjectiveMgr {

	/** the service name */
	public static final String SERVICE_NAME = ObjectiveMgr.class.getName();

	/**
	 * @param objectiveId objective id
	 * @return the global objectives with that id
	 * @throws SQLException on a database failure
	 * @throws MappingException when a record cannot be mapped
	 */
	public List findGlobalObjectivesByObjectiveId(String objectiveId) throws SQLException, MappingException {
		// IS NULL is needed: "= NULL" matches no row in SQL. Objectives with no tree node are the
		// global ones.
		return BeanMapper.find(ObjectiveBean.class, "OBJID = ? AND TREENODEOID IS NULL", objectiveId);
	}

	/**
	 * @param objective the objective
	 * @param modifiedState the modified state to store
	 * @throws SQLException on a database failure
	 * @throws MappingException when a record cannot be mapped
	 */
	public void createOrUpdateObjective(ObjectiveBean objective, Short modifiedState) throws SQLException, MappingException {
		// A null modifiedState throws NullPointerException here, before anything is written. The
		// state is set first so the insert or update stores it.
		objective.setModifiedState(modifiedState.shortValue());
		// A null oid means a new record to insert; any oid is taken as an existing record to
		// update.
		if (objective.getOid() == null)
			BeanMapper.insert(objective);
		else
			BeanMapper.update(objective);
	}

	/**
	 * @param map the objective map
	 * @throws SQLException on a database failure
	 * @throws MappingException when a record cannot be mapped
	 */
	public void createOrUpdateObjectiveMap(ObjectiveMapBean map) throws SQLException, MappingException {
		// Same rule as for objectives: a null oid inserts, any other oid updates.
		if (map.getOid() == null)
			BeanMapper.insert(map);
		else
			BeanMapper.update(map);
	}
}
