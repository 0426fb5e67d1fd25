package com.ibm.workplace.elearn.manager;

import com.ibm.workplace.db.persist.BeanMapper;
import com.ibm.workplace.db.persist.MappingException;
import com.ibm.workplace.elearn.model.VCRequirementBean;

import java.sql.SQLException;

/**
 * Saves virtual classroom requirements.
 */
public class VCRequirementMgr {

	/**
	 * @param requirement the requirement
	 * @throws SQLException on a database failure
	 * @throws MappingException when a record cannot be mapped
	 */
	public void create(VCRequirementBean requirement) throws SQLException, MappingException {
		// Accepts subclasses such as LVCRequirementBean as well.
		BeanMapper.insert(requirement);
	}
}
