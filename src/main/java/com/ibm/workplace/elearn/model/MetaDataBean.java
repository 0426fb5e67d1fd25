package com.ibm.workplace.elearn.model;

import java.util.List;

/**
 * The metadata record of a metadata tree node.
 */
public class MetaDataBean {

	/**
	 * A new bean starts with object fields null, int fields 0 and the one boolean false. No
	 * constructor or setter fills in defaults or checks values.
	 */
	private String mOid;
	private String mMetadataLang;
	private String mItemTitle;
	private String mItemIdentifier;
	/**
	 * A primitive int, so an unset status reads as 0 and cannot be told apart from a status stored
	 * as 0.
	 */
	private int mLifecycleStatus;
	private String mEdInteractivityType;
	private String mEdResourceType;
	private String mEdInteractivityLevel;
	private String mEdSemanticDensity;
	private String mEdEndUserRole;
	private String mEdContext;
	private String mEdAgeRange;
	private String mEdDifficulty;
	private String mEdLearningTime;
	/**
	 * Unlike the ints, the Boolean flags can be null, meaning unset, which differs from false.
	 * Unboxing a null one, as in if (getRgtsCost()), throws NullPointerException.
	 */
	private Boolean mRgtsCost;
	private Boolean mRgtsCopyright;
	private String mRgtsConditionsOfUse;
	/**
	 * The same null-or-Boolean rule applies to the previewable and offline flags. Callers must
	 * check for null before treating them as true or false.
	 */
	private Boolean mIbmPreviewable;
	private Boolean mIbmAllowOffline;
	private String mTechFormat;
	private String mTechLocation;
	private String mTechDuration;
	/**
	 * Nullable like the other Boolean flags. getIbmLaunchNewWindow may return null, so check it
	 * before use in a condition.
	 */
	private Boolean mIbmLaunchNewWindow;
	/**
	 * A primitive int, so an unset tracking value reads as 0. Any caller that gives 0 a meaning
	 * cannot tell it from "never set".
	 */
	private int mIbmTracking;
	private String mIbmRemoteTrackingUrl;
	private String mIbmAuPassword;
	private String mIbmCmiVolumeLabel;
	private String mIbmCmiWorkDir;
	private String mIbmCmiSubstParams;
	/**
	 * A primitive int defaulting to 0. Other code may compare it against fixed values, so a fresh
	 * bean carries whatever 0 means there.
	 */
	private int mIbmActivityType;
	private String mIbmAnnouncementPage;
	private String mItemContentHref;
	/**
	 * The only primitive boolean flag here, so it can never be null. A bean whose visibility was
	 * never set reads as not visible.
	 */
	private boolean mItemIsVisible;
	private String mItemParameters;
	/**
	 * The Double scores and times can be null, meaning not given. Unboxing one with doubleValue()
	 * or in arithmetic throws NullPointerException when unset.
	 */
	private Double mAdlMaxTimeAllowed;
	/**
	 * A primitive int defaulting to 0, unlike the nullable max time beside it. An action is
	 * therefore always present even when no time limit is.
	 */
	private int mAdlTimeLimitAction;
	private String mAdlDataFromLms;
	/**
	 * Nullable like the max time allowed. Null and 0.0 are different states, so do not replace a
	 * null with 0 when copying beans.
	 */
	private Double mAdlMasteryScore;
	private Double mIbmMaxScore;
	/**
	 * Nullable Boolean. getIbmIncompleteUntilPassed may return null, which a caller must handle
	 * before unboxing.
	 */
	private Boolean mIbmIncompleteUntilPassed;
	/**
	 * The lists are raw types and stay null until their setter runs. Check for null before
	 * iterating, and check element types when reading.
	 */
	private List mMetaDataLangs;
	private List mMetaDataKeywords;
	private List mMetaDataContributors;
	private List mTechnicalRequirements;
	private List mKmapKeywords;
	private List mMetaDataAnnotations;
	private List mMetaDataTexts;

	/** @return the oid */
	public String getOid() {
		return mOid;
	}

	/** @param oid the oid */
	public void setOid(String oid) {
		mOid = oid;
	}

	/** @return the metadata lang */
	public String getMetadataLang() {
		return mMetadataLang;
	}

	/** @param metadataLang the metadata lang */
	public void setMetadataLang(String metadataLang) {
		mMetadataLang = metadataLang;
	}

	/** @return the item title */
	public String getItemTitle() {
		return mItemTitle;
	}

