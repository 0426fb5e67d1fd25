package com.ibm.workplace.elearn.manager;

import com.ibm.workplace.db.persist.BeanMapper;
import com.ibm.workplace.db.persist.MappingException;
import com.ibm.workplace.elearn.model.BookingRequirementBean;

import java.sql.SQLException;

/**
 * Saves booking requirements.
 */
public class BookingRequirementMgr {

	/**
	 * @param requirement the requirement
	 * @throws SQLException on a database failure
	 * @throws MappingException when a record cannot be mapped
	 */
	public void create(BookingRequirementBean requirement) throws SQLException, MappingException {
		// Always an insert; this class has no update path.
		BeanMapper.insert(requirement);
	}
}
