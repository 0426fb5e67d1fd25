package com.ibm.workplace.elearn.manager;

import com.ibm.workplace.db.persist.BeanMapper;
import com.ibm.workplace.db.persist.MappingException;
import com.ibm.workplace.elearn.model.SequencingRuleConditionBean;

import java.sql.SQLException;

/**
 * Updates sequencing rule conditions.
 */
public class SequencingMgr {

	/**
	 * @param condition the condition
	 * @throws SQLException on a database failure
	 * @throws MappingException when a record cannot be mapped
	 */
	public void update(SequencingRuleConditionBean condition) throws SQLException, MappingException {
		// Update only; new conditions are not inserted here.
		BeanMapper.update(condition);
	}
}