	/** @param itemTitle the item title */
	public void setItemTitle(String itemTitle) {
		mItemTitle = itemTitle;
	}

	/** @return the item identifier */
	public String getItemIdentifier() {
		return mItemIdentifier;
	}

	/** @param itemIdentifier the item identifier */
	public void setItemIdentifier(String itemIdentifier) {
		mItemIdentifier = itemIdentifier;
	}

	/** @return the lifecycle status */
	public int getLifecycleStatus() {
		return mLifecycleStatus;
	}

	/** @param lifecycleStatus the lifecycle status */
	public void setLifecycleStatus(int lifecycleStatus) {
		mLifecycleStatus = lifecycleStatus;
	}

	/** @return the ed interactivity type */
	public String getEdInteractivityType() {
		return mEdInteractivityType;
	}

	/** @param edInteractivityType the ed interactivity type */
	public void setEdInteractivityType(String edInteractivityType) {
		mEdInteractivityType = edInteractivityType;
	}

	/** @return the ed resource type */
	public String getEdResourceType() {
		return mEdResourceType;
	}

	/** @param edResourceType the ed resource type */
	public void setEdResourceType(String edResourceType) {
		mEdResourceType = edResourceType;
	}

	/** @return the ed interactivity level */
	public String getEdInteractivityLevel() {
		return mEdInteractivityLevel;
	}

	/** @param edInteractivityLevel the ed interactivity level */
	public void setEdInteractivityLevel(String edInteractivityLevel) {
		mEdInteractivityLevel = edInteractivityLevel;
	}

	/** @return the ed semantic density */
	public String getEdSemanticDensity() {
		return mEdSemanticDensity;
	}

	/** @param edSemanticDensity the ed semantic density */
	public void setEdSemanticDensity(String edSemanticDensity) {
		mEdSemanticDensity = edSemanticDensity;
	}

	/** @return the ed end user role */
	public String getEdEndUserRole() {
		return mEdEndUserRole;
	}

	/** @param edEndUserRole the ed end user role */
	public void setEdEndUserRole(String edEndUserRole) {
		mEdEndUserRole = edEndUserRole;
	}

	/** @return the ed context */
	public String getEdContext() {
		return mEdContext;
	}

	/** @param edContext the ed context */
	public void setEdContext(String edContext) {
		mEdContext = edContext;
	}

	/** @return the ed age range */
	public String getEdAgeRange() {
		return mEdAgeRange;
	}

	/** @param edAgeRange the ed age range */
	public void setEdAgeRange(String edAgeRange) {
		mEdAgeRange = edAgeRange;
	}

	/** @return the ed difficulty */
	public String getEdDifficulty() {
		return mEdDifficulty;
	}

	/** @param edDifficulty the ed difficulty */
	public void setEdDifficulty(String edDifficulty) {
		mEdDifficulty = edDifficulty;
	}

	/** @return the ed learning time */
	public String getEdLearningTime() {
		return mEdLearningTime;
	}

	/** @param edLearningTime the ed learning time */
	public void setEdLearningTime(String edLearningTime) {
		mEdLearningTime = edLearningTime;
	}

	/** @return the rgts cost */
	public Boolean getRgtsCost() {
		return mRgtsCost;
	}

	/** @param rgtsCost the rgts cost */
	public void setRgtsCost(Boolean rgtsCost) {
		mRgtsCost = rgtsCost;
	}

	/** @return the rgts copyright */
	public Boolean getRgtsCopyright() {
		return mRgtsCopyright;
	}

	/** @param rgtsCopyright the rgts copyright */
	public void setRgtsCopyright(Boolean rgtsCopyright) {
		mRgtsCopyright = rgtsCopyright;
	}

	/** @return the rgts conditions of use */
	public String getRgtsConditionsOfUse() {
		return mRgtsConditionsOfUse;
	}

	/** @param rgtsConditionsOfUse the rgts conditions of use */
	public void setRgtsConditionsOfUse(String rgtsConditionsOfUse) {
		mRgtsConditionsOfUse = rgtsConditionsOfUse;
	}

	/** @return the ibm previewable */
	public Boolean getIbmPreviewable() {
		return mIbmPreviewable;
	}

	/** @param ibmPreviewable the ibm previewable */
	public void setIbmPreviewable(Boolean ibmPreviewable) {
		mIbmPreviewable = ibmPreviewable;
	}

	/** @return the ibm allow offline */
	public Boolean getIbmAllowOffline() {
		return mIbmAllowOffline;
	}

