package com.ibm.learning.lcms.contentimport.service.pojo;

import com.ibm.learning.lcms.cam.delegate.CamServiceDelegateFactory;
import com.ibm.learning.lcms.cam.exception.LCMSException;
import com.ibm.learning.lcms.cam.model.Manifest;
import com.ibm.learning.lcms.cam.reader.Reader;
import com.ibm.learning.lcms.contentimport.constants.ImportConstants;
import com.ibm.learning.lcms.contentimport.delegate.DuplicatePackageException;
import com.ibm.learning.lcms.contentimport.delegate.ImportException;
import com.ibm.learning.lcms.contentimport.delegate.ImportServiceDelegate;
import com.ibm.learning.lcms.depositor.service.pojo.LmsDepositor;
import com.ibm.workplace.db.persist.MappingException;
import com.ibm.workplace.elearn.contentmanager.CMConstants;
import com.ibm.workplace.elearn.contentmanager.ContentManagerUtils;
import com.ibm.workplace.elearn.contentmanager.MasterPackageBean;
import com.ibm.workplace.elearn.contentmanager.MasterPackageMgr;
import com.ibm.workplace.elearn.lcms.filemanager.MasterPackageModule;
import com.ibm.workplace.elearn.lcms.util.FileTransferException;
import com.ibm.workplace.elearn.lcms.util.FileTransferUtil;
import com.ibm.workplace.elearn.manager.InvalidStatusException;
import com.ibm.workplace.elearn.manager.MastersMgr;
import com.ibm.workplace.elearn.model.MasterBean;
import com.ibm.workplace.elearn.model.MasterHelper;
import com.ibm.workplace.elearn.service.ServiceException;
import com.ibm.workplace.elearn.service.ServiceLocator;
import com.ibm.workplace.elearn.settings.SSLSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Pojo implementation of the Content Import service.
 */
