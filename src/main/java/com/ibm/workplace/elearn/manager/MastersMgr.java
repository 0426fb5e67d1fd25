package com.ibm.workplace.elearn.manager;

import com.ibm.workplace.db.persist.BeanMapper;
import com.ibm.workplace.db.persist.MappingException;
import com.ibm.workplace.elearn.model.MasterBean;

import java.sql.SQLException;
import java.util.List;

/**
 * Reads and updates masters.
 */
public class MastersMgr {

	/** the master statuses: 0-3, and 8 and 9 that an import of a newer package sets */
	private static final List mStatuses = List.of(0, 1, 2, 3, 8, 9);

	/**
	 * @param packageId package id
	 * @param status status
	 * @return the first such master, or null
	 * @throws SQLException on a database failure
	 * @throws MappingException when a record cannot be mapped
	 */
	public MasterBean findMasterByPkgIDAndState(String packageId, int status) throws SQLException, MappingException {
		// When several masters match, only the first listed is returned; the rest are ignored.
		List masters = BeanMapper.find(MasterBean.class, "PACKAGEID = ? AND STATUS = ?", packageId, status);
		return masters.isEmpty() ? null : (MasterBean) masters.get(0);
	}

	/**
	 * @param oid oid
	 * @return the master, or null
	 * @throws SQLException on a database failure
	 * @throws MappingException when a record cannot be mapped
	 */
	public MasterBean findMasterByOid(String oid) throws SQLException, MappingException {
		// An unknown oid gives null rather than an exception.
		List masters = BeanMapper.find(MasterBean.class, "OID = ?", oid);
		return masters.isEmpty() ? null : (MasterBean) masters.get(0);
	}

	/**
	 * @param master the master
	 * @throws SQLException on a database failure
	 * @throws MappingException when a record cannot be mapped
	 * @throws InvalidStatusException for a status that is no master status
	 */
	public void updateMaster(MasterBean master) throws SQLException, MappingException, InvalidStatusException {
		// getStatus is boxed to Integer, so contains compares by value. Statuses 4 to 7 and any
		// other value are rejected before the update, so they never reach the database.
		if (!mStatuses.contains(master.getStatus()))
			throw new InvalidStatusException("No master status: " + master.getStatus());
		BeanMapper.update(master);
	}
}