	/** @param ibmAllowOffline the ibm allow offline */
	public void setIbmAllowOffline(Boolean ibmAllowOffline) {
		mIbmAllowOffline = ibmAllowOffline;
	}

	/** @return the tech format */
	public String getTechFormat() {
		return mTechFormat;
	}

	/** @param techFormat the tech format */
	public void setTechFormat(String techFormat) {
		mTechFormat = techFormat;
	}

	/** @return the tech location */
	public String getTechLocation() {
		return mTechLocation;
	}

	/** @param techLocation the tech location */
	public void setTechLocation(String techLocation) {
		mTechLocation = techLocation;
	}

	/** @return the tech duration */
	public String getTechDuration() {
		return mTechDuration;
	}

	/** @param techDuration the tech duration */
	public void setTechDuration(String techDuration) {
		mTechDuration = techDuration;
	}

	/** @return the ibm launch new window */
	public Boolean getIbmLaunchNewWindow() {
		return mIbmLaunchNewWindow;
	}

	/** @param ibmLaunchNewWindow the ibm launch new window */
	public void setIbmLaunchNewWindow(Boolean ibmLaunchNewWindow) {
		mIbmLaunchNewWindow = ibmLaunchNewWindow;
	}

	/** @return the ibm tracking */
	public int getIbmTracking() {
		return mIbmTracking;
	}

	/** @param ibmTracking the ibm tracking */
	public void setIbmTracking(int ibmTracking) {
		mIbmTracking = ibmTracking;
	}

	/** @return the ibm remote tracking url */
	public String getIbmRemoteTrackingUrl() {
		return mIbmRemoteTrackingUrl;
	}

	/** @param ibmRemoteTrackingUrl the ibm remote tracking url */
	public void setIbmRemoteTrackingUrl(String ibmRemoteTrackingUrl) {
		mIbmRemoteTrackingUrl = ibmRemoteTrackingUrl;
	}

	/** @return the ibm au password */
	public String getIbmAuPassword() {
		return mIbmAuPassword;
	}

	/** @param ibmAuPassword the ibm au password */
	public void setIbmAuPassword(String ibmAuPassword) {
		mIbmAuPassword = ibmAuPassword;
	}

	/** @return the ibm cmi volume label */
	public String getIbmCmiVolumeLabel() {
		return mIbmCmiVolumeLabel;
	}

	/** @param ibmCmiVolumeLabel the ibm cmi volume label */
	public void setIbmCmiVolumeLabel(String ibmCmiVolumeLabel) {
		mIbmCmiVolumeLabel = ibmCmiVolumeLabel;
	}

	/** @return the ibm cmi work dir */
	public String getIbmCmiWorkDir() {
		return mIbmCmiWorkDir;
	}

	/** @param ibmCmiWorkDir the ibm cmi work dir */
	public void setIbmCmiWorkDir(String ibmCmiWorkDir) {
		mIbmCmiWorkDir = ibmCmiWorkDir;
	}

	/** @return the ibm cmi subst params */
	public String getIbmCmiSubstParams() {
		return mIbmCmiSubstParams;
	}

	/** @param ibmCmiSubstParams the ibm cmi subst params */
	public void setIbmCmiSubstParams(String ibmCmiSubstParams) {
		mIbmCmiSubstParams = ibmCmiSubstParams;
	}

	/** @return the ibm activity type */
	public int getIbmActivityType() {
		return mIbmActivityType;
	}

	/** @param ibmActivityType the ibm activity type */
	public void setIbmActivityType(int ibmActivityType) {
		mIbmActivityType = ibmActivityType;
	}

	/** @return the ibm announcement page */
	public String getIbmAnnouncementPage() {
		return mIbmAnnouncementPage;
	}

	/** @param ibmAnnouncementPage the ibm announcement page */
	public void setIbmAnnouncementPage(String ibmAnnouncementPage) {
		mIbmAnnouncementPage = ibmAnnouncementPage;
	}

	/** @return the item content href */
	public String getItemContentHref() {
		return mItemContentHref;
	}

	/** @param itemContentHref the item content href */
	public void setItemContentHref(String itemContentHref) {
		mItemContentHref = itemContentHref;
	}

	/** @return the item is visible */
	public boolean getItemIsVisible() {
		return mItemIsVisible;
	}

	/** @param itemIsVisible the item is visible */
	public void setItemIsVisible(boolean itemIsVisible) {
		mItemIsVisible = itemIsVisible;
	}

