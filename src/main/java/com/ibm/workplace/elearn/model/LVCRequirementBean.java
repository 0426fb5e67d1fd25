package com.ibm.workplace.elearn.model;

/**
 * A live virtual classroom requirement with its session features.
 */
public class LVCRequirementBean extends VCRequirementBean {

	/**
	 * Every flag starts false, so a session feature is off unless set.
	 */
	private boolean mIsBroadcast;
	private boolean mIsModerated;
	private boolean mUsesChat;
	private boolean mUsesWhiteboard;
	private boolean mUsesFollowme;
	private boolean mUsesScreenshare;
	private boolean mUsesPolling;
	/**
	 * Besides these flags the requirement carries all fields of VCRequirementBean, and
	 * VCRequirementMgr.create accepts it.
	 */
	private boolean mUsesBreakoutsessions;

	/** @return the is broadcast */
	public boolean getIsBroadcast() {
		return mIsBroadcast;
	}

	/** @param isBroadcast the is broadcast */
	public void setIsBroadcast(boolean isBroadcast) {
		mIsBroadcast = isBroadcast;
	}

	/** @return the is moderated */
	public boolean getIsModerated() {
		return mIsModerated;
	}

	/** @param isModerated the is moderated */
	public void setIsModerated(boolean isModerated) {
		mIsModerated = isModerated;
	}

	/** @return the uses chat */
	public boolean getUsesChat() {
		return mUsesChat;
	}

	/** @param usesChat the uses chat */
	public void setUsesChat(boolean usesChat) {
		mUsesChat = usesChat;
	}

	/** @return the uses whiteboard */
	public boolean getUsesWhiteboard() {
		return mUsesWhiteboard;
	}

	/** @param usesWhiteboard the uses whiteboard */
	public void setUsesWhiteboard(boolean usesWhiteboard) {
		mUsesWhiteboard = usesWhiteboard;
	}

	/** @return the uses followme */
	public boolean getUsesFollowme() {
		return mUsesFollowme;
	}

	/** @param usesFollowme the uses followme */
	public void setUsesFollowme(boolean usesFollowme) {
		mUsesFollowme = usesFollowme;
	}

	/** @return the uses screenshare */
	public boolean getUsesScreenshare() {
		return mUsesScreenshare;
	}

	/** @param usesScreenshare the uses screenshare */
	public void setUsesScreenshare(boolean usesScreenshare) {
		mUsesScreenshare = usesScreenshare;
	}

	/** @return the uses polling */
	public boolean getUsesPolling() {
		return mUsesPolling;
	}

	/** @param usesPolling the uses polling */
	public void setUsesPolling(boolean usesPolling) {
		mUsesPolling = usesPolling;
	}

	/** @return the uses breakoutsessions */
	public boolean getUsesBreakoutsessions() {
		return mUsesBreakoutsessions;
	}

	/** @param usesBreakoutsessions the uses breakoutsessions */
	public void setUsesBreakoutsessions(boolean usesBreakoutsessions) {
		mUsesBreakoutsessions = usesBreakoutsessions;
	}
}
