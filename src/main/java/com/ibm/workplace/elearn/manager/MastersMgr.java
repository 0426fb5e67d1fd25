package com.ibm.workplace.elearn.manager;

import com.ibm.workplace.db.persist.MappingException;
import com.ibm.workplace.elearn.model.MasterBean;

import java.sql.SQLException;

/**
 * Reads and updates masters.
 */
public class MastersMgr {

	/**
	 * @param packageId package id
	 * @param status status
	 * @return the first such master, or null
	 * @throws SQLException on a database failure
	 * @throws MappingException when a record cannot be mapped
	 */
	public MasterBean findMasterByPkgIDAndState(String packageId, int status) throws SQLException, MappingException {
		throw new UnsupportedOperationException("not yet written");
	}

	/**
	 * @param oid oid
	 * @return the master, or null
	 * @throws SQLException on a database failure
	 * @throws MappingException when a record cannot be mapped
	 */
	public MasterBean findMasterByOid(String oid) throws SQLException, MappingException {
		throw new UnsupportedOperationException("not yet written");
	}

	/**
	 * @param master the master
	 * @throws SQLException on a database failure
	 * @throws MappingException when a record cannot be mapped
	 * @throws InvalidStatusException for a status that is no master status
	 */
	public void updateMaster(MasterBean master) throws SQLException, MappingException, InvalidStatusException {
		throw new UnsupportedOperationException("not yet written");
	}
}