	/** @return the item parameters */
	public String getItemParameters() {
		return mItemParameters;
	}

	/** @param itemParameters the item parameters */
	public void setItemParameters(String itemParameters) {
		mItemParameters = itemParameters;
	}

	/** @return the adl max time allowed */
	public Double getAdlMaxTimeAllowed() {
		return mAdlMaxTimeAllowed;
	}

	/** @param adlMaxTimeAllowed the adl max time allowed */
	public void setAdlMaxTimeAllowed(Double adlMaxTimeAllowed) {
		mAdlMaxTimeAllowed = adlMaxTimeAllowed;
	}

	/** @return the adl time limit action */
	public int getAdlTimeLimitAction() {
		return mAdlTimeLimitAction;
	}

	/** @param adlTimeLimitAction the adl time limit action */
	public void setAdlTimeLimitAction(int adlTimeLimitAction) {
		mAdlTimeLimitAction = adlTimeLimitAction;
	}

	/** @return the adl data from lms */
	public String getAdlDataFromLms() {
		return mAdlDataFromLms;
	}

	/** @param adlDataFromLms the adl data from lms */
	public void setAdlDataFromLms(String adlDataFromLms) {
		mAdlDataFromLms = adlDataFromLms;
	}

	/** @return the adl mastery score */
	public Double getAdlMasteryScore() {
		return mAdlMasteryScore;
	}

	/** @param adlMasteryScore the adl mastery score */
	public void setAdlMasteryScore(Double adlMasteryScore) {
		mAdlMasteryScore = adlMasteryScore;
	}

	/** @return the ibm max score */
	public Double getIbmMaxScore() {
		return mIbmMaxScore;
	}

	/** @param ibmMaxScore the ibm max score */
	public void setIbmMaxScore(Double ibmMaxScore) {
		mIbmMaxScore = ibmMaxScore;
	}

	/** @return the ibm incomplete until passed */
	public Boolean getIbmIncompleteUntilPassed() {
		return mIbmIncompleteUntilPassed;
	}

	/** @param ibmIncompleteUntilPassed the ibm incomplete until passed */
	public void setIbmIncompleteUntilPassed(Boolean ibmIncompleteUntilPassed) {
		mIbmIncompleteUntilPassed = ibmIncompleteUntilPassed;
	}

	/** @return the meta data langs */
	public List getMetaDataLangs() {
		// Returns the stored list itself, or null if it was never set. Adding to it changes this
		// bean.
		return mMetaDataLangs;
	}

	/** @param metaDataLangs the meta data langs */
	public void setMetaDataLangs(List metaDataLangs) {
		// Keeps the caller's list itself, not a copy. Later changes through either reference show
		// in both, and passing null clears the field.
		mMetaDataLangs = metaDataLangs;
	}

	/** @return the meta data keywords */
	public List getMetaDataKeywords() {
		return mMetaDataKeywords;
	}

	/** @param metaDataKeywords the meta data keywords */
	public void setMetaDataKeywords(List metaDataKeywords) {
		mMetaDataKeywords = metaDataKeywords;
	}

	/** @return the meta data contributors */
	public List getMetaDataContributors() {
		return mMetaDataContributors;
	}

	/** @param metaDataContributors the meta data contributors */
	public void setMetaDataContributors(List metaDataContributors) {
		mMetaDataContributors = metaDataContributors;
	}

	/** @return the technical requirements */
	public List getTechnicalRequirements() {
		return mTechnicalRequirements;
	}

	/** @param technicalRequirements the technical requirements */
	public void setTechnicalRequirements(List technicalRequirements) {
		mTechnicalRequirements = technicalRequirements;
	}

	/** @return the kmap keywords */
	public List getKmapKeywords() {
		return mKmapKeywords;
	}

	/** @param kmapKeywords the kmap keywords */
	public void setKmapKeywords(List kmapKeywords) {
		mKmapKeywords = kmapKeywords;
	}

	/** @return the meta data annotations */
	public List getMetaDataAnnotations() {
		return mMetaDataAnnotations;
	}

	/** @param metaDataAnnotations the meta data annotations */
	public void setMetaDataAnnotations(List metaDataAnnotations) {
		mMetaDataAnnotations = metaDataAnnotations;
	}

	/** @return the meta data texts */
	public List getMetaDataTexts() {
		return mMetaDataTexts;
	}

	/** @param metaDataTexts the meta data texts */
	public void setMetaDataTexts(List metaDataTexts) {
		mMetaDataTexts = metaDataTexts;
	}
}
