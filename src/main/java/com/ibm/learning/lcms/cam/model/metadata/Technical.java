package com.ibm.learning.lcms.cam.model.metadata;

import com.ibm.learning.lcms.cam.model.metadata.ibmext.LaunchSettings;
import java.util.ArrayList;
import java.util.List;

/**
 * The LOM technical category.
 */
public class Technical {

	/**
	 * Format, location and requirement are lists with no setters, so they are never null; they are
	 * filled through the getters.
	 */
	private List mFormat = new ArrayList();
	private List mLocation = new ArrayList();
	/**
	 * The remaining parts stay null until set.
	 */
	private Duration mDuration;
	/**
	 * Held by reference; changes to the LaunchSettings object show through here.
	 */
	private LaunchSettings mLaunchSettings;
	private LangStringList mInstallationRemarks;
	private LangStringList mOtherPlatformRequirements;
	private List mRequirement = new ArrayList();

	/** @return the format, empty when none was read */
	public List getFormat() {
		return mFormat;
	}

	/** @return the location, empty when none was read */
	public List getLocation() {
		return mLocation;
	}

	/** @return the duration */
	public Duration getDuration() {
		return mDuration;
	}

	/** @param duration the duration */
	public void setDuration(Duration duration) {
		mDuration = duration;
	}

	/** @return the launch settings */
	public LaunchSettings getLaunchSettings() {
		return mLaunchSettings;
	}

	/** @param launchSettings the launch settings */
	public void setLaunchSettings(LaunchSettings launchSettings) {
		mLaunchSettings = launchSettings;
	}

	/** @return the installation remarks */
	public LangStringList getInstallationRemarks() {
		return mInstallationRemarks;
	}

	/** @param installationRemarks the installation remarks */
	public void setInstallationRemarks(LangStringList installationRemarks) {
		mInstallationRemarks = installationRemarks;
	}

	/** @return the other platform requirements */
	public LangStringList getOtherPlatformRequirements() {
		return mOtherPlatformRequirements;
	}

	/** @param otherPlatformRequirements the other platform requirements */
	public void setOtherPlatformRequirements(LangStringList otherPlatformRequirements) {
		mOtherPlatformRequirements = otherPlatformRequirements;
	}

	/** @return the requirement, empty when none was read */
	public List getRequirement() {
		return mRequirement;
	}
}