public class ImportServicePojo implements ImportServiceDelegate,
		CMConstants, ImportConstants {

	/**
	 * The strings passed to log are keys resolved in this resource bundle, and the parameter
	 * arrays fill their placeholders.
	 */
	private static final Logger _logger = Logger.getLogger(
			ImportServicePojo.class.getName(),
			"com/ibm/learning/lcms/contentimport/service/pojo/pojo");
	
    /** MasterPackageMgr service to get package records */
	private static MasterPackageMgr mContentManagerMgr = null;
    /** MasterPackageModule service, provides the root package directory */
	private static MasterPackageModule mContentManagerModule = null;
    /** Mgr for master records */
    private static MastersMgr mMastersMgr = null;
    /** Email file mime-type */
    private static String mEmailMimeType = null;    
    /** Util class for file transfer methods */
    private static FileTransferUtil mFileTransferUtil = null;
    /** Root package directory */
    private static String mRootPackageDir = null;
    
	/** 
     * Initialization method. Gets handles to the main content manager service
     * and module factories.
     */
    public void init() {
        // init stores into static fields, so one call serves every instance. Every import method
        // needs it to have run first.
        try {
            mContentManagerMgr =
            	(MasterPackageMgr) ServiceLocator.getService(
            			MasterPackageMgr.SERVICE_NAME);

            mContentManagerModule =
            	(MasterPackageModule) ServiceLocator.getService(
            			MasterPackageModule.SERVICE_NAME);
            
            mMastersMgr = (MastersMgr)ServiceLocator.getService(MastersMgr.class.getName());
            
            mFileTransferUtil = FileTransferUtil.getInstance(SSLSettings.getSslKeystore(),
            		SSLSettings.getSslPassphrase());

        } catch (ServiceException exc) {
			// Cannot get necessary service gears.  Error
			throw new IllegalStateException(exc.getMessage(), exc);
        } catch (FileTransferException e) {
        	// Cannot get FileTransferUtil instance
        	throw new IllegalStateException(e.getMessage(), e);
		}
    }
    
    /**
     * Pojo implementation of XmlRpc importCoursePackage method.
     * 
     * @param ftpHost host name of machine to find package. Send null or empty to transfer from the filesystem.
     * @param ftpUser FTP username, if necessary.
     * @param ftpPassword FTP password, if necessary.
     * @param packageLocation full path to package on server
     * @param validate true if the course package will be validated on import
     * @param emailRecipients email address to notify for success/failure of import.
     * @param locale locale used for the notification emails
     * @return package oid
     * @throws ImportException signals some type of failure while processing the import
     */ 
	public String importCoursePackage(String ftpHost, String ftpUser, String ftpPassword,
			String packageLocation, boolean validate, String emailRecipients, String locale)
			throws ImportException {
		_logger.log(Level.FINE, "msg.import.called",  
				new Object[] {ftpHost, ftpUser, packageLocation,
						Boolean.toString(validate), emailRecipients, locale});
		
		// get name of file from the specified location
		String fileName = (new File(packageLocation)).getName();
		
		File importedFile, destFile;
		String rootPackageDir = getRootPackageDir();
		
		try {
			// get a temp directory to use for the upload
			try {
				destFile = mFileTransferUtil.createUniqueDirectory(new File(rootPackageDir),
						"pkg", "");
			} catch (FileTransferException e) {
				// This exception carries no package path, so the cleanup below has nothing to
				// delete.
				throw new ImportException("error.CREATE_PACKAGE_DIRECTORY", e);
			}
			
			// transfer package from specified location to local
			// temp file
			try {
				if (ftpHost != null && ftpHost.length() > 0) {
					// grab the file from the ftp server
					mFileTransferUtil.downloadFromFtpLocation(ftpHost, ftpUser, ftpPassword,
							packageLocation, destFile);
				} else {
					// grab the file from the local filesystem
					mFileTransferUtil.downloadFromFilesystemLocation(packageLocation, destFile);
				}
				// The transfer must leave the file in destFile under the name taken from
				// packageLocation.
				importedFile = new File(destFile, fileName);
				_logger.log(Level.FINE, "msg.import.fileTransferred", 
					importedFile.getAbsolutePath());
			} catch (FileTransferException e) {
				// From this step on, the exception carries destFile's path, so the catch below
				// deletes the whole upload directory.
				throw new ImportException("error.PACKAGE_TRANSFER", destFile.getAbsolutePath(), e);
			}
			
			// Extract the zip package
			try {
				// The package is unpacked into the same directory as the zip, which is why the zip
				// itself must be deleted afterwards.
				mFileTransferUtil.extractZipFile(importedFile,
						destFile);
				_logger.log(Level.FINE, "msg.import.fileExtracted", 
					destFile.getAbsolutePath());
				// don't need the temp zip file any longer
				importedFile.delete();
			} catch (FileTransferException e) {
				// could not extract the zip package
				throw new ImportException("error.PACKAGE_EXTRACT", destFile.getAbsolutePath(), e);
			}
			
			// process the package
			String result = processImportPackage(destFile, fileName, validate, emailRecipients, locale);
			
			_logger.log(Level.FINE, "msg.import.success");
			// send success message if specified
			if (emailRecipients != null && emailRecipients.length() != 0) {
				ContentManagerUtils.notifyEmailRecipients(emailRecipients, 100, 
						packageLocation, "", ContentManagerUtils.getLocale(locale), mEmailMimeType);
			}
	
			return result;
		} catch (ImportException e) {
			// Cleanup steps if an error occurred
			
			// cleanup the unzipped directory, if necessary
			if (e.getPackagePath() != null) {
				// A failed cleanup is only logged, so the original ImportException is still the
				// one rethrown.
				try {
					mFileTransferUtil.deleteFromFilesystemLocation(e.getPackagePath(), null);
				} catch (FileTransferException ex) {
					_logger.log(Level.FINE, ex.getMessage(), e.getPackagePath());
				}
			}
			
			// send error message notifications
			if (emailRecipients != null && emailRecipients.length() != 0) {
				Locale l = ContentManagerUtils.getLocale(locale);
				// The locale is resolved once and used for both the message text and the email.
				ContentManagerUtils.notifyEmailRecipients(emailRecipients, 104, 
						packageLocation, e.getLocalizedMessage(l), l, mEmailMimeType);
			}
			
			// notify of the error
			throw e;
		}
	}

	/**
     * Creates a file from the specified byte array and imports it.
     * 
     * @param packageData byte array used to create the file
     * @param validate true if the data will be validated against its schema
     * @param emailRecipients email address to notify for success/failure of import.
     * @param locale locale used for the notification emails
     * @throws ImportException signals some type of failure while processing the import
     */
	public String importCoursePackage(byte[] packageData, boolean validate, 
			String emailRecipients, String locale) throws ImportException {
		File tempFile = null;
		
		try {
			try {
				// The temp file name becomes the package file name recorded for this import.
				tempFile = File.createTempFile("package", "");
				
				FileOutputStream os = new FileOutputStream(tempFile);
				try {
					os.write(packageData);
				} finally {
					os.close();
				}
			} catch (IOException e) {
				throw new ImportException("error.PACKAGE_TRANSFER", e);
			}
	        
	        // process the uploaded file.
	        return importCoursePackage(null, null, null, tempFile.getAbsolutePath(), validate, emailRecipients, locale);
		} finally {
			// The import works on a copy inside the package directory, so the temp file is removed
			// whether the import succeeded or failed.
			if (tempFile != null) {
				tempFile.delete();
			}
		}
	}	
	
	/**
	 * Handles the processing of the uploaded package file.
	 * @param packageFile The File object corresponding to the uploaded package.
	 * @param fileName The name of the actual course package.
	 * @param validate if the package should be validated during parsing
     * @param emailRecipients email address to notify for success/failure of import.
     * @param locale comma delimited list of locale code for sending emails in specified locale
	 * @throws ImportException signals some type of failure while processing the import
	 * @return the oid for the import package
	 */
	private String processImportPackage(File packageFile, String fileName,
			boolean validate, String emailRecipients, String locale) throws ImportException {
		// check the package type
		int packageType = PackageTypeFinder
				.getPackageType(packageFile);
		
		// Neither a SCORM manifest nor an AICC course was found. The path lets the caller delete
		// the extracted directory.
		if (packageType == PackageTypeFinder.UNKNOWN) {
			// unknown package type
			throw new ImportException("error.PARSE", packageFile.getAbsolutePath());
		}
		
		// Get the Manifest object for the package
		Manifest manifest = null;
		try {
			Reader reader = CamServiceDelegateFactory.INSTANCE.create().getReader(packageType);
			manifest = reader.getManifest(packageFile);
	
			// check for errors in the package
			if (reader.hasErrors() && validate) {
				// Reader errors abort only when validate is true. Otherwise the manifest is
				// deposited despite them.
				throw new ImportException("error.IMPORT_VALIDATION", 
						new Object[]{packageFile.getAbsolutePath(), reader.getErrorMessages()},
						packageFile.getAbsolutePath());
			}
			_logger.log(Level.FINE, "msg.import.manifestRead");
		} catch (LCMSException e) {
			// could not get manifest info from the package
			throw new ImportException("error.PARSE", packageFile.getAbsolutePath(), e);
		}
		
		// Save the manifest info to the DB and update any existing packages
		try {
			// Only LCMSException is wrapped as error.SAVE. ImportExceptions from the deposit pass
			// through with their own keys.
			String result = depositManifest(manifest, packageFile, validate, fileName, emailRecipients, locale);
			_logger.log(Level.FINE, "msg.import.manifestDeposited", result);
			return result;
		} catch (LCMSException e) {
			// could not save manifest data or update old packages
			throw new ImportException("error.SAVE", packageFile.getAbsolutePath(), e);			
		}
	}	

	/**
	 * Save the manifest information to the database.
	 * @param manifest the manifest parsed from the course package
	 * @param packageFile the file for the course package
	 * @param validate if the package should be validated during parsing
	 * @param filename the name of the course package
     * @param emailRecipients email address to notify for success/failure of import.
     * @param locale comma delimited list of locale code for sending emails in specified locale
	 * @throws LCMSException A problem has occurred during deposit of the manifest data.
	 * @return The oid for the deposit package.
	 */
	private String  depositManifest(Manifest manifest, File packageFile,
			boolean validate, String filename, String emailRecipients, String locale) 
		throws ImportException, LCMSException {
		
		LmsDepositor depositor = new LmsDepositor(manifest);
		MasterHelper masterHelper = depositor.getMasterHelper();
		String packageId = masterHelper.getPackageid();
        String packageVersion = depositor.getPackageVersion();
        String contentVersion = depositor.getContentVersion();
        String structureVersion = depositor.getStructureVersion();
		
		_logger.log(Level.FINE, "msg.import.versionInfoRead", 
				new Object[] {packageId, packageVersion, contentVersion, structureVersion});

		
		// now creating and processing a MasterPackageBean
		MasterPackageBean pkgBean = new MasterPackageBean();
		pkgBean.setContentVersion(contentVersion);
		pkgBean.setStructureVersion(structureVersion);
		pkgBean.setPackageVersion(packageVersion);
		pkgBean.setPackageId(packageId);
		// Only the directory name is stored. It is relative to the root package directory that it
		// was created in.
		pkgBean.setDirectory(packageFile.getName());
		pkgBean.setPkgName(filename);
		pkgBean.setEmailRecipients(emailRecipients);
		pkgBean.setLocale(locale);
		
		// This guarantees the master is saved exactly once, whether in the first loop iteration
		// with a newer version or after the loop.
		boolean masterSaved = false;
		
        // find any existing packages with this packageid
        List oldPackages = null;
        try {
        	// find any package records with the same packageid and are active
            oldPackages = mContentManagerMgr.findActiveMasterPackages(packageId);
        } catch (SQLException exc) {
        	throw new ImportException("error.LIST_UPDATE_PACKAGES",
        			packageFile.getAbsolutePath(), exc);
        } catch (MappingException e) {
        	throw new ImportException("error.LIST_UPDATE_PACKAGES",
        			packageFile.getAbsolutePath(), e);
		}
        
        // if there is at least one other version of the package
        if (oldPackages.size() > 0) {
            // an old package that is not older goes first (the order is kept otherwise), so that
            // it stops the import before the master is saved or any old package updated
            ((List<MasterPackageBean>) oldPackages).sort(Comparator.comparing(oldPkg -> ContentManagerUtils
                    .compareVersionNumbers(packageVersion, oldPkg.getPackageVersion()) == 1));
            // masterSaved determines if the new master record has already been saved
        	for (MasterPackageBean oldPkg : (List<MasterPackageBean>) oldPackages) {
        		String oldPackageVer = oldPkg.getPackageVersion();
        		String oldContentVer = oldPkg.getContentVersion();
        		String oldStructureVer = oldPkg.getStructureVersion();
        		
                // Determine if the old package is older than the new package.
                boolean newPackage = ContentManagerUtils.compareVersionNumbers(packageVersion,
                    oldPackageVer) == 1;
                
                if (newPackage) {
        			// if we haven't created and saved the master object
        			if (!masterSaved) {
        				masterSaved = true;
        				// The master must be saved before updatePackage runs, which writes
        				// newMasterBean's status. The package bean also needs the master oid
        				// before its record is created.
        				depositor.saveMasterHelper(masterHelper);
        				pkgBean.setMasterOid(masterHelper.getOid());
        			}
        			
        			// update the old package records and master records
        			MasterBean newMasterBean = masterHelper.getMasterBean();
	                // Determine if the old content is older than the new content.
	                boolean newContent = ContentManagerUtils.compareVersionNumbers(contentVersion,
	                    oldContentVer) == 1;
	                // Determine if the old structure is older than the new structure.
	                boolean newStructure = ContentManagerUtils.compareVersionNumbers(structureVersion,
	                    oldStructureVer) == 1;
	                updatePackage(oldPkg, pkgBean, newMasterBean, newStructure, newContent);
                } else {
                    // The package version is not newer, so log an error, and
                    // throw an exception to prevent deposit of the package.
                    _logger.log(Level.FINE, "msg.import.failVersion",
                            new Object[] { packageId, packageVersion, contentVersion, structureVersion,
                                           oldPackageVer, oldContentVer, oldStructureVer });
                	// At this point no master or old package has been saved, because the sort runs
                	// every non-newer package before any newer one. The exception carries the
                	// existing package's master oid.
                	throw new DuplicatePackageException("error.PACKAGE_NOT_NEW",
                			packageFile.getAbsolutePath(), oldPkg.getMasterOid());
                }                
            } // end for loop over old packages
        } else {
            // Status 0 is set here only when no active package shares this packageid. Otherwise
            // updatePackage sets it, or leaves it unchanged.
            pkgBean.setStatus(0);
        }
        
        if (!masterSaved) {
            // save the master object if it hasn't already
	        depositor.saveMasterHelper(masterHelper);
	        pkgBean.setMasterOid(masterHelper.getOid());
        }
        
        // now finally create the package record in the db
        try {
            // The package record is written last, after the master and any old records have been
            // updated, so it carries their final master oid and status.
            mContentManagerMgr.createMasterPackage(pkgBean);
        } catch (MappingException e) {
            throw new ImportException("error.CREATE_PACKAGE_RECORD",
    				packageFile.getAbsolutePath(), e);
        } catch (SQLException e) {
            throw new ImportException("error.CREATE_PACKAGE_RECORD",
    				packageFile.getAbsolutePath(), e);
        }
        
        // The value returned is the oid of the master record, not of the package record.
        return masterHelper.getOid();
	}
        
    /**
     * This utility method contains the logic that is used for marking the
     * old package and master as having been updated.
     * @param oldPkgBean - the bean that represents the old package.
     * @param newPkgBean - the bean that represents the new package.
     * @param newMasterBean - the bean that represents the new master.
     * @param isStructure - Was there a structure update?
     * @param isContent - Was there a content update?   
     * @throws ImportException
     */
    private void updatePackage(MasterPackageBean oldPkgBean, MasterPackageBean newPkgBean,
    		MasterBean newMasterBean, boolean isStructure, boolean isContent)
            throws ImportException {

		_logger.log(Level.FINE, "msg.import.updateStart",
				new Object[] {oldPkgBean.getPackageId(), newPkgBean.getPackageId()});
		
        try {
            // Structure takes precedence over content. If neither version is newer, nothing is
            // updated and the new package status stays as it is.
            if (isStructure) {
            	// move the master of the new package id in state 8 to state 9
                MasterBean oldMasterBean = mMastersMgr.findMasterByPkgIDAndState(newPkgBean
                        .getPackageId(), 8);
                // This runs before the new master is set to state 8 further down, so the master
                // marked in this call is not moved to state 9 by the same call.
                if (null != oldMasterBean) {
                    oldMasterBean.setStatus(9);
                    mMastersMgr.updateMaster(oldMasterBean);
                }
                
                // get the master of the new package id in state 9
                oldMasterBean = mMastersMgr.findMasterByPkgIDAndState(newPkgBean.getPackageId(),
                        9);
                // This can be the master just moved out of state 8 above. All of its package
                // records are set to status 1.
                if (null != oldMasterBean) {
                	// get all package records of that master
                    List<MasterPackageBean> deployedPackages = mContentManagerMgr
                            .findMasterPackages(oldMasterBean.getOid(), -1);

                    // mark each of them with status 1
                    if (deployedPackages.size() > 0) {
                        for (MasterPackageBean bean : deployedPackages) {
                            bean.setStatus(1);
                            mContentManagerMgr.updateMasterPackage(bean);
                        }
                    }
                }
                
                // find the master of the old package
                String oldMasterOid = oldPkgBean.getMasterOid();
				MasterBean oldMaster = mMastersMgr.findMasterByOid(oldMasterOid);
                // A structure update requires the old master to exist. The content branch skips a
                // missing master instead.
                if (null == oldMaster) {
                	throw new ImportException("error.NO_MASTER");
                }
                                                
				// If registered, the old master stays and is flagged, while the new master goes to
				// state 8 and the new package to -1. Otherwise the old master is moved to 9 and
				// the old package to 3, and the new package becomes 0 at once.
				if (oldMaster.getRegistered()) {
					// it has been registered in LCMS, mark it as awaiting structure update
                	oldMaster.setStructureUpdateAvail(true);
                	oldMaster.setContentUpdateAvail(false);
                    newPkgBean.setStatus(-1);
                    newMasterBean.setStatus(8);
                	mMastersMgr.updateMaster(newMasterBean);
                } else {
					oldMaster.setStatus(9);
	                newPkgBean.setStatus(0);
					oldPkgBean.setStatus(3);
	                mContentManagerMgr.updateMasterPackage(oldPkgBean);		
                }
                // Both branches only set flags on oldMaster, so this single save persists either
                // set.
                mMastersMgr.updateMaster(oldMaster);
            } else if (isContent) {
            	// content update only
            	
                // find the master of the old package
                String oldMasterOid = oldPkgBean.getMasterOid();
				MasterBean oldMaster = mMastersMgr.findMasterByOid(oldMasterOid);
                // If the master is missing, the new package status is left unchanged, but the new
                // master below still goes to state 9.
                if (null != oldMaster) {
                    // mark this as content update available
    				oldMaster.setStructureUpdateAvail(false);
    				oldMaster.setContentUpdateAvail(true);
                    mMastersMgr.updateMaster(oldMaster);
                    newPkgBean.setStatus(-1);
                }
                
				newMasterBean.setStatus(9);
				mMastersMgr.updateMaster(newMasterBean);
            }
	
        } catch (MappingException e) {
        	// All three persistence failures are reported under the same message key.
        	throw new ImportException("error.UPDATE_SAVE", e);
        } catch (SQLException e) {
        	throw new ImportException("error.UPDATE_SAVE", e);
		} catch (InvalidStatusException e) {
			throw new ImportException("error.UPDATE_SAVE", e);
		}

        _logger.log(Level.FINE, "msg.import.updateComplete",
				new Object[] {oldPkgBean.getPackageId(), newPkgBean.getPackageId()});
    }

	public static String getRootPackageDir() {
		// Both null and empty count as unset. Without a value from the setter, this needs init to
		// have set mContentManagerModule.
		if (mRootPackageDir == null || mRootPackageDir.length() == 0) {
			mRootPackageDir = mContentManagerModule.getRootPackageDirectory();
		}
		return mRootPackageDir;
	}

	/**
	 * Passing null or empty makes the next get fall back to the module's directory.
	 */
	public static void setRootPackageDir(String rootPackageDir) {
		mRootPackageDir = rootPackageDir;
	}
}
