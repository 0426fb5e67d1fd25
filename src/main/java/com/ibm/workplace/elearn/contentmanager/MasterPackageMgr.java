package com.ibm.workplace.elearn.contentmanager;

import com.ibm.workplace.db.persist.BeanMapper;
import com.ibm.workplace.db.persist.MappingException;

import java.sql.SQLException;
import java.util.List;

/**
 * Reads and writes package records.
 */
public class MasterPackageMgr {

	/** the service name */
	public static final String SERVICE_NAME = MasterPackageMgr.class.getName();

	/**
	 * @param packageId package id
	 * @return its records in status 0
	 * @throws SQLException on a database failure
	 * @throws MappingException when a record cannot be mapped
	 */
	public List findActiveMasterPackages(String packageId) throws SQLException, MappingException {
		// Only status 0 counts as active; records in any other status are left out.
		return BeanMapper.find(MasterPackageBean.class, "PACKAGEID = ? AND STATUS = 0", packageId);
	}

	/**
	 * @param masterOid master oid
	 * @param status status, -1 for every status
	 * @return the records
	 * @throws SQLException on a database failure
	 * @throws MappingException when a record cannot be mapped
	 */
	public List findMasterPackages(String masterOid, int status) throws SQLException, MappingException {
		// -1 drops the status filter. Any other value is matched exactly, even one no record
		// holds.
		return status == -1 ? BeanMapper.find(MasterPackageBean.class, "MASTEROID = ?", masterOid)
				: BeanMapper.find(MasterPackageBean.class, "MASTEROID = ? AND STATUS = ?", masterOid, status);
	}

	/**
	 * @param bean the record
	 * @throws SQLException on a database failure
	 * @throws MappingException when a record cannot be mapped
	 */
	public void updateMasterPackage(MasterPackageBean bean) throws SQLException, MappingException {
		// Writes the bean as it stands, status and versions included.
		BeanMapper.update(bean);
	}

	/**
	 * @param bean the record
	 * @throws SQLException on a database failure
	 * @throws MappingException when a record cannot be mapped
	 */
	public void createMasterPackage(MasterPackageBean bean) throws SQLException, MappingException {
		BeanMapper.insert(bean);
	}
}
