package com.ibm.learning.lcms.cam.model.ibmext;

/**
 * The live virtual classroom requirements of an item.
 */
public class LvcRequirement {

	/**
	 * Every requirement is a raw string, flags included. Nothing here turns them into numbers or
	 * booleans, so callers must parse them and treat null as unset.
	 */
	private String mSession_duration;
	/**
	 * The is_ and uses_ flags are independent; setting one never changes another.
	 */
	private String mIs_broadcast;
	private String mIs_moderated;
	private String mUses_chat;
	private String mUses_whiteboard;
	private String mUses_followme;
	private String mUses_screenshare;
	private String mUses_polling;
	private String mUses_breakoutsessions;
	/**
	 * Stored as given and not parsed into a date or day number here.
	 */
	private String mSchedule_on_day;

	/** @return the session duration */
	public String getSession_duration() {
		return mSession_duration;
	}

	/** @param session_duration the session duration */
	public void setSession_duration(String session_duration) {
		mSession_duration = session_duration;
	}

	/** @return the is broadcast */
	public String getIs_broadcast() {
		return mIs_broadcast;
	}

	/** @param is_broadcast the is broadcast */
	public void setIs_broadcast(String is_broadcast) {
		mIs_broadcast = is_broadcast;
	}

	/** @return the is moderated */
	public String getIs_moderated() {
		return mIs_moderated;
	}

	/** @param is_moderated the is moderated */
	public void setIs_moderated(String is_moderated) {
		mIs_moderated = is_moderated;
	}

	/** @return the uses chat */
	public String getUses_chat() {
		return mUses_chat;
	}

	/** @param uses_chat the uses chat */
	public void setUses_chat(String uses_chat) {
		mUses_chat = uses_chat;
	}

	/** @return the uses whiteboard */
	public String getUses_whiteboard() {
		return mUses_whiteboard;
	}

	/** @param uses_whiteboard the uses whiteboard */
	public void setUses_whiteboard(String uses_whiteboard) {
		mUses_whiteboard = uses_whiteboard;
	}

	/** @return the uses followme */
	public String getUses_followme() {
		return mUses_followme;
	}

	/** @param uses_followme the uses followme */
	public void setUses_followme(String uses_followme) {
		mUses_followme = uses_followme;
	}

	/** @return the uses screenshare */
	public String getUses_screenshare() {
		return mUses_screenshare;
	}

	/** @param uses_screenshare the uses screenshare */
	public void setUses_screenshare(String uses_screenshare) {
		mUses_screenshare = uses_screenshare;
	}

	/** @return the uses polling */
	public String getUses_polling() {
		return mUses_polling;
	}

	/** @param uses_polling the uses polling */
	public void setUses_polling(String uses_polling) {
		mUses_polling = uses_polling;
	}

	/** @return the uses breakoutsessions */
	public String getUses_breakoutsessions() {
		return mUses_breakoutsessions;
	}

	/** @param uses_breakoutsessions the uses breakoutsessions */
	public void setUses_breakoutsessions(String uses_breakoutsessions) {
		mUses_breakoutsessions = uses_breakoutsessions;
	}

	/** @return the schedule on day */
	public String getSchedule_on_day() {
		return mSchedule_on_day;
	}

	/** @param schedule_on_day the schedule on day */
	public void setSchedule_on_day(String schedule_on_day) {
		mSchedule_on_day = schedule_on_day;
	}
}
