package com.ibm.workplace.elearn.module;

import com.ibm.workplace.elearn.model.MasterHelper;
import com.ibm.workplace.elearn.permissions.MethodCheckException;

/**
 * Creates masters.
 */
public class MastersModule {

	/**
	 * @param masterHelper the master with its tree
	 * @param flag see the implementation
	 * @throws MethodCheckException when the caller may not create masters
	 * @throws ApplicationBusinessException when a business rule refuses it
	 * @throws SystemBusinessException on a database failure
	 */
	public void createMaster(MasterHelper masterHelper, boolean flag)
			throws MethodCheckException, ApplicationBusinessException, SystemBusinessException {
		throw new UnsupportedOperationException("not yet written");
	}
}
