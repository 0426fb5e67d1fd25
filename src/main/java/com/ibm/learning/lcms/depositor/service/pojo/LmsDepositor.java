/*
 * Turns a parsed content-package manifest into learning-management records and stores them through
 * the elearn managers. The constructor caches the manifest, a map of resources keyed by identifier
 * whose hrefs carry every base prefix, and three version strings, then looks up the managers.
 * getMasterHelper reads the default organization and recurses through its items, building a
 * MetaDataTreeNodeHelper tree of metadata, objective and sequencing beans. While doing so it
 * appends objective, LVC, booking and rule-condition wrappers to instance lists. saveMasterHelper
 * must follow on the same instance: it creates the master, then uses those lists to write
 * objective maps and requirements and to set objective oids on rule conditions. Vocabulary strings
 * become database integers through static maps whose keys are space-stripped and upper-cased.
 */
package com.ibm.learning.lcms.depositor.service.pojo;

import com.ibm.learning.lcms.cam.exception.LCMSException;
import com.ibm.learning.lcms.cam.model.Item;
import com.ibm.learning.lcms.cam.model.Manifest;
import com.ibm.learning.lcms.cam.model.Organization;
import com.ibm.learning.lcms.cam.model.Organizations;
import com.ibm.learning.lcms.cam.model.Resource;
import com.ibm.learning.lcms.cam.model.Resources;
import com.ibm.learning.lcms.cam.model.ibmext.LvcRequirement;
import com.ibm.learning.lcms.cam.model.metadata.Annotation;
import com.ibm.learning.lcms.cam.model.metadata.Classification;
import com.ibm.learning.lcms.cam.model.metadata.Contribute;
import com.ibm.learning.lcms.cam.model.metadata.DateTime;
import com.ibm.learning.lcms.cam.model.metadata.Duration;
import com.ibm.learning.lcms.cam.model.metadata.Educational;
import com.ibm.learning.lcms.cam.model.metadata.General;
import com.ibm.learning.lcms.cam.model.metadata.Identifier;
import com.ibm.learning.lcms.cam.model.metadata.LangString;
import com.ibm.learning.lcms.cam.model.metadata.LangStringList;
import com.ibm.learning.lcms.cam.model.metadata.LifeCycle;
import com.ibm.learning.lcms.cam.model.metadata.Lom;
import com.ibm.learning.lcms.cam.model.metadata.MetaMetadata;
import com.ibm.learning.lcms.cam.model.metadata.Metadata;
import com.ibm.learning.lcms.cam.model.metadata.OrComposite;
import com.ibm.learning.lcms.cam.model.metadata.Requirement;
import com.ibm.learning.lcms.cam.model.metadata.Rights;
import com.ibm.learning.lcms.cam.model.metadata.Taxon;
import com.ibm.learning.lcms.cam.model.metadata.TaxonPath;
import com.ibm.learning.lcms.cam.model.metadata.Technical;
import com.ibm.learning.lcms.cam.model.metadata.Vocabulary;
import com.ibm.learning.lcms.cam.model.metadata.ibmext.LaunchSettings;
import com.ibm.learning.lcms.cam.model.metadata.ibmext.Usage;
import com.ibm.learning.lcms.cam.model.sequencing.ControlMode;
import com.ibm.learning.lcms.cam.model.sequencing.DeliveryControls;
import com.ibm.learning.lcms.cam.model.sequencing.LimitConditions;
import com.ibm.learning.lcms.cam.model.sequencing.MapInfo;
import com.ibm.learning.lcms.cam.model.sequencing.Objective;
import com.ibm.learning.lcms.cam.model.sequencing.Objectives;
import com.ibm.learning.lcms.cam.model.sequencing.PrimaryObjective;
import com.ibm.learning.lcms.cam.model.sequencing.RollupAction;
import com.ibm.learning.lcms.cam.model.sequencing.RollupCondition;
import com.ibm.learning.lcms.cam.model.sequencing.RollupConditions;
import com.ibm.learning.lcms.cam.model.sequencing.RollupRule;
import com.ibm.learning.lcms.cam.model.sequencing.RollupRules;
import com.ibm.learning.lcms.cam.model.sequencing.RuleAction;
import com.ibm.learning.lcms.cam.model.sequencing.RuleCondition;
import com.ibm.learning.lcms.cam.model.sequencing.RuleConditions;
import com.ibm.learning.lcms.cam.model.sequencing.Sequencing;
import com.ibm.learning.lcms.cam.model.sequencing.SequencingRules;
import com.ibm.learning.lcms.cam.model.structure.ItemContainer;
import com.ibm.learning.lcms.cam.model.structure.SequencableLearningObject;
import com.ibm.learning.lcms.cam.model.structure.sequencing.ConditionRule;
import com.ibm.learning.lcms.cam.util.GuidGenerator;
import com.ibm.learning.lcms.depositor.service.pojo.wrappers.BookingRequirementWrapper;
import com.ibm.learning.lcms.depositor.service.pojo.wrappers.LvcRequirementWrapper;
import com.ibm.learning.lcms.depositor.service.pojo.wrappers.ObjectiveMapHelper;
import com.ibm.learning.lcms.depositor.service.pojo.wrappers.ObjectiveWrapper;
import com.ibm.learning.lcms.depositor.service.pojo.wrappers.SequencingRuleConditionWrapper;
import com.ibm.workplace.db.persist.MappingException;
import com.ibm.workplace.elearn.km.KMapKeywordBean;
import com.ibm.workplace.elearn.manager.BookingRequirementMgr;
import com.ibm.workplace.elearn.manager.ObjectiveMgr;
import com.ibm.workplace.elearn.manager.SequencingMgr;
import com.ibm.workplace.elearn.manager.VCRequirementMgr;
import com.ibm.workplace.elearn.model.BookingRequirementBean;
import com.ibm.workplace.elearn.model.LVCRequirementBean;
import com.ibm.workplace.elearn.model.MasterHelper;
import com.ibm.workplace.elearn.model.MasterLangBean;
import com.ibm.workplace.elearn.model.MetaDataAnnotationBean;
import com.ibm.workplace.elearn.model.MetaDataBean;
import com.ibm.workplace.elearn.model.MetaDataContributorBean;
import com.ibm.workplace.elearn.model.MetaDataKeywordBean;
import com.ibm.workplace.elearn.model.MetaDataLangBean;
import com.ibm.workplace.elearn.model.MetaDataTextBean;
import com.ibm.workplace.elearn.model.MetaDataTreeNodeBean;
import com.ibm.workplace.elearn.model.MetaDataTreeNodeHelper;
import com.ibm.workplace.elearn.model.ObjectiveBean;
import com.ibm.workplace.elearn.model.ObjectiveMapBean;
import com.ibm.workplace.elearn.model.ObjectiveTextBean;
import com.ibm.workplace.elearn.model.RollupRuleBean;
import com.ibm.workplace.elearn.model.RollupRuleConditionBean;
import com.ibm.workplace.elearn.model.SequencingBean;
import com.ibm.workplace.elearn.model.SequencingRuleBean;
import com.ibm.workplace.elearn.model.SequencingRuleConditionBean;
import com.ibm.workplace.elearn.model.TechnicalRequirementBean;
import com.ibm.workplace.elearn.model.VCRequirementBean;
import com.ibm.workplace.elearn.module.ApplicationBusinessException;
import com.ibm.workplace.elearn.module.MastersModule;
import com.ibm.workplace.elearn.module.SystemBusinessException;
import com.ibm.workplace.elearn.permissions.MethodCheckException;
import com.ibm.workplace.elearn.service.ServiceException;
import com.ibm.workplace.elearn.service.ServiceLocator;
import com.ibm.workplace.elearn.settings.VCSettings;
import com.ibm.workplace.elearn.util.DateParser;
import com.ibm.workplace.elearn.util.InvalidDateException;
import com.ibm.workplace.elearn.util.LocaleUtil;
import com.ibm.workplace.elearn.util.SCORMConversionUtils;
import com.ibm.workplace.elearn.virtualclassrooms.st.data.STVCRequirementBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This class facilitates the creation of ILE objects.
 * <p>
 * It builds elearn master, metadata tree, objective and sequencing beans from
 * the package's manifest and saves them via the elearn managers.
 */
public class LmsDepositor {
	
	
	/** constants from IMS Meta Data IBM Profile */
	private static final String IBMMD_V10_COURSE_NUM = "IBMMDv1.0_CourseNum";
	/**
	 * Source value that marks a learning resource type vocabulary or a classification purpose as
	 * belonging to this profile; both checks compare it ignoring case.
	 */
	private static final String IBMMD_V10 = "IBMMDv1.0";
	
	/** Default language to use if not found in the manifest */
	private static final String DEFAULT_LANGUAGE = "x_rytmtitg";
	
	/** resource-type constants */
	private static final String RESOURCE_LVC = "LVC";
	/**
	 * Compared ignoring case with the default virtual classroom provider name in
	 * saveLvcRequirements; on a match each LVC requirement bean is replaced by an
	 * STVCRequirementBean before it is created.
	 */
	private static final String RESOURCE_SAMETIME = "Sametime";
	/**
	 * Matched with exact, case-sensitive equals against child item resource type values in
	 * getUsesFaceToFace, so "face to face meeting" does not count there even though the activity
	 * type map would accept it.
	 */
	private static final String RESOURCE_FACE_TO_FACE = "Face to Face Meeting";
	
	/** DB constants for lifecycle status */
	private static final int LIFECYCLE_STATUS_DRAFT = 0;
	/**
	 * Database values for the lifecycle status stored on each MetaDataBean;
	 * getMetadataTreeNodeHelper starts every node at the unavailable value and moves to another
	 * only when the manifest status matches one of the names below.
	 */
	private static final int LIFECYCLE_STATUS_FINAL = 1;
	private static final int LIFECYCLE_STATUS_REVISED = 2;
	private static final int LIFECYCLE_STATUS_UNAVAILABLE = 3;

	/** string id equates for DB lifecycle statuses */
	private static final String STRING_LIFECYCLE_STATUS_DRAFT = "Draft";
	private static final String STRING_LIFECYCLE_STATUS_FINAL = "Final";
	private static final String STRING_LIFECYCLE_STATUS_REVISED = "Revised";
	private static final String STRING_LIFECYCLE_STATUS_UNAVAILABLE = "Unavailable";

	/**
	 * Keyed by normalizeSpace of the status strings, so "Final" is stored under "FINAL".
	 */
	private static Map mLifecycleStatusMap = new HashMap();

	/** static constructor to initialize equates */
	static {
		// normalizeSpace can run while the class is still initializing because it is a static
		// method that reads no static state, and the string constants it receives are compile-time
		// constants.
		mLifecycleStatusMap.put(normalizeSpace(STRING_LIFECYCLE_STATUS_DRAFT),
				new Integer(LIFECYCLE_STATUS_DRAFT));
		mLifecycleStatusMap.put(normalizeSpace(STRING_LIFECYCLE_STATUS_FINAL),
				new Integer(LIFECYCLE_STATUS_FINAL));
		mLifecycleStatusMap.put(normalizeSpace(STRING_LIFECYCLE_STATUS_REVISED),
				new Integer(LIFECYCLE_STATUS_REVISED));
		mLifecycleStatusMap.put(normalizeSpace(STRING_LIFECYCLE_STATUS_UNAVAILABLE),
				new Integer(LIFECYCLE_STATUS_UNAVAILABLE));
	}

	/** string id equates for activity types from the educational metadata */
	private static final String STRING_ACTIVITY_TYPE_TOPIC = "Topic";
	/**
	 * Names matched against learning resource type values; lookups go through normalizeSpace, so
	 * "Content (Authored SCO)" is keyed as "CONTENT(AUTHOREDSCO)" and "content (authored sco)"
	 * finds it too.
	 */
	private static final String STRING_ACTIVITY_TYPE_AUTHORED_ASSESSMENT = "Authored Assessment";
	private static final String STRING_ACTIVITY_TYPE_CONTENT = "Content (Authored SCO)";
	private static final String STRING_ACTIVITY_TYPE_ACTIVITY = "Activity";
	private static final String STRING_ACTIVITY_TYPE_FACE_TO_FACE_MEETING = "Face to Face Meeting";
	private static final String STRING_ACTIVITY_TYPE_LVC = "LVC";
	private static final String STRING_ACTIVITY_TYPE_PRERECORDED_SESSION = "Prerecorded Session";
	private static final String STRING_ACTIVITY_TYPE_FILE_ACTIVITY = "File Activity";
	private static final String STRING_ACTIVITY_TYPE_COURSE = "Course";

	/** LMS DB constants for activity type */
	private static final int ACTIVITY_TYPE_TOPIC = 1;
	/**
	 * These integers become the node's activity type; 6 and 5 also decide whether an Item gets an
	 * LVC requirement or a booking requirement.
	 */
	private static final int ACTIVITY_TYPE_AUTHORED_ASSESSMENT = 2;
	private static final int ACTIVITY_TYPE_CONTENT = 3;
	private static final int ACTIVITY_TYPE_ACTIVITY = 4;
	private static final int ACTIVITY_TYPE_FACE_TO_FACE_MEETING = 5;
	private static final int ACTIVITY_TYPE_LVC = 6;
	private static final int ACTIVITY_TYPE_PRERECORDED_SESSION = 7;
	private static final int ACTIVITY_TYPE_FILE_ACTIVITY = 8;
	/**
	 * Assigned to the Organization node before its metadata is read; a learning resource type from
	 * the profile source can still replace it.
	 */
	private static final int ACTIVITY_TYPE_COURSE = 9;

	/**
	 * Filled once in the static block below and only read afterwards.
	 */
	private static Map mActivityTypeMap = null;

	static {
		mActivityTypeMap = new HashMap();
		mActivityTypeMap.put(normalizeSpace(STRING_ACTIVITY_TYPE_TOPIC), new Integer(
				ACTIVITY_TYPE_TOPIC));
		mActivityTypeMap.put(normalizeSpace(STRING_ACTIVITY_TYPE_AUTHORED_ASSESSMENT),
				new Integer(ACTIVITY_TYPE_AUTHORED_ASSESSMENT));
		mActivityTypeMap.put(normalizeSpace(STRING_ACTIVITY_TYPE_CONTENT), new Integer(
				ACTIVITY_TYPE_CONTENT));
		mActivityTypeMap.put(normalizeSpace(STRING_ACTIVITY_TYPE_ACTIVITY), new Integer(
				ACTIVITY_TYPE_ACTIVITY));
		mActivityTypeMap.put(normalizeSpace(STRING_ACTIVITY_TYPE_FACE_TO_FACE_MEETING),
				new Integer(ACTIVITY_TYPE_FACE_TO_FACE_MEETING));
		mActivityTypeMap.put(normalizeSpace(STRING_ACTIVITY_TYPE_LVC), new Integer(
				ACTIVITY_TYPE_LVC));
		mActivityTypeMap.put(normalizeSpace(STRING_ACTIVITY_TYPE_PRERECORDED_SESSION),
				new Integer(ACTIVITY_TYPE_PRERECORDED_SESSION));
		mActivityTypeMap.put(normalizeSpace(STRING_ACTIVITY_TYPE_FILE_ACTIVITY),
				new Integer(ACTIVITY_TYPE_FILE_ACTIVITY));
		mActivityTypeMap.put(normalizeSpace(STRING_ACTIVITY_TYPE_COURSE), new Integer(
				ACTIVITY_TYPE_COURSE));
	}

	// string id equates for time limit action

	private static final String STRING_TIME_LIMIT_ACTION_EXIT_MESSAGE = "exit, message";

	/**
	 * This string has no space after the comma, unlike its neighbours; because both keys and
	 * lookups drop spaces, "exit,no message" and "exit, no message" both become "EXIT,NOMESSAGE"
	 * and resolve to 1.
	 */
	private static final String STRING_TIME_LIMIT_ACTION_EXIT_NO_MESSAGE = "exit,no message";

	private static final String STRING_TIME_LIMIT_ACTION_CONTINUE_MESSAGE = "continue, message";

	private static final String STRING_TIME_LIMIT_ACTION_CONTINUE_NO_MESSAGE = "continue, no message";

	// DB constants for time limit action
	private static final int TIME_LIMIT_ACTION_EXIT_MESSAGE = 0;

	private static final int TIME_LIMIT_ACTION_EXIT_NO_MESSAGE = 1;

	private static final int TIME_LIMIT_ACTION_CONTINUE_MESSAGE = 2;

	private static final int TIME_LIMIT_ACTION_CONTINUE_NO_MESSAGE = 3;

	/**
	 * Read by getTimeLimitActionConst; a value not found here falls back to 0.
	 */
	private static Map mTimeLimitActionMap = null;
	static {

		mTimeLimitActionMap = new HashMap();

		mTimeLimitActionMap.put(normalizeSpace(STRING_TIME_LIMIT_ACTION_EXIT_MESSAGE),
				new Integer(TIME_LIMIT_ACTION_EXIT_MESSAGE));

		mTimeLimitActionMap.put(normalizeSpace(STRING_TIME_LIMIT_ACTION_EXIT_NO_MESSAGE),
				new Integer(TIME_LIMIT_ACTION_EXIT_NO_MESSAGE));

		mTimeLimitActionMap.put(normalizeSpace(STRING_TIME_LIMIT_ACTION_CONTINUE_MESSAGE),
				new Integer(TIME_LIMIT_ACTION_CONTINUE_MESSAGE));

		mTimeLimitActionMap.put(normalizeSpace(STRING_TIME_LIMIT_ACTION_CONTINUE_NO_MESSAGE),
				new Integer(TIME_LIMIT_ACTION_CONTINUE_NO_MESSAGE));
	}

	// string id equates for IBM Tracking
	private static final String STRING_IBM_TRACKING_STANDARD = "standard";

	/**
	 * Lookups are case and space insensitive, so "User Sets Completion" normalizes to
	 * "USERSETSCOMPLETION" and maps to 2.
	 */
	private static final String STRING_IBM_TRACKING_USERSETSCOMPLETION = "usersetscompletion";

	private static final String STRING_IBM_TRACKING_COMPLETEONLAUNCH = "completeonlaunch";

	private static final String STRING_IBM_TRACKING_INCOMPLETEONLAUNCH = "incompleteonlaunch";

	// DB constants for IBM Tracking
	private static final int IBM_TRACKING_STANDARD = 1;

	private static final int IBM_TRACKING_USERSETSCOMPLETION = 2;

	private static final int IBM_TRACKING_COMPLETEONLAUNCH = 3;

	private static final int IBM_TRACKING_INCOMPLETEONLAUNCH = 4;

	// value returned for missing or unknown IBM Tracking
	private static final int IBM_TRACKING_DEFAULT = 0;

	/**
	 * Read by getIbmTrackingConst, which returns 0 when the value is missing or not a key here.
	 */
	private static Map mIbmTrackingMap = null;
	static {

		mIbmTrackingMap = new HashMap();

		mIbmTrackingMap.put(normalizeSpace(STRING_IBM_TRACKING_STANDARD), new Integer(
				IBM_TRACKING_STANDARD));

		mIbmTrackingMap.put(normalizeSpace(STRING_IBM_TRACKING_USERSETSCOMPLETION), new Integer(
				IBM_TRACKING_USERSETSCOMPLETION));

		mIbmTrackingMap.put(normalizeSpace(STRING_IBM_TRACKING_COMPLETEONLAUNCH), new Integer(
				IBM_TRACKING_COMPLETEONLAUNCH));

		mIbmTrackingMap.put(normalizeSpace(STRING_IBM_TRACKING_INCOMPLETEONLAUNCH), new Integer(
				IBM_TRACKING_INCOMPLETEONLAUNCH));
	}

	// string id equates for TechnicalRequirement
	private static final String STRING_REQUIREMENT_TYPE_OS = "operating system";

	/**
	 * Technical requirement type names; "Operating System" normalizes to "OPERATINGSYSTEM" and
	 * maps to 0.
	 */
	private static final String STRING_REQUIREMENT_TYPE_BROWSER = "browser";

	private static final String STRING_REQUIREMENT_TYPE_OTHER = "other";

	// DB constants for TechnicalRequirement
	private static final int REQUIREMENT_TYPE_OS = 0;

	private static final int REQUIREMENT_TYPE_BROWSER = 1;

	private static final int REQUIREMENT_TYPE_OTHER = 2;

	/**
	 * Read by getRequirementTypeConst, which falls back to 2 for anything not found.
	 */
	private static Map mRequirementMap = null;
	static {

		mRequirementMap = new HashMap();

		mRequirementMap.put(normalizeSpace(STRING_REQUIREMENT_TYPE_OS), new Integer(
				REQUIREMENT_TYPE_OS));

		mRequirementMap.put(normalizeSpace(STRING_REQUIREMENT_TYPE_BROWSER), new Integer(
				REQUIREMENT_TYPE_BROWSER));

		mRequirementMap.put(normalizeSpace(STRING_REQUIREMENT_TYPE_OTHER), new Integer(
				REQUIREMENT_TYPE_OTHER));
	}

	/** instructional constant -- we stuff the Discovery server keywords into the
	    KmapKeywords list of the metadata bean */
	private static final String DISCOVERY_SERVER_KEYWORDS = "Discovery Server Keywords";

	/** instructional constant -- booleans evaluate to this string if true */
	private static final String TRUE = "true";

	/** string id equates for MasterHelper status */
	private static final String STRING_STATUS_DRAFT = "Draft";

	/**
	 * Same strings and numbers as the lifecycle status constants; getMasterHelper stores the
	 * revised value, 2, as the master status on every call.
	 */
	private static final String STRING_STATUS_FINAL = "Final";

	private static final String STRING_STATUS_REVISED = "Revised";

	private static final String STRING_STATUS_UNAVAILABLE = "Unavailable";

	/** DB constants for MasterHelper status */
	private static final int STATUS_DRAFT = 0;

	private static final int STATUS_FINAL = 1;

	private static final int STATUS_REVISED = 2;

	private static final int STATUS_UNAVAILABLE = 3;

	private static Map mStatusMap;
	static {
		mStatusMap = new HashMap();
		mStatusMap.put(normalizeSpace(STRING_STATUS_DRAFT), new Integer(STATUS_DRAFT));
		mStatusMap.put(normalizeSpace(STRING_STATUS_FINAL), new Integer(STATUS_FINAL));
		mStatusMap.put(normalizeSpace(STRING_STATUS_REVISED), new Integer(STATUS_REVISED));
		mStatusMap.put(normalizeSpace(STRING_STATUS_UNAVAILABLE), new Integer(STATUS_UNAVAILABLE));
	}

	/** string id equates for combination rules */
	private static final String STRING_COMBINATION_ALL = "All";

	/**
	 * "All" and "Any" serve both rollup and sequencing rules; the two lookup methods differ only
	 * in their default, Any (2) for rollup conditions and All (1) for sequencing rule conditions.
	 */
	private static final String STRING_COMBINATION_ANY = "Any";

	/** int equates for combination rules */
	private static final int COMBINATION_ALL = 1;

	private static final int COMBINATION_ANY = 2;

	/**
	 * Keyed "ALL" and "ANY" after normalization, so "any" and " Any " also resolve.
	 */
	private static Map mCombinationMap;
	static {
		mCombinationMap = new HashMap();
		mCombinationMap.put(normalizeSpace(STRING_COMBINATION_ALL), new Integer(COMBINATION_ALL));
		mCombinationMap.put(normalizeSpace(STRING_COMBINATION_ANY), new Integer(COMBINATION_ANY));
	}

	/** string id equates for SequencingRule actions */
	private static final String STRING_RULE_ACTION_SKIP = "Skip";

	/**
	 * Sequencing rule action names; getRuleActionConst returns 9 (Continue) when the action is
	 * missing or not listed.
	 */
	private static final String STRING_RULE_ACTION_DISABLED = "Disabled";

	/**
	 * Normalizes to "HIDDENFROMCHOICE", so "hidden from choice" and "HiddenFromChoice" both map to
	 * 3.
	 */
	private static final String STRING_RULE_ACTION_HIDDEN_FROM_CHOICE = "Hidden From Choice";

	private static final String STRING_RULE_ACTION_STOP_FORWARD_TRAVERSAL = "Stop Forward Traversal";

	private static final String STRING_RULE_ACTION_EXIT_PARENT = "Exit Parent";

	private static final String STRING_RULE_ACTION_EXIT_ALL = "Exit All";

	private static final String STRING_RULE_ACTION_RETRY = "Retry";

	private static final String STRING_RULE_ACTION_RETRY_ALL = "Retry All";

	private static final String STRING_RULE_ACTION_CONTINUE = "Continue";

	private static final String STRING_RULE_ACTION_PREVIOUS = "Previous";

	/**
	 * "Exit" and "Exit All" stay distinct after normalization, as "EXIT" and "EXITALL".
	 */
	private static final String STRING_RULE_ACTION_EXIT = "Exit";

	/** int equates for SequencingRule actions */
	private static final int RULE_ACTION_SKIP = 1;

	private static final int RULE_ACTION_DISABLED = 2;

	private static final int RULE_ACTION_HIDDEN_FROM_CHOICE = 3;

	private static final int RULE_ACTION_STOP_FORWARD_TRAVERSAL = 4;

	private static final int RULE_ACTION_EXIT_PARENT = 5;

	private static final int RULE_ACTION_EXIT_ALL = 6;

	private static final int RULE_ACTION_RETRY = 7;

	private static final int RULE_ACTION_RETRY_ALL = 8;

	private static final int RULE_ACTION_CONTINUE = 9;

	private static final int RULE_ACTION_PREVIOUS = 10;

	private static final int RULE_ACTION_EXIT = 11;

	/**
	 * Lookup table for getRuleActionConst.
	 */
	private static Map mRuleActionMap;
	static {
		mRuleActionMap = new HashMap();
		mRuleActionMap.put(normalizeSpace(STRING_RULE_ACTION_SKIP), new Integer(RULE_ACTION_SKIP));
		mRuleActionMap.put(normalizeSpace(STRING_RULE_ACTION_DISABLED), new Integer(
				RULE_ACTION_DISABLED));
		mRuleActionMap.put(normalizeSpace(STRING_RULE_ACTION_HIDDEN_FROM_CHOICE), new Integer(
				RULE_ACTION_HIDDEN_FROM_CHOICE));
		mRuleActionMap.put(normalizeSpace(STRING_RULE_ACTION_STOP_FORWARD_TRAVERSAL), new Integer(
				RULE_ACTION_STOP_FORWARD_TRAVERSAL));
		mRuleActionMap.put(normalizeSpace(STRING_RULE_ACTION_EXIT_PARENT), new Integer(
				RULE_ACTION_EXIT_PARENT));
		mRuleActionMap.put(normalizeSpace(STRING_RULE_ACTION_EXIT_ALL), new Integer(
				RULE_ACTION_EXIT_ALL));
		mRuleActionMap.put(normalizeSpace(STRING_RULE_ACTION_RETRY), new Integer(
				RULE_ACTION_RETRY));
		mRuleActionMap.put(normalizeSpace(STRING_RULE_ACTION_RETRY_ALL), new Integer(
				RULE_ACTION_RETRY_ALL));
		mRuleActionMap.put(normalizeSpace(STRING_RULE_ACTION_CONTINUE), new Integer(
				RULE_ACTION_CONTINUE));
		mRuleActionMap.put(normalizeSpace(STRING_RULE_ACTION_PREVIOUS), new Integer(
				RULE_ACTION_PREVIOUS));
		mRuleActionMap.put(normalizeSpace(STRING_RULE_ACTION_EXIT), new Integer(RULE_ACTION_EXIT));
	}

	/** equates for rule types */
	private static final int RULE_PRE_CONDITION = 0;
	/**
	 * Passed to getSequencingRuleBean and stored as each SequencingRuleBean's rule type, so exit
	 * rules carry 1 even though getSequencing collects them first.
	 */
	private static final int RULE_EXIT_CONDITION = 1;
	private static final int RULE_POST_CONDITION = 2;
	
	/**
	 * Sequencing rule condition names; getRuleConditionConst returns 12 (Always) for a missing or
	 * unknown condition. "Satisfied" here is separate from the identical rollup string because
	 * each list has its own map.
	 */
	private static final String STRING_SEQUENCING_RULE_CONDITION_OBJECTIVE_SATISFIED = "Satisfied";

	private static final String STRING_SEQUENCING_RULE_CONDITION_OBJECTIVE_STATUS_KNOWN = "Objective Status Known";

	private static final String STRING_SEQUENCING_RULE_CONDITION_OBJECTIVE_MEASURE_KNOWN = "Objective Measure Known";

	private static final String STRING_SEQUENCING_RULE_CONDITION_OBJECTIVE_MEASURE_GREATER_THAN = "Objective Measure Greater Than";

	private static final String STRING_SEQUENCING_RULE_CONDITION_OBJECTIVE_MEASURE_LESS_THAN = "Objective Measure Less Than";

	private static final String STRING_SEQUENCING_RULE_CONDITION_COMPLETED = "Completed";

	private static final String STRING_SEQUENCING_RULE_CONDITION_ACTIVITY_PROGRESS_KNOWN = "Activity Progress Known";

	private static final String STRING_SEQUENCING_RULE_CONDITION_ATTEMPTED = "Attempted";

	private static final String STRING_SEQUENCING_RULE_CONDITION_ATTEMPT_LIMIT_EXCEEDED = "Attempt Limit Exceeded";

	private static final String STRING_SEQUENCING_RULE_CONDITION_TIME_LIMIT_EXCEEDED = "Time Limit Exceeded";

	private static final String STRING_SEQUENCING_RULE_CONDITION_OUTSIDE_AVAILABLE_TIME_RANGE = "Outside Available Time Range";

	private static final String STRING_SEQUENCING_RULE_CONDITION_ALWAYS = "Always";

	private static final int SEQUENCING_RULE_CONDITION_OBJECTIVE_SATISFIED = 1;

	private static final int SEQUENCING_RULE_CONDITION_OBJECTIVE_STATUS_KNOWN = 2;

	private static final int SEQUENCING_RULE_CONDITION_OBJECTIVE_MEASURE_KNOWN = 3;

	private static final int SEQUENCING_RULE_CONDITION_OBJECTIVE_MEASURE_GREATER_THAN = 4;

	private static final int SEQUENCING_RULE_CONDITION_OBJECTIVE_MEASURE_LESS_THAN = 5;

	private static final int SEQUENCING_RULE_CONDITION_COMPLETED = 6;

	private static final int SEQUENCING_RULE_CONDITION_ACTIVITY_PROGRESS_KNOWN = 7;

	private static final int SEQUENCING_RULE_CONDITION_ATTEMPTED = 8;

	private static final int SEQUENCING_RULE_CONDITION_ATTEMPT_LIMIT_EXCEEDED = 9;

	private static final int SEQUENCING_RULE_CONDITION_TIME_LIMIT_EXCEEDED = 10;

	private static final int SEQUENCING_RULE_CONDITION_OUTSIDE_AVAILABLE_TIME_RANGE = 11;

	private static final int SEQUENCING_RULE_CONDITION_ALWAYS = 12;

	/**
	 * Lookup table for getRuleConditionConst.
	 */
	private static Map mSequencingRuleConditionMap;
	static {
		mSequencingRuleConditionMap = new HashMap();

		mSequencingRuleConditionMap.put(
				normalizeSpace(STRING_SEQUENCING_RULE_CONDITION_OBJECTIVE_SATISFIED), new Integer(
						SEQUENCING_RULE_CONDITION_OBJECTIVE_SATISFIED));

		mSequencingRuleConditionMap.put(
				normalizeSpace(STRING_SEQUENCING_RULE_CONDITION_OBJECTIVE_STATUS_KNOWN),
				new Integer(SEQUENCING_RULE_CONDITION_OBJECTIVE_STATUS_KNOWN));

		mSequencingRuleConditionMap.put(
				normalizeSpace(STRING_SEQUENCING_RULE_CONDITION_OBJECTIVE_MEASURE_KNOWN),
				new Integer(SEQUENCING_RULE_CONDITION_OBJECTIVE_MEASURE_KNOWN));

		mSequencingRuleConditionMap
				.put(
						normalizeSpace(STRING_SEQUENCING_RULE_CONDITION_OBJECTIVE_MEASURE_GREATER_THAN),
						new Integer(SEQUENCING_RULE_CONDITION_OBJECTIVE_MEASURE_GREATER_THAN));

		mSequencingRuleConditionMap
				.put(
						normalizeSpace(STRING_SEQUENCING_RULE_CONDITION_OBJECTIVE_MEASURE_LESS_THAN),
						new Integer(SEQUENCING_RULE_CONDITION_OBJECTIVE_MEASURE_LESS_THAN));

		mSequencingRuleConditionMap.put(
				normalizeSpace(STRING_SEQUENCING_RULE_CONDITION_COMPLETED), new Integer(
						SEQUENCING_RULE_CONDITION_COMPLETED));

		mSequencingRuleConditionMap
				.put(
						normalizeSpace(STRING_SEQUENCING_RULE_CONDITION_ACTIVITY_PROGRESS_KNOWN),
						new Integer(SEQUENCING_RULE_CONDITION_ACTIVITY_PROGRESS_KNOWN));

		mSequencingRuleConditionMap.put(normalizeSpace(STRING_SEQUENCING_RULE_CONDITION_ATTEMPTED),
				new Integer(SEQUENCING_RULE_CONDITION_ATTEMPTED));

		mSequencingRuleConditionMap
				.put(
						normalizeSpace(STRING_SEQUENCING_RULE_CONDITION_ATTEMPT_LIMIT_EXCEEDED),
						new Integer(SEQUENCING_RULE_CONDITION_ATTEMPT_LIMIT_EXCEEDED));

		mSequencingRuleConditionMap
				.put(
						normalizeSpace(STRING_SEQUENCING_RULE_CONDITION_TIME_LIMIT_EXCEEDED),
						new Integer(SEQUENCING_RULE_CONDITION_TIME_LIMIT_EXCEEDED));

		mSequencingRuleConditionMap
				.put(
						normalizeSpace(STRING_SEQUENCING_RULE_CONDITION_OUTSIDE_AVAILABLE_TIME_RANGE),
						new Integer(SEQUENCING_RULE_CONDITION_OUTSIDE_AVAILABLE_TIME_RANGE));

		mSequencingRuleConditionMap.put(
				normalizeSpace(STRING_SEQUENCING_RULE_CONDITION_ALWAYS), new Integer(
						SEQUENCING_RULE_CONDITION_ALWAYS));
	}

	/** logical code for not operator */
	private static final String OPERATOR_NOT = "Not";

	/** string id equates for rollup rules */
	private static final String STRING_ROLLUP_RULE_CHILD_ACTIVITY_SET_ALL = "All";

	/**
	 * Child activity set names for rollup rules; getChildActivitySetConst falls back to 1 (All).
	 * "At Least Percent" is keyed as "ATLEASTPERCENT".
	 */
	private static final String STRING_ROLLUP_RULE_CHILD_ACTIVITY_SET_ANY = "Any";

	private static final String STRING_ROLLUP_RULE_CHILD_ACTIVITY_SET_NONE = "None";

	private static final String STRING_ROLLUP_RULE_CHILD_ACTIVITY_SET_AT_LEAST_COUNT = "At Least Count";

	private static final String STRING_ROLLUP_RULE_CHILD_ACTIVITY_SET_AT_LEAST_PERCENT = "At Least Percent";

	/** int equates for rollup rules */
	private static final int ROLLUP_RULE_CHILD_ACTIVITY_SET_ALL = 1;

	private static final int ROLLUP_RULE_CHILD_ACTIVITY_SET_ANY = 2;

	private static final int ROLLUP_RULE_CHILD_ACTIVITY_SET_NONE = 3;

	private static final int ROLLUP_RULE_CHILD_ACTIVITY_SET_AT_LEAST_COUNT = 4;

	private static final int ROLLUP_RULE_CHILD_ACTIVITY_SET_AT_LEAST_PERCENT = 5;

	/**
	 * Lookup table for getChildActivitySetConst.
	 */
	private static Map mRollupRuleMap;
	static {
		mRollupRuleMap = new HashMap();
		mRollupRuleMap.put(normalizeSpace(STRING_ROLLUP_RULE_CHILD_ACTIVITY_SET_ALL), new Integer(
				ROLLUP_RULE_CHILD_ACTIVITY_SET_ALL));
		mRollupRuleMap.put(normalizeSpace(STRING_ROLLUP_RULE_CHILD_ACTIVITY_SET_ANY), new Integer(
				ROLLUP_RULE_CHILD_ACTIVITY_SET_ANY));
		mRollupRuleMap.put(normalizeSpace(STRING_ROLLUP_RULE_CHILD_ACTIVITY_SET_NONE), new Integer(
				ROLLUP_RULE_CHILD_ACTIVITY_SET_NONE));
		mRollupRuleMap.put(normalizeSpace(STRING_ROLLUP_RULE_CHILD_ACTIVITY_SET_AT_LEAST_COUNT),
				new Integer(ROLLUP_RULE_CHILD_ACTIVITY_SET_AT_LEAST_COUNT));
		mRollupRuleMap.put(normalizeSpace(STRING_ROLLUP_RULE_CHILD_ACTIVITY_SET_AT_LEAST_PERCENT),
				new Integer(ROLLUP_RULE_CHILD_ACTIVITY_SET_AT_LEAST_PERCENT));
	}

	/** string id equates for rollup rule actions */
	private static final String STRING_ROLLUP_RULE_ACTION_SATISFIED = "Satisfied";

	/**
	 * Rollup action names; getRollupActionConst falls back to 1 (Satisfied), which is also what a
	 * rule without a rollup action element gets. "Not Satisfied" normalizes to "NOTSATISFIED",
	 * distinct from "SATISFIED".
	 */
	private static final String STRING_ROLLUP_RULE_ACTION_COMPLETED = "Completed";

	private static final String STRING_ROLLUP_RULE_ACTION_INCOMPLETE = "Incomplete";

	private static final String STRING_ROLLUP_RULE_ACTION_NOT_SATISFIED = "Not Satisfied";

	/** int equates for rollup rule actions */
	private static final int ROLLUP_RULE_ACTION_SATISFIED = 1;

	private static final int ROLLUP_RULE_ACTION_COMPLETED = 2;

	private static final int ROLLUP_RULE_ACTION_INCOMPLETE = 3;

	private static final int ROLLUP_RULE_ACTION_NOT_SATISFIED = 4;

	/**
	 * Lookup table for getRollupActionConst.
	 */
	private static Map mRollupRuleActionMap;
	static {
		mRollupRuleActionMap = new HashMap();
		mRollupRuleActionMap.put(normalizeSpace(STRING_ROLLUP_RULE_ACTION_SATISFIED), new Integer(
				ROLLUP_RULE_ACTION_SATISFIED));
		mRollupRuleActionMap.put(normalizeSpace(STRING_ROLLUP_RULE_ACTION_COMPLETED), new Integer(
				ROLLUP_RULE_ACTION_COMPLETED));
		mRollupRuleActionMap.put(normalizeSpace(STRING_ROLLUP_RULE_ACTION_INCOMPLETE), new Integer(
				ROLLUP_RULE_ACTION_INCOMPLETE));
		mRollupRuleActionMap.put(normalizeSpace(STRING_ROLLUP_RULE_ACTION_NOT_SATISFIED),
				new Integer(ROLLUP_RULE_ACTION_NOT_SATISFIED));
	}

	/** string id equates for rollup rule conditions */
	private static final String STRING_ROLLUP_RULE_CONDITION_SATISFIED = "Satisfied";

	/**
	 * Rollup condition names; getRollupRuleConditionConst falls back to 10 (Never) for a missing
	 * or unknown condition.
	 */
	private static final String STRING_ROLLUP_RULE_CONDITION_OBJECTIVE_STATUS_KNOWN = "Objective Status Known";

	private static final String STRING_ROLLUP_RULE_CONDITION_OBJECTIVE_MEASURE_KNOWN = "Objective Measure Known";

	private static final String STRING_ROLLUP_RULE_CONDITION_COMPLETED = "Completed";

	private static final String STRING_ROLLUP_RULE_CONDITION_ACTIVITY_PROGRESS_KNOWN = "Activity Progress Known";

	private static final String STRING_ROLLUP_RULE_CONDITION_ATTEMPTED = "Attempted";

	private static final String STRING_ROLLUP_RULE_CONDITION_ATTEMPT_LIMIT_EXCEEDED = "Attempt Limit Exceeded";

	private static final String STRING_ROLLUP_RULE_CONDITION_TIME_LIMIT_EXCEEDED = "Time Limit Exceeded";

	private static final String STRING_ROLLUP_RULE_CONDITION_OUTSIDE_AVAILABLE_TIME_RANGE = "Outside Available Time Range";

	private static final String STRING_ROLLUP_RULE_CONDITION_NEVER = "Never";

	/** int equates for rollup rule conditions */
	private static final int ROLLUP_RULE_CONDITION_SATISFIED = 1;

	private static final int ROLLUP_RULE_CONDITION_OBJECTIVE_STATUS_KNOWN = 2;

	private static final int ROLLUP_RULE_CONDITION_OBJECTIVE_MEASURE_KNOWN = 3;

	private static final int ROLLUP_RULE_CONDITION_COMPLETED = 4;

	private static final int ROLLUP_RULE_CONDITION_ACTIVITY_PROGRESS_KNOWN = 5;

	private static final int ROLLUP_RULE_CONDITION_ATTEMPTED = 6;

	private static final int ROLLUP_RULE_CONDITION_ATTEMPT_LIMIT_EXCEEDED = 7;

	private static final int ROLLUP_RULE_CONDITION_TIME_LIMIT_EXCEEDED = 8;

	private static final int ROLLUP_RULE_CONDITION_OUTSIDE_AVAILABLE_TIME_RANGE = 9;

	private static final int ROLLUP_RULE_CONDITION_NEVER = 10;

	/**
	 * Lookup table for getRollupRuleConditionConst.
	 */
	private static Map mRollupRuleConditionMap;
	static {
		mRollupRuleConditionMap = new HashMap();

		mRollupRuleConditionMap.put(normalizeSpace(STRING_ROLLUP_RULE_CONDITION_SATISFIED),
				new Integer(ROLLUP_RULE_CONDITION_SATISFIED));

		mRollupRuleConditionMap.put(
				normalizeSpace(STRING_ROLLUP_RULE_CONDITION_OBJECTIVE_STATUS_KNOWN), new Integer(
						ROLLUP_RULE_CONDITION_OBJECTIVE_STATUS_KNOWN));

		mRollupRuleConditionMap.put(
				normalizeSpace(STRING_ROLLUP_RULE_CONDITION_OBJECTIVE_MEASURE_KNOWN),
				new Integer(ROLLUP_RULE_CONDITION_OBJECTIVE_MEASURE_KNOWN));

		mRollupRuleConditionMap.put(normalizeSpace(STRING_ROLLUP_RULE_CONDITION_COMPLETED),
				new Integer(ROLLUP_RULE_CONDITION_COMPLETED));

		mRollupRuleConditionMap.put(
				normalizeSpace(STRING_ROLLUP_RULE_CONDITION_ACTIVITY_PROGRESS_KNOWN), new Integer(
						ROLLUP_RULE_CONDITION_ACTIVITY_PROGRESS_KNOWN));

		mRollupRuleConditionMap.put(normalizeSpace(STRING_ROLLUP_RULE_CONDITION_ATTEMPTED),
				new Integer(ROLLUP_RULE_CONDITION_ATTEMPTED));

		mRollupRuleConditionMap.put(
				normalizeSpace(STRING_ROLLUP_RULE_CONDITION_ATTEMPT_LIMIT_EXCEEDED), new Integer(
						ROLLUP_RULE_CONDITION_ATTEMPT_LIMIT_EXCEEDED));

		mRollupRuleConditionMap.put(
				normalizeSpace(STRING_ROLLUP_RULE_CONDITION_TIME_LIMIT_EXCEEDED), new Integer(
						ROLLUP_RULE_CONDITION_TIME_LIMIT_EXCEEDED));

		mRollupRuleConditionMap.put(
				normalizeSpace(STRING_ROLLUP_RULE_CONDITION_OUTSIDE_AVAILABLE_TIME_RANGE),
				new Integer(ROLLUP_RULE_CONDITION_OUTSIDE_AVAILABLE_TIME_RANGE));

		mRollupRuleConditionMap.put(normalizeSpace(STRING_ROLLUP_RULE_CONDITION_NEVER), new Integer(
				ROLLUP_RULE_CONDITION_NEVER));
	}

	/** IMS Meta Data constants */
	private static final String LOMV10 = "LOMv1.0";

	/**
	 * A classification supplies objective texts only when its purpose value equals this ignoring
	 * case and its source equals LOMV10 ignoring case; spaces are not stripped in that comparison.
	 */
	private static final String EDUCATIONAL_OBJECTIVE = "Educational Objective";

	/** Language None */
	private static final String LANG_NONE = "none";

	/** utility class members */
	private static final Logger mLog = Logger.getLogger(LmsDepositor.class.getName());

	/** instance data */
	private boolean mStrictEnabled = false;

	/**
	 * Managers are looked up once in the constructor through ServiceLocator and used only by
	 * saveMasterHelper and the save helpers it calls.
	 */
	private MastersModule mMastersModule = null;

	private ObjectiveMgr mObjectiveMgr = null;

	private VCRequirementMgr mVCRequirementMgr = null;

	private BookingRequirementMgr mBookingRequirementMgr = null;

	private SequencingMgr mSequencingMgr = null;

	/**
	 * Kept for getMasterHelper; the resource map and the versions below are derived from it in the
	 * constructor.
	 */
	private Manifest mManifest = null;

	/**
	 * Resources keyed by identifier, each a copy whose href already carries the manifest,
	 * resources and resource base prefixes; read by getResourceHref and
	 * getAssociatedObjectiveTexts.
	 */
	private Map mResources = null;

	/**
	 * Each version defaults to "0.0" when the manifest omits it.
	 */
	private String mPackageVersion = null;

	private String mStructureVersion = null;

	private String mContentVersion = null;

	/**
	 * Deferred work collected while getMasterHelper builds the tree and consumed by
	 * saveMasterHelper once the master and its nodes have been saved. Nothing in this class
	 * empties these lists, so building a second tree on the same instance appends to them.
	 */
	private List mObjectiveWrapperList = null;

	private List mLvcRequirementWrapperList = null;

	private List mBookingRequirementWrapperList = null;

	/**
	 * Each entry pairs a rule condition bean with the objective id it references, so its objective
	 * oid can be set after the save.
	 */
	private List mSequencingRuleConditionWrappers = null;

	/**
	 * Constructor
	 * 
	 * @param manifest
	 *            P.O.J.O. for the ILE package manifest file
	 * 
	 * @exception LCMSException
	 *                if services are unaccessible
	 */
	public LmsDepositor(Manifest manifest) throws LCMSException {
		super();

		mLog.entering("LmsDepositor", "LmsDepositor");

		// The manifest is stored before the derived values are computed; getResources reads
		// mStrictEnabled, which already holds false because field initializers run right after
		// super() and before the rest of the constructor body.
		mManifest = manifest;
		// A null manifest fails inside getResources with a NullPointerException, before the null
		// checks of the version getters below are reached.
		mResources = getResources(mManifest);
		// Versions are computed once here and returned by the public getters; getMasterHelper
		// recomputes two of them without keeping the results.
		mPackageVersion = getPackageVersion(mManifest);
		mStructureVersion = getStructureVersion(mManifest);
		mContentVersion = getContentVersion(mManifest);

		// The wrapper lists start empty; getMetadataTreeNodeHelper fills them and the save step
		// reads them.
		mObjectiveWrapperList = new ArrayList();
		mLvcRequirementWrapperList = new ArrayList();
		mBookingRequirementWrapperList = new ArrayList();
		mSequencingRuleConditionWrappers = new ArrayList();

		// Service lookups happen after the manifest has been read into fields; a missing service
		// surfaces as LCMSException with key error.IMPORT_SERVICES and the ServiceException as
		// cause.
		try {
			mMastersModule = (MastersModule) ServiceLocator
					.getService("com.ibm.workplace.elearn.module.MastersModule");
			mObjectiveMgr = (ObjectiveMgr) ServiceLocator.getService(ObjectiveMgr.SERVICE_NAME);
			mVCRequirementMgr = (VCRequirementMgr) ServiceLocator
					.getService("com.ibm.workplace.elearn.manager.VCRequirementMgr");
			mBookingRequirementMgr = (BookingRequirementMgr) ServiceLocator
					.getService("com.ibm.workplace.elearn.manager.BookingRequirementMgr");
			mSequencingMgr = (SequencingMgr) ServiceLocator
					.getService("com.ibm.workplace.elearn.manager.SequencingMgr");
		} catch (ServiceException e) {
			throw new LCMSException("error.IMPORT_SERVICES", e);
		}

		mLog.exiting("LmsDepositor", "LmsDepositor");
	}

	/**
	 * gets the ILE package version
	 * 
	 * @return the package version
	 */
	public String getPackageVersion() {
		// Returns the value cached by the constructor, "0.0" when the lifecycle package version
		// was absent.
		return mPackageVersion;
	}

	/**
	 * gets the ILE structure version
	 * 
	 * @return the structure version
	 */
	public String getStructureVersion() {
		// From the organizations version attribute, "0.0" when absent.
		return mStructureVersion;
	}

	/**
	 * gets the ILE content version
	 * 
	 * @return the content version
	 */
	public String getContentVersion() {
		// From the resources version attribute, "0.0" when absent.
		return mContentVersion;
	}

	// ///////////////////////
	// deferred state items
	// ///////////////////////

	/**
	 * adds SequencingRuleConditionWrapper to this' state
	 * 
	 * @param wrapper
	 */
	private void addSequencingRuleConditionWrapper(SequencingRuleConditionWrapper wrapper) {
		// Called from getSequencingRuleBean for every rule condition that names a referenced
		// objective.
		mSequencingRuleConditionWrappers.add(wrapper);
	}

	/**
	 * gets SequencingRuleConditionWrappers
	 * 
	 * @return List of SequencingRuleConditionWrapper
	 */
	private List getSequencingRuleConditionWrappers() {
		return mSequencingRuleConditionWrappers;
	}

	/**
	 * adds ObjectiveWrapper to this' state
	 * 
	 * @param wrapper
	 */
	private void addObjectiveWrapper(ObjectiveWrapper wrapper) {
		// Called for each objective wrapper of every tree node, so the list ends up in pre-order
		// over the organization and its items.
		mObjectiveWrapperList.add(wrapper);
	}

	/**
	 * gets ObjectiveWrappers
	 * 
	 * @return List of ObjectiveWrapper
	 */
	private List getObjectiveWrappers() {
		return mObjectiveWrapperList;
	}

	/**
	 * adds LvcRequirementWrapper to this' state
	 * 
	 * @param wrapper
	 */
	private void addLvcRequirementWrapper(LvcRequirementWrapper wrapper) {
		// Only Items whose activity type resolves to LVC and that carry an LVC requirement element
		// are added.
		mLvcRequirementWrapperList.add(wrapper);
	}

	/**
	 * gets LvcRequirementWrappers
	 * 
	 * @return List of LvcRequirementWrapper
	 */
	private List getLvcRequirementWrappers() {
		return mLvcRequirementWrapperList;
	}

	/**
	 * adds BookingRequirementWrapper to this' state
	 * 
	 * @param wrapper
	 */
	private void addBookingRequirement(BookingRequirementWrapper wrapper) {
		// Every Item whose activity type resolves to face-to-face meeting is added, with an empty
		// booking requirement bean.
		mBookingRequirementWrapperList.add(wrapper);
	}

	/**
	 * gets BookingRequirementWrappers
	 * 
	 * @return List of BookingRequirementWrapper
	 */
	private List getBookingRequirementWrappers() {
		return mBookingRequirementWrapperList;
	}

	// /////////////////////////////////////////////////////////
	// Following methods retrieve and format primitive values
	// /////////////////////////////////////////////////////////

	/**
	 * gets a java.util. locale string
	 * 
	 * @param language
	 *            P.O.J.O. from the manifest dom
	 * @return locale string of elearn convention
	 */
	private String getLocaleString(String language) {
		// Null stays null; otherwise LocaleUtil builds a Locale from the language tag and its
		// toString form becomes the elearn language key.
		String result = null;
		if (language != null) {
			result = LocaleUtil.createLocale(language).toString();
		}

		return result;
	}

	/**
	 * retrieves and assembles an elearn MasterHelper object from the manifest.
	 * <p>
	 * 
	 * @return the MasterHelper object
	 */
	public MasterHelper getMasterHelper() throws LCMSException {
		mLog.entering("LmsDepositor", "getMasterHelper");

		// Reads only the cached manifest; the tree walk below also fills the instance wrapper
		// lists that saveMasterHelper needs.
		Manifest manifest = mManifest;
		// Falls back to a GUID generated from the manifest when the package metadata has no
		// identifier for this profile.
		String packageId = getPackageId(manifest);
		// The result is discarded; the constructor already stored the package version.
		getPackageVersion(manifest);
		String structureVersion = getStructureVersion(manifest);
		getContentVersion(manifest);
		// Chosen by the organizations default attribute or, when that is absent or empty, the
		// first organization.
		Organization default_o = getDefaultOrganization(manifest);

		// Also thrown when the default attribute names an identifier that no organization has,
		// since getDefaultOrganization then returns null.
		if (default_o == null)
			throw new LCMSException("error.IMPORT_MISSING_ELEMENT", "<organization>");

		// determine the default delivery medium
		boolean usesLvc = getUsesLvc(default_o);
		boolean usesFaceToFace = getUsesFaceToFace(default_o);
		int deliveryMedium = 1;
		if (usesFaceToFace)
			deliveryMedium = 3;
		boolean isSchedule = (usesLvc || usesFaceToFace);

		// A raw language string; it is converted with getLocaleString where stored, but used
		// unconverted as a fallback for titles and descriptions that lack a language.
		String metaDataLang = getMetadataLanguage(default_o);
		String version = getMasterVersion(default_o);
		MasterHelper masterHelper = new MasterHelper();
		masterHelper.setPackageid(packageId);
		masterHelper.setLang(getLocaleString(metaDataLang));
		masterHelper.setType(1);
		// The master status is the revised value, 2, whatever the lifecycle status in the metadata
		// says.
		masterHelper.setStatus(STATUS_REVISED);
		masterHelper.setVersion(version);

		masterHelper.setStructureVersion(structureVersion);

		masterHelper.setRegistered(false);
		masterHelper.setDeliveryMedium(deliveryMedium);
		masterHelper.setIsSchedulable(isSchedule);
		masterHelper.setHasContent(true);

		// setup the general metadata:
		// NB IBM calls either the Organization or the
		// package Metadata "General Metadata"

		// Metadata will be at different places for Courses and
		// Learning activities and we'll work with Courses here...
		Metadata metadata = default_o.getMetadata();
		if (metadata == null)
			metadata = manifest.getMetadata();
		String packageCode = null;

		if (metadata != null) {
			Lom lom = metadata.getLom();
			if (lom != null) {
				General general = lom.getGeneral();
				if (general != null) {
					// use the IMS identifier as the package Code
					List identifiers = general.getIdentifier();
					if (identifiers != null) {
						// use the ibm identifier which denotes the
						// course number if present
						for (Iterator i = identifiers.iterator(); i.hasNext();) {
							Identifier identifier = (Identifier) i.next();
							if (identifier == null)
								continue;
							String catalog = identifier.getCatalog();
							if (catalog != null) {
								if (IBMMD_V10_COURSE_NUM.equals(catalog)) {
									packageCode = identifier.getEntry();
									break;
								}
							}
						}
						if (packageCode == null && identifiers.size() > 0) {
							Identifier identifier = (Identifier) identifiers.get(0);
							if (identifier != null)
								packageCode = identifier.getEntry();
						}
						masterHelper.setCode(packageCode, null);
					}

					// put all the keywords in an array so that we can
					// associate all the keywords for given language

					Map keywordsMap = getKeywordsByLanguage(general.getKeyword());
					Set langKeySet = keywordsMap.keySet();
					Iterator i = langKeySet.iterator();
					while (i.hasNext()) {
						String lang = (String) i.next();
						List keywords = (List) keywordsMap.get(lang);
						masterHelper.setKeywords(getLocaleString(lang), keywords);
					}

					// Set the Title of the LCMSObject

					LangStringList titleStringlist = general.getTitle();
					if (titleStringlist != null) {
						List list = titleStringlist.getLangStringList();
						if (list != null && list.size() > 0) {
							Iterator j = list.iterator();
							while (j.hasNext()) {
								LangString langString = (LangString) j.next();
								String lang = langString.getLanguage();
								if (lang == null || lang.length() == 0)
									lang = metaDataLang;
								String title = langString.getValue();
								masterHelper.setTitle(getLocaleString(lang), title);
							}
						}
					} else {
						// resort to the organization title
						String title = default_o.getTitle();
						// Without a title element the organization title is used, and the package
						// id when that too is null.
						if (title == null) {
							title = masterHelper.getPackageid();
						}
						masterHelper.setTitle(getLocaleString(metaDataLang), title);
					}

					// get the description(s)
					List list = general.getDescription();
					if (list != null) {
						for (Iterator j = list.iterator(); j.hasNext();) {
							LangStringList langStringList = (LangStringList) j.next();
							if (langStringList != null) {
								List langStrings = langStringList.getLangStringList();
								for (Iterator k = langStrings.iterator(); k.hasNext();) {
									LangString langString = (LangString) k.next();
									String lang = langString.getLanguage();
									if (lang == null || lang.length() == 0)
										lang = metaDataLang;
									String description = langString.getValue();
									masterHelper
											.setDescription(getLocaleString(lang), description);
								}
							}
						}
					}

					// add the secondary languages

					ArrayList langs = new ArrayList();
					list = general.getLanguage();
					if (list != null) {
						ListIterator j = list.listIterator();
						while (j.hasNext()) {
							MasterLangBean langBean = new MasterLangBean();
							String lang = (String) j.next();
							lang = getLocaleString(lang);
							langBean.setLang(lang);
							langs.add(langBean);
						}
					}
					masterHelper.setMasterLangs(langs);
				}
			}
		}

		// set the top level title to the organization
		// if it's the general title is not set

		String title = masterHelper.getTitle();
		if (title == null || title.length() == 0) {
			title = default_o.getTitle();
			if (title != null)
				masterHelper.setTitle(DEFAULT_LANGUAGE, title);
		}

		MetaDataTreeNodeHelper helper = null;

		// we need to descend the dom to create the metadata tree

		helper = getMetadataTreeNodeHelper(default_o);
		masterHelper.setMetaDataTreeRoot(helper);

		mLog.exiting("LmsDepositor", "getMasterHelper");
		return masterHelper;
	}

	/**
	 * Saves a MasterHelper object to the database
	 * <p>
	 * Creates the master and then saves the deferred objective maps, LVC and
	 * booking requirements and sequencing rule condition updates.
	 */
	public void saveMasterHelper(MasterHelper masterHelper) throws LCMSException {

		// The master is created first because the later steps read the master oid and the oids of
		// the tree nodes and objective beans built by getMasterHelper.
		try {
			mMastersModule.createMaster(masterHelper, false);
		} catch (MethodCheckException e) {
			throw new LCMSException("error.IMPORT_SAVE_MASTER", e);
		} catch (ApplicationBusinessException e) {
			throw new LCMSException("error.IMPORT_SAVE_MASTER", e);
		} catch (SystemBusinessException e) {
			throw new LCMSException("error.IMPORT_SAVE_MASTER", e);
		}

		// save the objectives map table, we are deferring the save to now

		saveObjectiveMaps(getObjectiveWrappers());
		// Both requirement saves stamp the master oid and the oid of the tree node each wrapper
		// recorded.
		saveLvcRequirements(getLvcRequirementWrappers(), masterHelper.getOid());
		saveBookingRequirements(getBookingRequirementWrappers(), masterHelper.getOid());

		// PATCH the objective oid's in the sequencing rule conditions
		updateSequencingRuleConditions(getObjectiveWrappers(),
				getSequencingRuleConditionWrappers());
	}

	/**
	 * saves objective map table.
	 * 
	 * @param objectiveWrapperList -- List of ObjectiveWrapper
	 */
	private void saveObjectiveMaps(List objectiveWrapperList) throws LCMSException {
		mLog.entering("LmsDepositor", "saveObjectiveMaps");
		// Global objective beans keyed by global objective id, so each distinct id is resolved or
		// created once per call even when several local objectives map to it.
		Map globalObjectives = new HashMap();

		// build the list of global objectives
		for (Iterator i = objectiveWrapperList.iterator(); i.hasNext();) {
			ObjectiveWrapper objectiveWrapper = (ObjectiveWrapper) i.next();
			if (objectiveWrapper == null)
				continue;
			List objectiveMapHelperList = objectiveWrapper.getObjectiveMapHelperList();
			if (objectiveMapHelperList != null) {
				for (Iterator j = objectiveMapHelperList.iterator(); j.hasNext();) {
					ObjectiveMapHelper objectiveMapHelper = (ObjectiveMapHelper) j.next();
					String globalObjectiveId = objectiveMapHelper.getGlobalObjectiveId();
					ObjectiveBean globalObjectiveBean = (ObjectiveBean) globalObjectives.get(globalObjectiveId);
					if (globalObjectiveBean == null) {
						// look in the database for the cross reference
						try {
							List globalObjectiveList = mObjectiveMgr
									.findGlobalObjectivesByObjectiveId(globalObjectiveId);
							// A cross reference is accepted only when the lookup finds exactly one
							// global objective; zero or several matches lead to creating a new
							// one.
							if (globalObjectiveList != null && globalObjectiveList.size() == 1) {
								globalObjectiveBean = (ObjectiveBean) globalObjectiveList.get(0);
							}
						} catch (SQLException e) {
							throw new LCMSException("error.IMPORT_GLOBAL_OBJECTIVE", e);
						} catch (MappingException e) {
							throw new LCMSException("error.IMPORT_GLOBAL_OBJECTIVE", e);
						}
						if (globalObjectiveBean == null) {
							// create the global objective if we were not able
							// to add a cross reference from the DB
							globalObjectiveBean = new ObjectiveBean();
							globalObjectiveBean.setIsPrimary(false);
							globalObjectiveBean.setObjId(globalObjectiveId);
							try {
								mObjectiveMgr.createOrUpdateObjective(globalObjectiveBean,
										new Short((short) 0));
							} catch (SQLException e) {
								throw new LCMSException("error.IMPORT_CREATE_GLOBAL_OBJECTIVE", e);
							} catch (MappingException e) {
								throw new LCMSException("error.IMPORT_CREATE_GLOBAL_OBJECTIVE", e);
							}
						}
						// Stored whether found or created, so the second pass finds a bean for
						// every id it meets.
						globalObjectives.put(globalObjectiveId, globalObjectiveBean);
					}
				}
			}
		}

		// run through the objectivewrapper list and gather the maps

		for (Iterator i = objectiveWrapperList.iterator(); i.hasNext();) {
			ObjectiveWrapper objectiveWrapper = (ObjectiveWrapper) i.next();
			if (objectiveWrapper == null)
				continue;
			ObjectiveBean objBean = objectiveWrapper.getObjectiveBean();
			// The fallback primary objective from getObjectives never had a map helper list set,
			// so it is passed over here.
			List objectiveMapHelperList = objectiveWrapper.getObjectiveMapHelperList();
			if (objectiveMapHelperList != null) {
				for (Iterator j = objectiveMapHelperList.iterator(); j.hasNext();) {
					ObjectiveMapHelper objectiveMapHelper = (ObjectiveMapHelper) j.next();
					ObjectiveBean globalObj = (ObjectiveBean) globalObjectives
							.get(objectiveMapHelper.getGlobalObjectiveId());
					ObjectiveMapBean objectiveMapBean = new ObjectiveMapBean();
					objectiveMapBean.setLocalObjectiveOid(objBean.getOid());
					objectiveMapBean.setGlobalObjectiveOid(globalObj.getOid());
					objectiveMapBean.setMapNormalizedMeasure(objectiveMapHelper
							.getMapNormalizedMeasure());
					objectiveMapBean
							.setMapSatisfiedStatus(objectiveMapHelper.getMapSatisfiedStatus());
					try {
						mObjectiveMgr.createOrUpdateObjectiveMap(objectiveMapBean);
					} catch (SQLException e) {
						throw new LCMSException("error.IMPORT_CREATE_OBJECTIVE_MAP", e);
					} catch (MappingException e) {
						throw new LCMSException("error.IMPORT_CREATE_OBJECTIVE_MAP", e);
					}
				}
			}
		}
		mLog.exiting("LmsDepositor", "saveObjectiveMaps");
	}

	/**
	 * saves lvc requirements.
	 * 
	 * @param lvcRequirementWrapperList -- List of LvcRequirementWrapper
	 * @param masterOid -- oid of the saved master
	 */
	private void saveLvcRequirements(List lvcRequirementWrapperList, String masterOid)
			throws LCMSException {
		// run through the lvc requirement wrapper list and save the requirements

		for (Iterator i = lvcRequirementWrapperList.iterator(); i.hasNext();) {
			// Wrappers are saved in the order getMetadataTreeNodeHelper added them, which is
			// pre-order over the tree.
			LvcRequirementWrapper lvcRequirementWrapper = (LvcRequirementWrapper) i.next();
			VCRequirementBean vcRequirementBean = lvcRequirementWrapper
					.getLvcRequirementBean();
			MetaDataTreeNodeHelper helper = lvcRequirementWrapper.getMetaDataTreeNodeHelper();
			// When the default provider name matches RESOURCE_SAMETIME ignoring case, the LVC bean
			// is replaced by an STVCRequirementBean; only display order, instructor count,
			// schedule day, session duration and status are copied across, while the flag values
			// set from the manifest are not.
			if (RESOURCE_SAMETIME.equalsIgnoreCase(VCSettings.getDefaultVCProviderName())) {
				STVCRequirementBean stVCRequirement = new STVCRequirementBean();
				stVCRequirement.setDispOrder(vcRequirementBean.getDispOrder());
				stVCRequirement.setInstructorCount(vcRequirementBean.getInstructorCount());
				stVCRequirement.setScheduleOnDay(vcRequirementBean.getScheduleOnDay());
				stVCRequirement.setSessionDuration(vcRequirementBean.getSessionDuration());
				stVCRequirement.setStatus(vcRequirementBean.getStatus());
				vcRequirementBean = stVCRequirement;
			}
			// The tree node bean was set on the helper at the end of getMetadataTreeNodeHelper;
			// its oid is read here, after the master save.
			vcRequirementBean.setMetadatatreeOid(helper.getTreeNode().getOid());
			vcRequirementBean.setMasterOid(masterOid);
			try {
				mVCRequirementMgr.create(vcRequirementBean);
			} catch (SQLException e) {

				throw new LCMSException("", e);
			} catch (MappingException e) {

				throw new LCMSException("", e);
			}
		}
	}

	/**
	 * saves booking requirements.
	 * 
	 * @param bookingRequirementWrapperList -- List of BookingRequirementWrapper
	 * @param masterOid -- oid of the saved master
	 */
	private void saveBookingRequirements(List bookingRequirementWrapperList, String masterOid)
			throws LCMSException {
		// run through the booking requirement wrapper list and save the requirements

		for (Iterator i = bookingRequirementWrapperList.iterator(); i.hasNext();) {
			BookingRequirementWrapper bookingRequirementWrapper = (BookingRequirementWrapper) i
					.next();

			BookingRequirementBean bookingRequirementBean = bookingRequirementWrapper
					.getBookingRequirementBean();
			// Booking requirement beans carry no values from the manifest; only the tree node and
			// master links are set here.
			MetaDataTreeNodeHelper helper = bookingRequirementWrapper.getMetaDataTreeNodeHelper();
			bookingRequirementBean.setMetadatatreeOid(helper.getTreeNode().getOid());
			bookingRequirementBean.setMasterOid(masterOid);
			try {
				mBookingRequirementMgr.create(bookingRequirementBean);
			} catch (SQLException e) {

				throw new LCMSException("", e);
			} catch (MappingException e) {

				throw new LCMSException("", e);
			}
		}
	}

	/**
	 * patch the oid's for the managed objectives needed by the sequencing rule
	 * conditions
	 * 
	 * @param objectiveWrapperList -- List of ObjectiveWrapper
	 * @param sequencingRuleConditionWrapperList -- List of SequencingRuleConditionWrapper
	 */
	private void updateSequencingRuleConditions(List objectiveWrapperList, List sequencingRuleConditionWrapperList)
			throws LCMSException {
		// Objectives from every node of the package share this map, so a rule condition may
		// reference an objective defined on any node; with duplicate objective ids the one added
		// last wins.
		Map objectiveMap = new HashMap(); // objective beans keyed by objective id
		for (Iterator i = objectiveWrapperList.iterator(); i.hasNext();) {
			ObjectiveWrapper objectiveWrapper = (ObjectiveWrapper) i.next();
			ObjectiveBean objBean = objectiveWrapper.getObjectiveBean();
			objectiveMap.put(objBean.getObjId(), objBean);
		}
		// run through the sequence rule condition wrapper
		// list and update the objective oid (FK)

		for (Iterator i = sequencingRuleConditionWrapperList.iterator(); i.hasNext();) {
			SequencingRuleConditionWrapper wrapper = (SequencingRuleConditionWrapper) i.next();
			String objectiveId = wrapper.getReferencedObjective();
			SequencingRuleConditionBean sequencingRuleConditionBean = wrapper
					.getSequencingRuleConditionBean();
			// A referenced id that no objective in the package carries is skipped, so that
			// condition bean is neither changed nor updated.
			ObjectiveBean objectiveBean = (ObjectiveBean) objectiveMap.get(objectiveId);
			if (objectiveBean != null) {
				// The objective oid is read here, after the master save in saveMasterHelper has
				// run.
				sequencingRuleConditionBean.setObjectiveOid(objectiveBean.getOid());
				try {
					mSequencingMgr.update(sequencingRuleConditionBean);
				} catch (SQLException e) {

					throw new LCMSException("", e);
				} catch (MappingException e) {

					throw new LCMSException("", e);
				}
			}
		}

	}

	/**
	 * Gets the id value packages
	 * 
	 * @param 
	 *            Manifest pojo
	 * @return The value of the id of the package
	 */
	private String getPackageId(Manifest manifest) throws LCMSException {
		mLog.entering("LmsDepositor", "getPackageId");

		String result = null;

		if (manifest != null) {
			Metadata metadata = manifest.getMetadata();
			if (metadata != null) {
				Lom lom = metadata.getLom();
				if (lom != null) {
					General general = lom.getGeneral();
					if (general != null) {
						// Only package-level metadata is read here, not organization metadata; an
						// empty string counts as missing.
						result = general.getIdentifierIBM();
					}
				}
			}

			// The GUID is derived from the manifest object by GuidGenerator.
			if (result == null || result.length() == 0)
				result = GuidGenerator.INSTANCE.getId(manifest);
		} else {
			throw new LCMSException("error.IMPORT_NULL_MANIFEST");
		}

		mLog.exiting("LmsDepositor", "getPackageId");

		return result;
	}

	/**
	 * Gets the version value packages
	 * 
	 * @param 
	 *            Manifest pojo
	 * @return The version value of the package
	 */
	private String getPackageVersion(Manifest manifest) throws LCMSException {
		mLog.entering("LmsDepositor", "getPackageVersion");

		String result = null;

		if (manifest != null) {
			Metadata metadata = manifest.getMetadata();
			if (metadata != null) {
				Lom lom = metadata.getLom();
				if (lom != null) {
					LifeCycle lifeCycle = lom.getLifeCycle();
					if (lifeCycle != null) {
						// A missing lifecycle, package version or any parent element gives "0.0";
						// an empty string is kept because only null is replaced.
						result = lifeCycle.getPackageversion();
					}
				}
			}
			if (result == null)
				result = "0.0"; // default version
		} else {
			throw new LCMSException("error.IMPORT_NULL_MANIFEST");
		}

		mLog.exiting("LmsDepositor", "getPackageVersion");

		return result;
	}

	/**
	 * Gets the structure version of the package
	 * 
	 * @param 
	 *            Manifest pojo
	 * @return The structure version of the package
	 */
	private String getStructureVersion(Manifest manifest) throws LCMSException {
		mLog.entering("LmsDepositor", "getStructureVersion");

		String result = null;

		if (manifest != null) {
			Organizations organizations = manifest.getOrganizations();
			if (organizations != null) {
				// Same "0.0" rule, taken from the organizations element.
				result = organizations.getVersion();
			}
			if (result == null)
				result = "0.0"; // default version
		} else {
			throw new LCMSException("error.IMPORT_NULL_MANIFEST");
		}

		mLog.exiting("LmsDepositor", "getStructureVersion");

		return result;
	}

	/**
	 * Gets the content version of the package
	 * 
	 * @param 
	 *            Manifest pojo
	 * @return The content version of the package
	 */
	private String getContentVersion(Manifest manifest) throws LCMSException {
		mLog.entering("LmsDepositor", "getContentVersion");

		String result = null;

		if (manifest != null) {
			Resources resources = manifest.getResources();
			if (resources != null) {
				// Same "0.0" rule, taken from the resources element.
				result = resources.getVersion();
			}
			if (result == null)
				result = "0.0"; // default version
		} else {
			throw new LCMSException("error.IMPORT_NULL_MANIFEST");
		}

		mLog.exiting("LmsDepositor", "getContentVersion");

		return result;
	}

	/**
	 * gets the metadata tree node for an ILE object
	 * 
	 * @param 
	 *            ItemContainer pojo
	 * @return MetaDataTreeNodeHelper for the object and its children
	 */
	private MetaDataTreeNodeHelper getMetadataTreeNodeHelper(ItemContainer itemContainer)
			throws LCMSException {
		mLog.entering("LmsDepositor", "getMetaDataTreeNodeHelper");
		// One helper per Organization or Item; children are added by recursion at the end, so the
		// returned helper is the root of this node's whole subtree.
		MetaDataTreeNodeHelper helper = new MetaDataTreeNodeHelper();
		MetaDataBean metaDataBean = new MetaDataBean();

		// the default language for this content node
		String metaDataLang = getMetadataLanguage(itemContainer);

		// set activity type to course by default for Organization
		// and Activity for Item

		int activityType = ACTIVITY_TYPE_ACTIVITY;

		// get the titling information
		String title = itemContainer.getTitle();
		// Stored on the bean and also used as fallback title text when no metadata text exists.
		String itemIdentifier = itemContainer.getIdentifier();

		// stuff our code in the basic elearn attributes for the content node
		if (itemContainer instanceof Organization) {
			// Organizations start as courses and are the only nodes whose metadata language is
			// stored; a learning resource type from the profile source below can still change the
			// activity type.
			activityType = ACTIVITY_TYPE_COURSE;
			metaDataBean.setMetadataLang(getLocaleString(metaDataLang));
		}

		metaDataBean.setItemTitle(title);
		metaDataBean.setItemIdentifier(itemIdentifier);
		// Stays at unavailable (3) unless the lifecycle status matches one of the four names
		// ignoring case.
		metaDataBean.setLifecycleStatus(LIFECYCLE_STATUS_UNAVAILABLE); // defaults

		// get the metadataBean
		Metadata metadata = itemContainer.getMetadata();

		// Without a LOM element the node keeps only identifier, title, activity type, fallback
		// text and the Item attributes below.
		Lom lom = null;
		if (metadata != null)
			lom = metadata.getLom();

		MetaDataTextBean metaDataTextBean = null;

		if (lom != null) {
			// create a hashmap to collate the text fields by language
			HashMap metaDataMap = new HashMap();

			// Text beans are collated per converted language in metaDataMap, so a title,
			// description, installation remark and platform requirement in the same language end
			// up on one MetaDataTextBean.
			General general = lom.getGeneral();
			if (general != null) {

				// add the languages to the metadata record

				List langList = general.getLanguage();
				// Blank or null languages are dropped; the rest are converted with
				// getLocaleString.
				if (langList != null) {
					List langs = new ArrayList(langList.size());
					for (Iterator j = langList.iterator(); j.hasNext();) {
						String lang = (String) j.next();
						if (lang != null && lang.length() > 0) {
							MetaDataLangBean langBean = new MetaDataLangBean();
							lang = getLocaleString(lang);
							langBean.setLang(lang);
							langs.add(langBean);
						}
					}
					metaDataBean.setMetaDataLangs(langs);
				}

				// Keyed by raw language; an untagged title arrives under the empty key and is
				// stored under DEFAULT_LANGUAGE. Two titles in the same language keep only the
				// later one.
				Map titleMap = getMapFromLangStringList(general.getTitle());

				Set langKeySet = titleMap.keySet();
				Iterator i = langKeySet.iterator();
				while (i.hasNext()) {
					String lang = (String) i.next();
					String languageTitle = (String) titleMap.get(lang);
					if (lang == null || lang.length() == 0) {
						lang = DEFAULT_LANGUAGE;
					} else {
						lang = getLocaleString(lang);
					}
					metaDataTextBean = (MetaDataTextBean) metaDataMap.get(lang);
					if (metaDataTextBean == null) {
						metaDataTextBean = new MetaDataTextBean();
						metaDataTextBean.setLang(lang);
						metaDataMap.put(lang, metaDataTextBean);
					}
					metaDataTextBean.setTitle(languageTitle);
				}

				List descriptionList = general.getDescription();
				LangStringList langStringList = null;
				// Only the first description LangStringList is used.
				if (descriptionList != null && descriptionList.size() > 0) {
					langStringList = (LangStringList) descriptionList.get(0);

				}

				// getMapFromLangStringList returns an empty map for null, so no null check is
				// needed before iterating.
				Map descriptionMap = getMapFromLangStringList(langStringList);

				langKeySet = descriptionMap.keySet();
				i = langKeySet.iterator();
				while (i.hasNext()) {
					String lang = (String) i.next();
					String languageDescription = (String) descriptionMap.get(lang);
					if (lang == null || lang.length() == 0) {
						lang = DEFAULT_LANGUAGE;
					} else {
						lang = getLocaleString(lang);
					}
					metaDataTextBean = (MetaDataTextBean) metaDataMap.get(lang);
					if (metaDataTextBean == null) {
						metaDataTextBean = new MetaDataTextBean();
						metaDataTextBean.setLang(lang);
						metaDataMap.put(lang, metaDataTextBean);
					}
					metaDataTextBean.setDescription(languageDescription);

				}
				// Keywords keep their per-language grouping; an untagged keyword gets a null
				// language, because getLocaleString returns null for null.
				List keywords = general.getKeyword();
				if (keywords != null) {
					List list = new LinkedList();

					Map keywordsMap = getKeywordsByLanguage(keywords);
					langKeySet = keywordsMap.keySet();
					Iterator j = langKeySet.iterator();
					while (j.hasNext()) {
						String lang = (String) j.next();
						List langKeywords = (List) keywordsMap.get(lang);
						Iterator k = langKeywords.iterator();
						while (k.hasNext()) {
							String keyword = (String) k.next();
							MetaDataKeywordBean keywordBean = new MetaDataKeywordBean();
							keywordBean.setKeyword(keyword);
							keywordBean.setLang(getLocaleString(lang));
							list.add(keywordBean);
						}
					}
					metaDataBean.setMetaDataKeywords(list);
				}
			}

			LifeCycle lifeCycle = lom.getLifeCycle();

			if (lifeCycle != null) {

				// determine the lifecycle status

				Vocabulary vocabularyStatus = lifeCycle.getStatus();
				if (vocabularyStatus != null && vocabularyStatus.getValue() != null) {
					String status = vocabularyStatus.getValue();
					if (status.equalsIgnoreCase(STRING_LIFECYCLE_STATUS_DRAFT))
						metaDataBean.setLifecycleStatus(LIFECYCLE_STATUS_DRAFT);
					else if (status.equalsIgnoreCase(STRING_LIFECYCLE_STATUS_FINAL))
						metaDataBean.setLifecycleStatus(LIFECYCLE_STATUS_FINAL);
					else if (status.equalsIgnoreCase(STRING_LIFECYCLE_STATUS_REVISED))
						metaDataBean.setLifecycleStatus(LIFECYCLE_STATUS_REVISED);
					else if (status.equalsIgnoreCase(STRING_LIFECYCLE_STATUS_UNAVAILABLE))
						metaDataBean.setLifecycleStatus(LIFECYCLE_STATUS_UNAVAILABLE);
				}

				// One contributor bean per entity; all entities of one contribute element share
				// its role and date.
				List contribute = lifeCycle.getContribute();
				if (contribute != null) {
					if (contribute.size() > 0) {
						List metaDataContributorList = new LinkedList();

						for (Iterator j = contribute.iterator(); j.hasNext();) {
							Contribute contributeElement = (Contribute) j.next();
							if (contributeElement == null)
								continue;

							// default role and date values if any are missing
							String contribRole = null;
							Date contribDate = null;

							Vocabulary roleVocab = contributeElement.getRole();
							if (roleVocab != null) {
								contribRole = roleVocab.getValue();
							}

							DateTime dateTimeElement = contributeElement.getDate();
							if (dateTimeElement != null) {
								String dateTime = dateTimeElement.getDateTime();
								if (dateTime != null) {
									try {
										contribDate = DateParser.parse(dateTime);
									} catch (InvalidDateException e) {

										// With strict mode off, as this class initializes it, a
										// bad date is ignored and the contributor keeps a null
										// date.
										if (mStrictEnabled) {
											throw new LCMSException(
													"error.IMPORT_PARSE_INVALID_VALUE",
													"contributeDate", e); //$NON-NLS-1$
										}

									}
								}
							}

							List entityList = contributeElement.getEntity();
							if (entityList != null) {
								// create a contributor for every entity
								for (Iterator k = entityList.iterator(); k.hasNext();) {
									String entity = (String) k.next();
									if (entity == null)
										continue;
									MetaDataContributorBean metaDataContributorBean = new MetaDataContributorBean();
									metaDataContributorBean.setContribCEntity(entity);
									metaDataContributorBean.setContribDate(contribDate);
									metaDataContributorBean.setContribRole(contribRole);
									metaDataContributorList.add(metaDataContributorBean);

								}

							}
						}
						metaDataBean.setMetaDataContributors(metaDataContributorList);
					}
				}
			}

			// Only the first educational element is read for activity type and the educational
			// fields.
			Educational educationalMetadata = null;
			List educationalList = lom.getEducational();
			if (educationalList != null && educationalList.size() > 0) {
				educationalMetadata = (Educational) educationalList.get(0);
			}

			// determine the activity type from the IBM learning resource types
			if (educationalMetadata != null) {

				List learningResourceTypes = educationalMetadata.getLearningResourceType();

				if (learningResourceTypes != null) {

					// Every learning resource type with the profile source is looked up and each
					// overwrites the last, so the last one wins. Example: "Topic" then "LVC" gives
					// 6; "Topic" then "Quiz" gives 4, because an unknown value resets to Activity,
					// even on an Organization.
					for (Iterator j = learningResourceTypes.iterator(); j.hasNext();) {
						Vocabulary vocabulary = (Vocabulary) j.next();
						if (vocabulary != null) {
							// A type without a source is compared null-safely, as in the
							// classification purpose check further down.
							if (IBMMD_V10.equalsIgnoreCase(vocabulary.getSource())) {
								String learningResourceType = vocabulary.getValue();
								if (learningResourceType != null) {
									// Normalized lookup, so "face to face meeting" resolves to 5
									// here.
									Integer type = (Integer) mActivityTypeMap.get(
											normalizeSpace(learningResourceType));
									if (type != null)
										activityType = type.intValue();
									else
										activityType = ACTIVITY_TYPE_ACTIVITY;

								}
							}
						}
					}
				}

				// set the interactivity type
				Vocabulary interactivityType = educationalMetadata.getInteractivityType();
				if (interactivityType != null) {
					metaDataBean.setEdInteractivityType(interactivityType.getValue());

				}

				// Unlike the activity type, this takes the first resource type value whatever its
				// source.
				List resourceTypes = educationalMetadata.getLearningResourceType();
				if (resourceTypes != null && resourceTypes.size() > 0) {
					Vocabulary resourceType = (Vocabulary) resourceTypes.get(0);
					if (resourceType != null) {
						metaDataBean.setEdResourceType(resourceType.getValue());
					}
				}

				Vocabulary interactivityLevel = educationalMetadata.getInteractivityLevel();
				if (interactivityLevel != null) {
					metaDataBean.setEdInteractivityLevel(interactivityLevel.getValue());

				}

				Vocabulary semanticDensity = educationalMetadata.getSemanticDensity();
				if (semanticDensity != null) {
					metaDataBean.setEdSemanticDensity(semanticDensity.getValue());
				}

				// Only the first intended end user role and the first context are stored.
				List context = educationalMetadata.getIntendedEndUserRole();
				if (context != null && context.size() > 0) {
					Vocabulary role = (Vocabulary) context.get(0);
					if (role != null)
						metaDataBean.setEdEndUserRole(role.getValue());
				}

				context = educationalMetadata.getContext();
				if (context != null && context.size() > 0) {
					Vocabulary role = (Vocabulary) context.get(0);
					if (role != null)
						metaDataBean.setEdContext(role.getValue());
				}

				// Only the first age range LangStringList is read.
				context = educationalMetadata.getTypicalAgeRange();
				if (context != null && context.size() > 0) {
					LangStringList langStringList = (LangStringList) context.get(0);
					if (langStringList != null) {
						Map langStringMap = getMapFromLangStringList(langStringList);
						String typicalAgeRange = (String) langStringMap
								.get(metaDataLang);
						// The age range is looked up by the raw node language. If
						// that is missing, it falls back to the text that had no language tag.
						if (typicalAgeRange == null)
							typicalAgeRange = (String) langStringMap.get(""); // fall back to no language //$NON-NLS-1$

						// Null when neither the node's raw language nor an untagged entry exists.
						metaDataBean.setEdAgeRange(typicalAgeRange);
					}
				}

				Vocabulary difficulty = educationalMetadata.getDifficulty();
				if (difficulty != null)
					metaDataBean.setEdDifficulty(difficulty.getValue());

				Duration typicalLearningTime = educationalMetadata.getTypicalLearningTime();
				if (typicalLearningTime != null) {
					metaDataBean.setEdLearningTime(typicalLearningTime.getDuration());
				}
			}

			Rights rights = lom.getRights();
			if (rights != null) {
				Vocabulary cost = rights.getCost();
				if (cost != null) {
					// Boolean.valueOf(String) is true only for "true" in any case, so "yes", "no"
					// and a null value all store false.
					metaDataBean.setRgtsCost(Boolean.valueOf(cost.getValue()));
				}
				Vocabulary copyright = rights.getCopyrightAndOtherRestrictions();
				if (copyright != null) {
					metaDataBean.setRgtsCopyright(Boolean.valueOf(copyright.getValue()));
				}
				// Same raw-language lookup with untagged fallback as the age range; a rights
				// element without description stores null.
				Map descriptionMap = getMapFromLangStringList(rights.getDescription());
				String description = (String) descriptionMap.get(metaDataLang);
				if (description == null)
					description = (String) descriptionMap.get(""); // fall back to no language //$NON-NLS-1$
				metaDataBean.setRgtsConditionsOfUse(description);

				Usage usage = rights.getUsage();
				if (usage != null) {
					String allowpreview = usage.getAllowpreview();
					if (allowpreview != null) {
						metaDataBean.setIbmPreviewable(Boolean.valueOf(allowpreview));
					}
					String allowoffline = usage.getAllowoffline();
					if (allowoffline != null) {
						metaDataBean.setIbmAllowOffline(Boolean.valueOf(allowoffline));
					}
				}
			}

			Technical technical = lom.getTechnical();
			if (technical != null) {
				List formatList = technical.getFormat();
				if (formatList != null && formatList.size() > 0) {
					String format = (String) formatList.get(0);
					metaDataBean.setTechFormat(format);
				}
				List locationList = technical.getLocation();
				if (locationList != null && locationList.size() > 0) {
					String location = (String) locationList.get(0);
					metaDataBean.setTechLocation(location);
				}
				Duration duration = technical.getDuration();
				if (duration != null) {
					metaDataBean.setTechDuration(duration.getDuration());
				}

				LaunchSettings launchSettings = technical.getLaunchSettings();
				if (launchSettings != null) {
					// Stored only when the attribute exists, so the bean keeps its own value
					// otherwise.
					String newwindow = launchSettings.getNewwindow();
					if (newwindow != null)
						metaDataBean.setIbmLaunchNewWindow(Boolean.valueOf(newwindow));
					// Normalized lookup: "Complete On Launch" becomes "COMPLETEONLAUNCH" and
					// stores 3; a missing or unknown value stores 0.
					int tracking = getIbmTrackingConst(launchSettings.getTracking());
					metaDataBean.setIbmTracking(tracking);
					String trackingHref = launchSettings.getTrackinghref();
					// The remaining launch settings are copied even when null.
					metaDataBean.setIbmRemoteTrackingUrl(trackingHref);
					String password = launchSettings.getPassword();
					metaDataBean.setIbmAuPassword(password);
					String volumelabel = launchSettings.getVolumelabel();
					metaDataBean.setIbmCmiVolumeLabel(volumelabel);
					String workdir = launchSettings.getWorkdir();
					metaDataBean.setIbmCmiWorkDir(workdir);
					String subparams = launchSettings.getSubparams();
					metaDataBean.setIbmCmiSubstParams(subparams);
				}
				// Unlike titles and descriptions, an untagged remark is not moved to
				// DEFAULT_LANGUAGE: its empty key goes through getLocaleString, so it may land on
				// a different text bean than an untagged title.
				Map installationRemarksMap = getMapFromLangStringList(technical
						.getInstallationRemarks());

				Set langKeySet = installationRemarksMap.keySet();
				Iterator i = langKeySet.iterator();
				while (i.hasNext()) {
					String lang = (String) i.next();
					String languageInstallRemark = (String) installationRemarksMap.get(lang);
					lang = getLocaleString(lang);
					metaDataTextBean = (MetaDataTextBean) metaDataMap.get(lang);
					if (metaDataTextBean == null) {
						metaDataTextBean = new MetaDataTextBean();
						metaDataTextBean.setLang(lang);
						metaDataMap.put(lang, metaDataTextBean);
					}
					metaDataTextBean.setTechInstallRemarks(languageInstallRemark);
				}

				// Same language handling as the installation remarks.
				Map otherRequirementsMap = getMapFromLangStringList(technical
						.getOtherPlatformRequirements());

				langKeySet = otherRequirementsMap.keySet();
				i = langKeySet.iterator();
				while (i.hasNext()) {
					String lang = (String) i.next();
					String languageOtherPlatformRequirements = (String) otherRequirementsMap
							.get(lang);
					lang = getLocaleString(lang);
					metaDataTextBean = (MetaDataTextBean) metaDataMap.get(lang);
					if (metaDataTextBean == null) {
						metaDataTextBean = new MetaDataTextBean();
						metaDataTextBean.setLang(lang);
						metaDataMap.put(lang, metaDataTextBean);
					}
					metaDataTextBean.setTechOtherplatformReqs(languageOtherPlatformRequirements);
				}

				// One TechnicalRequirementBean per OrComposite across all requirements; a
				// composite without a type vocabulary leaves the type as the bean itself sets it.
				List requirementList = technical.getRequirement();
				if (requirementList != null && requirementList.size() > 0) {
					List technicalRequirementBeanList = new LinkedList();
					for (Iterator j = requirementList.iterator(); j.hasNext();) {

						Requirement requirement = (Requirement) j.next();
						if (requirement != null) {
							List composites = requirement.getOrComposite();
							if (composites != null && composites.size() > 0) {
								for (Iterator k = composites.iterator(); k.hasNext();) {
									OrComposite orComposite = (OrComposite) k.next();
									if (orComposite == null)
										continue;
									TechnicalRequirementBean technicalRequirementBean = new TechnicalRequirementBean();

									Vocabulary reqTypeVocab = orComposite.getType();
									if (reqTypeVocab != null) {
										// "Browser" normalizes to "BROWSER" and stores 1; an
										// unknown type stores 2.
										technicalRequirementBean.setReqType(
														getRequirementTypeConst(
																reqTypeVocab.getValue()));
									}

									Vocabulary reqNameVocab = orComposite.getName();
									if (reqNameVocab != null) {
										technicalRequirementBean.setReqName(reqNameVocab.getValue());
									}

									technicalRequirementBean.setReqMinVersion(orComposite
											.getMinimumVersion());
									technicalRequirementBean.setReqMaxVersion(orComposite
											.getMaximumVersion());
									technicalRequirementBeanList.add(technicalRequirementBean);
								}
							}
						}
						metaDataBean.setTechnicalRequirements(technicalRequirementBeanList);
					}
				}
			}

			// Keywords come only from classifications whose purpose source is the profile source
			// and whose purpose equals "Discovery Server Keywords" ignoring case; the kmap list is
			// set, possibly empty, whenever any classification exists.
			List classifications = lom.getClassification();
			if (classifications != null && classifications.size() > 0) {
				List kmapKeywordBeanList = new LinkedList();
				for (Iterator j = classifications.iterator(); j.hasNext();) {
					Classification classification = (Classification) j.next();

					Vocabulary purposeVocabulary = classification.getPurpose();
					if (purposeVocabulary != null) {
						String purposeSource = purposeVocabulary.getSource();
						if (purposeSource != null
								&& purposeSource.equalsIgnoreCase(IBMMD_V10)) {
							String purpose = purposeVocabulary.getValue();
							if (purpose != null) {
								if (purpose.equalsIgnoreCase(DISCOVERY_SERVER_KEYWORDS)) {

									List keywords = classification.getKeyword();

									if (keywords != null) {
										// LangStringList
										for (Iterator k = keywords.iterator(); k.hasNext();) {
											LangStringList keywordList = (LangStringList) k.next();
											if (keywordList == null)
												continue;

											List kmapLangStringList = keywordList
													.getLangStringList();

											// LangString
											if (kmapLangStringList != null) {
												for (Iterator l = kmapLangStringList.iterator(); l
														.hasNext();) {

													LangString kmapLangString = (LangString) l
															.next();

													if (kmapLangString != null) {
														// got a kmap keyword as a langstring
														String lang = kmapLangString.getLanguage();
														String keyword = kmapLangString.getValue();
														KMapKeywordBean bean = new KMapKeywordBean();
														bean.setLang(getLocaleString(lang));
														bean.setKeyword(keyword);
														kmapKeywordBeanList.add(bean);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// add the kmap keyword list to the Item
				metaDataBean.setKmapKeywords(kmapKeywordBeanList);
			}

			// One annotation bean per non-null annotation; its description prefers the node's raw
			// language and falls back to untagged text.
			List annotations = lom.getAnnotation();
			if (annotations != null) {
				if (annotations.size() > 0) {
					List metaDataAnnotations = new LinkedList();
					for (Iterator j = annotations.iterator(); j.hasNext();) {
						Annotation annotation = (Annotation) j.next();
						if (annotation == null)
							continue;
						MetaDataAnnotationBean bean = new MetaDataAnnotationBean();

						bean.setAnnPerson(annotation.getEntity());
						DateTime dateTime = annotation.getDate();
						if (dateTime != null)
							try {
								bean.setAnnDate(DateParser.parse(dateTime.getDateTime()));
							} catch (InvalidDateException e) {

								if (mStrictEnabled) {
									throw new LCMSException("error.IMPORT_PARSE_INVALID_VALUE",
											"annotation date", e); //$NON-NLS-1$
								}

							}
						LangStringList description = annotation.getDescription();
						if (description != null) {
							Map descriptionsMap = getMapFromLangStringList(description);
							String metaDataAnnotation = (String) descriptionsMap
									.get(metaDataLang);
							// Used only when the node's language has no entry; both may be null,
							// leaving the description null.
							String anyAnnotation = (String) descriptionsMap.get("");
							if (metaDataAnnotation != null)
								bean.setAnnDescription(metaDataAnnotation);
							else
								bean.setAnnDescription(anyAnnotation);
						}
						metaDataAnnotations.add(bean);
					}
					metaDataBean.setMetaDataAnnotations(metaDataAnnotations);
				}
			}

			// set the meta data text by language map onto the package helper

			if (metaDataMap.size() > 0) {
				List metaDataTextBeanList = new ArrayList(metaDataMap.size());
				Iterator i = metaDataMap.keySet().iterator();
				while (i.hasNext()) {
					metaDataTextBean = (MetaDataTextBean) metaDataMap.get(i.next());
					metaDataTextBeanList.add(metaDataTextBean);
				}
				metaDataBean.setMetaDataTexts(metaDataTextBeanList);
			}
		}

		// patch for no language metadatatext in the helper
		List metaDataTextBeans = metaDataBean.getMetaDataTexts();
		// Guarantees at least one text bean. With a title it is stored under DEFAULT_LANGUAGE;
		// with a null title the bean has neither title nor language.
		if (metaDataTextBeans == null || metaDataTextBeans.size() == 0) {
			metaDataTextBean = new MetaDataTextBean();

			if (title != null) {
				metaDataTextBean.setTitle(title);
				metaDataTextBean.setLang(DEFAULT_LANGUAGE);
			}
			metaDataTextBeans = new ArrayList(1);
			metaDataTextBeans.add(metaDataTextBean);
			metaDataBean.setMetaDataTexts(metaDataTextBeans);
		}

		// set the activity type onto the meta data record
		metaDataBean.setIbmActivityType(activityType);

		String announcePage = itemContainer.getAnnounceidentifierref();

		// Null when the node has no announce reference or the reference names no resource.
		metaDataBean.setIbmAnnouncementPage(getResourceHref(announcePage));

		// links the meta data bean to the tree node helper

		helper.setMetaData(metaDataBean);
		// //////////////////////////////////////////////////////////////////
		// End of metadata processing. Below we use metadata processing
		// and the attributes of the content node to fill in
		// the rest of the metadata tree items.
		// //////////////////////////////////////////////////////////////////

		if (itemContainer instanceof Item) {
			// Item-only attributes follow; an Organization goes straight to the objectives.
			Item item = (Item) itemContainer;
			String identifierRef = item.getIdentifierref();
			// The href already includes every base prefix, because getResources built it that way.
			String contentHref = getResourceHref(identifierRef);
			metaDataBean.setItemContentHref(contentHref);

			// Boolean.valueOf turns "false", and also any value other than "true" such as "no",
			// into false; only a missing or empty attribute keeps the item visible.
			boolean isVisible = true; // default is visible
			String visibility = item.getIsvisible();
			if (visibility != null && visibility.length() > 0) {
				isVisible = Boolean.valueOf(visibility);
			}
			metaDataBean.setItemIsVisible(isVisible);

			metaDataBean.setItemParameters(item.getParameters());

			// The ISO timespan is stored as a Double of decimal seconds; an unparsable value
			// leaves the field unset unless strict mode is on.
			String timeString = item.getMaxtimeallowed();

			if (timeString != null && timeString.length() > 0) {
				try {
					metaDataBean.setAdlMaxTimeAllowed(new Double(SCORMConversionUtils
							.returnISOTimeSpanAsDecimalSeconds(timeString)));
				} catch (InvalidDateException e) {

					if (mStrictEnabled) {
						throw new LCMSException("error.IMPORT_PARSE_INVALID_VALUE",
								"adlMaxTimeAllowed", e); //$NON-NLS-1$
					}

				}

			}

			// Set only when present; the value goes through normalizeSpace, so "Continue, No
			// Message" stores 3 and an unknown string stores 0.
			String timeLimitAction = item.getTimeLimitAction();
			if (timeLimitAction != null && timeLimitAction.length() > 0) {
				metaDataBean.setAdlTimeLimitAction(getTimeLimitActionConst(timeLimitAction));
			}
			// Copied as given, including null.
			metaDataBean.setAdlDataFromLms(item.getDataFromLMS());

			// Parsed with new Double, so "0.8" stores 0.8 while "80%" is skipped outside strict
			// mode; the max score below follows the same rule.
			String score = item.getMasteryscore();

			if (score != null && score.length() > 0) {
				try {
					metaDataBean.setAdlMasteryScore(new Double(score));
				} catch (NumberFormatException e) {

					if (mStrictEnabled) {
						throw new LCMSException("error.IMPORT_PARSE_INVALID_VALUE",
								"adlMasteryScore", e); //$NON-NLS-1$
					}
				}
			}

			score = item.getMaxscore();

			if (score != null && score.length() > 0) {
				try {
					metaDataBean.setIbmMaxScore(new Double(score));
				} catch (NumberFormatException e) {

					if (mStrictEnabled) {
						throw new LCMSException("error.IMPORT_PARSE_INVALID_VALUE", "MaxScore", e); //$NON-NLS-1$
					}
				}
			}

			String incompleteUntilPassedString = item.getIncompleteuntilpassed();
			// Set only when the attribute exists; any value other than "true" stores false.
			if (incompleteUntilPassedString != null) {
				metaDataBean.setIbmIncompleteUntilPassed(Boolean
						.valueOf(incompleteUntilPassedString));
			}

			// For Live Virtual Classroom look up the requirements

			if (activityType == ACTIVITY_TYPE_LVC) {
				LvcRequirement lvcRequirement = item.getLvc_Requirement();
				if (lvcRequirement != null) {
					LVCRequirementBean vcRequirementBean = new LVCRequirementBean();
					LvcRequirementWrapper wrapper = new LvcRequirementWrapper();
					wrapper.setLvcRequirementBean(vcRequirementBean);
					wrapper.setMetaDataTreeNodeHelper(helper);
					// The wrapper is registered before the fields are filled; it holds the same
					// bean, so the setters below still reach the object that is saved later.
					addLvcRequirementWrapper(wrapper);
					// The converted duration is cast to int, dropping any fraction: 90.5 becomes
					// 90.
					String value = lvcRequirement.getSession_duration();
					if (value != null)
						vcRequirementBean.setSessionDuration((int) SCORMConversionUtils
								.returnXSDDurationAsDecimalMinutes(value));
					value = lvcRequirement.getIs_broadcast();
					if (value != null)
						vcRequirementBean.setIsBroadcast(Boolean.valueOf(value));
					value = lvcRequirement.getIs_moderated();
					if (value != null)
						vcRequirementBean.setIsModerated(Boolean.valueOf(value));
					value = lvcRequirement.getUses_chat();
					if (value != null)
						vcRequirementBean.setUsesChat(Boolean.valueOf(value));
					value = lvcRequirement.getUses_whiteboard();
					if (value != null)
						vcRequirementBean.setUsesWhiteboard(Boolean.valueOf(value));
					value = lvcRequirement.getUses_followme();
					if (value != null)
						vcRequirementBean.setUsesFollowme(Boolean.valueOf(value));
					value = lvcRequirement.getUses_screenshare();
					if (value != null)
						vcRequirementBean.setUsesScreenshare(Boolean.valueOf(value));
					value = lvcRequirement.getUses_polling();
					if (value != null)
						vcRequirementBean.setUsesPolling(Boolean.valueOf(value));
					value = lvcRequirement.getUses_breakoutsessions();
					if (value != null)
						vcRequirementBean.setUsesBreakoutsessions(Boolean.valueOf(value));
					value = lvcRequirement.getSchedule_on_day();
					if (value != null)
						try {
							// Parsed as a whole number; "2" stores 2, while "2.5" is ignored
							// outside strict mode.
							vcRequirementBean.setScheduleOnDay(Integer.parseInt(value));
						} catch (NumberFormatException e) {
							if (mStrictEnabled) {
								throw new LCMSException("error.IMPORT_PARSE_INVALID_VALUE",
										"LVC Requirement -> Schedule on Day", e);
							}
						}
					// Display order -1 and one instructor are fixed values for every LVC
					// requirement.
					vcRequirementBean.setDispOrder(-1);
					vcRequirementBean.setInstructorCount(1);
				}
			} else if (activityType == ACTIVITY_TYPE_FACE_TO_FACE_MEETING) { // Booking Requirement
				// No manifest data goes into the booking requirement; the wrapper only marks the
				// node so saveBookingRequirements can link it to the master.
				BookingRequirementBean bookingRequirementBean = new BookingRequirementBean();
				BookingRequirementWrapper wrapper = new BookingRequirementWrapper();
				wrapper.setBookingRequirementBean(bookingRequirementBean);
				wrapper.setMetaDataTreeNodeHelper(helper);
				addBookingRequirement(wrapper);
			}

		} // end of Item node processing

		// Take a look at the objectives...

		List objectiveWrappers = getObjectives(itemContainer);
		List objs = new ArrayList(objectiveWrappers.size());
		for (Iterator i = objectiveWrappers.iterator(); i.hasNext();) {
			ObjectiveWrapper wrapper = (ObjectiveWrapper) i.next();
			// The same bean instance goes onto the node and stays in the wrapper, which is how the
			// later map save finds its oid.
			objs.add(wrapper.getObjectiveBean());
			addObjectiveWrapper(wrapper); // slop the objective wrapper into the
			// state so that we can build the map
			// after the save of the master.
		}
		helper.setObjectives(objs);

		// Null when the node has no sequencing element.
		helper.setSequencing(getSequencing(itemContainer));

		MetaDataTreeNodeHelper metaDataTreeNodeHelper = null;
		// A fresh node bean; the requirement and rule-condition saves read its oid after the
		// master save.
		helper.setTreeNode(new MetaDataTreeNodeBean());

		// descend to the children...

		List items = itemContainer.getItems();
		if (items != null) {
			if (items.size() > 0) {
				// Children are visited depth first in manifest order, after this node's own
				// wrappers were registered.
				for (Iterator i = items.iterator(); i.hasNext();) {
					Item item = (Item) i.next();
					if (item == null)
						continue;
					metaDataTreeNodeHelper = getMetadataTreeNodeHelper(item);
					if (metaDataTreeNodeHelper != null)
						helper.addChild(metaDataTreeNodeHelper);

				}
			}
		}

		mLog.exiting("LmsDepositor", "getMetaDataTreeNodeHelper");

		return helper;
	}

	/**
	 * gets the objectives for a given SequencableLearningObject
	 * 
	 * @param 
	 *            SequencableLearningObject P.O.J.O. for the ILE object
	 * @return List of ObjectiveWrapper
	 */
	private List getObjectives(SequencableLearningObject sequencingLO) throws LCMSException {
		mLog.entering("LmsDepositor", "getObjectives");
		// get the objective text from the metadata
		// and attach the text by objective id...

		Map objectiveByIdMap = getAssociatedObjectiveTexts(sequencingLO);

		ObjectiveBean objectiveBean = null;
		ObjectiveWrapper wrapper = null;

		// call this the objectiveList...
		List objectiveWrapperList = new ArrayList();

		// since we might have a primary objective we
		// have to add the objectives to the list as we process
		// them rather than when the loops end.

		if (sequencingLO != null) {
			Sequencing sequencing = sequencingLO.getSequencing();
			if (sequencing != null) {
				Objectives objectives = sequencing.getObjectives();
				// A missing objectives element is replaced by a new one, so the primary objective
				// check below still runs.
				if (objectives == null) {
					objectives = new Objectives();
				}
				if (objectives != null) {
					PrimaryObjective primaryObjective = objectives.getPrimaryObjective();
					// A placeholder primary objective is created when the manifest names none.
					if (primaryObjective == null) {
						primaryObjective = new PrimaryObjective();
					}

					List objectiveList = objectives.getObjective();
					// The primary objective is appended to the manifest's own objective list
					// before iterating, so every call adds one more entry to that list; when the
					// list is null nothing is added and the fallback below runs.
					if (objectiveList != null) {
						// we deduce that the primary objective is a part
						// of the objectives
						objectiveList.add(primaryObjective);

						for (Iterator i = objectiveList.iterator(); i.hasNext();) {

							Objective objective = (Objective) i.next();
							if (objective == null)
								continue; // null object...
							// One ObjectiveBean per objective, with the primary one flagged.
							objectiveBean = new ObjectiveBean();

							// earmark this as a primary objective
							// in case of hierarchical sequencing
							if (objective instanceof PrimaryObjective) {
								objectiveBean.setIsPrimary(true);
							} else {
								objectiveBean.setIsPrimary(false);
							}

							String satisfiedByMeasure = objective.getSatisfiedByMeasure();

							// Boolean.valueOf applies: "TRUE" stores true, anything else false.
							if (satisfiedByMeasure != null) {
								objectiveBean.setSatisfiedByMeasure(Boolean
										.valueOf(satisfiedByMeasure));
							}
							String measureString = objective.getMinNormalizedMeasure();

							// Parsed as a Double, so "0.6" stores 0.6; an unparsable value is
							// ignored outside strict mode.
							if (measureString != null) {
								try {
									objectiveBean.setMinSatisfiedMeasure(new Double(measureString));
								} catch (NumberFormatException e) {

									if (mStrictEnabled) {
										throw new LCMSException(
												"error.IMPORT_PARSE_INVALID_VALUE",
												"minNormalizedMeasure", e); //$NON-NLS-1$
									}

								}
							}

							// compute the objective id for the active bean
							// if objective id was not supplied

							String objectiveId = objective.getObjectiveID();
							// Without an id the objective gets a GUID from GuidGenerator; the same
							// id is used to look up texts and as the local id of its map helpers.
							if (objectiveId == null)
								objectiveId = GuidGenerator.INSTANCE.getId(objective);

							objectiveBean.setObjId(objectiveId);

							// poll for an associated objective map

							List objectiveMaps = new LinkedList();
							// One map helper per mapInfo; it records the target global id and the
							// local id, and the two read flags are Boolean.valueOf results left
							// unset when absent.
							List mapInfoList = objective.getMapInfo();
							if (mapInfoList != null) {
								for (Iterator j = mapInfoList.iterator(); j.hasNext();) {
									MapInfo mapInfo = (MapInfo) j.next();

									if (mapInfo == null)
										continue;

									// create an objective map wrapper object

									ObjectiveMapHelper objectiveMapHelper = new ObjectiveMapHelper();

									// use objective Id as the key mapped to
									// global objective Id

									objectiveMapHelper.setGlobalObjectiveId(mapInfo.getTargetObjectiveID());
									objectiveMapHelper.setLocalObjectiveId(objectiveId);

									measureString = mapInfo.getReadNormalizedMeasure();
									if (measureString != null) {
										objectiveMapHelper.setMapNormalizedMeasure(Boolean.valueOf(measureString));
									}
									measureString = mapInfo.getReadSatisfiedStatus();
									if (measureString != null) {
										objectiveMapHelper.setMapSatisfiedStatus(Boolean.valueOf(measureString));
									}
									objectiveMaps.add(objectiveMapHelper);
								}
							}

							// set the text information for this
							// objective that was gathered from the metadata

							objectiveBean.setObjectiveTexts((List) objectiveByIdMap.get(objectiveId));
							objectiveBean.setModifiedState((short) 0);

							wrapper = new ObjectiveWrapper();
							wrapper.setObjectiveBean(objectiveBean);
							wrapper.setObjectiveMapHelperList(objectiveMaps);
							objectiveWrapperList.add(wrapper);
						}
					}
				}
			}
		}

		// treat the case of no objectives -- create a primary one

		if (objectiveWrapperList.size() == 0) {
			wrapper = new ObjectiveWrapper();
			objectiveBean = new ObjectiveBean();
			objectiveBean.setIsPrimary(true);
			objectiveBean.setObjId(GuidGenerator.INSTANCE.getId(objectiveBean));
			objectiveBean.setModifiedState((short) 0);
			wrapper.setObjectiveBean(objectiveBean);
			objectiveWrapperList.add(wrapper);
		}
		mLog.exiting("LmsDepositor", "getObjectives");
		return objectiveWrapperList;
	}

	/**
	 * Returns a map of objective texts by objective id
	 * 
	 * @param sequencingLO
	 *            the object whose metadata (and, for an Item, its resource's
	 *            metadata) is checked
	 */
	private Map getAssociatedObjectiveTexts(SequencableLearningObject sequencingLO) {
		mLog.entering("LmsDepositor", "getAssociatedObjectiveTexts");
		// call this the objectiveTextList...
		Map objectiveByIdMap = new HashMap();
		ObjectiveTextBean objectiveTextBean = null;

		if (sequencingLO != null) {
			// we've got a sequencable learning object -- get ready to pick up
			// the educational objectives

			List metadataHolders = new ArrayList(2);

			// For an Item the referenced resource's metadata is read first and the item's own
			// metadata second; a later classification with the same objective id replaces the
			// earlier list, so item metadata wins.
			if (sequencingLO instanceof Item) {
				// for Item's associate the resource metadata
				Item item = (Item) sequencingLO;
				String resourceId = item.getIdentifierref();
				if (resourceId != null) {
					Resource r = (Resource) mResources.get(resourceId);
					if (r != null) {
						Metadata m = r.getMetadata();
						if (m != null) {
							metadataHolders.add(m);
						}
					}
				}
			}

			// Next -- add metadata that resides in the package or organization

			Metadata containermetadata = sequencingLO.getMetadata();
			if (containermetadata != null) {
				metadataHolders.add(containermetadata);
			}

			// walk the metadata for educational objectives
			// and key their texts by objective id

			List objectiveFamily = null;

			if (metadataHolders != null) {
				for (Iterator i = metadataHolders.iterator(); i.hasNext();) {
					Metadata metadata = (Metadata) i.next();
					Lom lom = metadata.getLom();
					if (lom != null) {

						List classifications = lom.getClassification();

						if (classifications == null)
							continue;

						for (Iterator j = classifications.iterator(); j.hasNext();) {

							Classification classification = (Classification) j.next();

							if (classification == null)
								continue;

							// decide if this is an educational objective
							boolean bEducationalObjective = false;

							// Only classifications whose purpose source is LOMV10 and whose value
							// is EDUCATIONAL_OBJECTIVE count, both compared ignoring case.
							Vocabulary purposeVocab = classification.getPurpose();
							if (purposeVocab != null) {
								String purposeSource = purposeVocab.getSource();
								if (purposeSource != null
										&& purposeSource.equalsIgnoreCase(LOMV10)) {
									String purpose = purposeVocab.getValue();
									if (purpose != null
											&& purpose.equalsIgnoreCase(EDUCATIONAL_OBJECTIVE))
										bEducationalObjective = true;
								}
							}

							if (!bEducationalObjective)
								continue;

							// collate texts by language
							Map texts = new HashMap();

							// Texts of one classification are collated per language: an untagged
							// string goes under LANG_NONE, others under their converted locale
							// string.
							String classDescription = null;
							String objectiveId = null;

							LangStringList classificationDescription = classification.getDescription();
							if (classificationDescription != null) {
								List descriptionList = classificationDescription
										.getLangStringList();
								if (descriptionList != null) {

									for (Iterator l = descriptionList.iterator(); l.hasNext();) {
										LangString langString = (LangString) l.next();
										if (langString == null)
											continue;
										String lang = langString.getLanguage();
										if (lang == null)
											lang = LANG_NONE;
										else
											lang = getLocaleString(lang);
										classDescription = langString.getValue();
										if (classDescription != null) {
											objectiveTextBean = (ObjectiveTextBean) texts.get(lang);
											if (objectiveTextBean == null) {
												objectiveTextBean = new ObjectiveTextBean();
												objectiveTextBean.setLang(lang);
												texts.put(lang, objectiveTextBean);
											}
											// A later description in the same language replaces
											// this one.
											objectiveTextBean.setDescription(classDescription);
										}
									}
								}
							}

							// The objective id is the id of the last non-null taxon across all
							// taxon paths, taken even when that taxon has no entries.
							List taxonPath = classification.getTaxonPath();
							String entry = null;
							if (taxonPath != null) {
								for (Iterator l = taxonPath.iterator(); l.hasNext();) {

									TaxonPath taxonPathElement = (TaxonPath) l.next();

									if (taxonPathElement == null)
										continue;
									if (taxonPathElement != null) {
										List taxonList = taxonPathElement.getTaxon();

										if (taxonList == null)
											continue;

										for (Iterator m = taxonList.iterator(); m.hasNext();) {

											Taxon taxon = (Taxon) m.next();

											if (taxon == null)
												continue;

											objectiveId = taxon.getId();
											LangStringList entryList = taxon.getEntry();

											if (entryList == null)
												continue;
											List entries = entryList.getLangStringList();

											if (entries == null)
												continue;

											for (Iterator n = entries.iterator(); n.hasNext();) {

												LangString langString = (LangString) n.next();

												if (langString == null)
													continue;

												String lang = langString.getLanguage();

												if (lang == null)
													lang = LANG_NONE;
												else
													lang = getLocaleString(lang);

												entry = langString.getValue();

												if (entry == null)
													continue;

												objectiveTextBean = (ObjectiveTextBean) texts
														.get(lang);
												if (objectiveTextBean == null) {
													objectiveTextBean = new ObjectiveTextBean();
													objectiveTextBean.setLang(lang);
													texts.put(lang, objectiveTextBean);
												}

												// Each entry sets the name for its language, so the
												// last entry per language wins. Example: description
												// en "Know X" plus taxon id "obj1" with entry en "X"
												// yields "obj1" mapped to one text bean with name
												// "X" and description "Know X".
												objectiveTextBean.setName(entry);
											}
										}
									}
								}
							}
							Set keySet = texts.keySet();
							objectiveFamily = new ArrayList(keySet.size());
							for (Iterator n = keySet.iterator(); n.hasNext();) {
								String lang = (String) n.next();
								objectiveTextBean = (ObjectiveTextBean) texts.get(lang);
								objectiveFamily.add(objectiveTextBean);
							}
							// A classification without any taxon id contributes nothing.
							if (objectiveId != null) {
								objectiveByIdMap.put(objectiveId, objectiveFamily);
							}
						}
					}
				}
			}
			// done adding text by objective id...
		}

		// done with all the content metadata -- return the map...
		mLog.exiting("LmsDepositor", "getAssociatedObjectiveTexts");
		return objectiveByIdMap;
	}

	/**
	 * gets sequencing object bean for the Sequencable LO.
	 * 
	 * @param 
	 *            SequencableLearningObject P.O.J.O. for the ILE object
	 * @return SequencingBean object containing LMS sequencing metadata.
	 */
	private SequencingBean getSequencing(SequencableLearningObject sequencableLearningObject)
			throws LCMSException {
		mLog.entering("LmsDepositor", "getSequencing");
		// Stays null when the node has no sequencing element, so such a node carries no
		// SequencingBean.
		SequencingBean sequencingBean = null;

		if (sequencableLearningObject != null) {
			Sequencing sequencing = sequencableLearningObject.getSequencing();
			if (sequencing != null) {
				sequencingBean = new SequencingBean();

				// Control mode is a bit mask: 1 choice, 2 choice exit, 4 flow, 8 forward only.
				// Choice and choice exit count as on when their attribute is missing; flow and
				// forward only count only when "true".
				int controlMode = 0; // 0x0
				ControlMode cm = sequencing.getControlMode();
				if (cm != null) {

					String choice = cm.getChoice();

					// Example: choice="false", flow="true" and the rest missing give 0 + 2 + 4 =
					// 6.
					if (choice != null) {
						if (choice.equalsIgnoreCase(TRUE)) {
							controlMode++; // 0x1
						}
					} else {
						controlMode++; // 0x1
					}

					String choiceExit = cm.getChoiceExit();
					if (choiceExit != null) {
						if (choiceExit.equalsIgnoreCase(TRUE)) {
							controlMode = controlMode + 2; // 0x2
						}
					} else {
						controlMode = controlMode + 2; // 0x2
					}

					String flow = cm.getFlow();
					if (flow != null && flow.equalsIgnoreCase(TRUE)) {
						controlMode = controlMode + 4; // 0x4
					}
					String forwardOnly = cm.getForwardOnly();
					if (forwardOnly != null && forwardOnly.equalsIgnoreCase(TRUE)) {
						controlMode = controlMode + 8; // 0x8
					}

				} else {
					// No control mode element gives 3, the same as an element with no attributes.
					controlMode = 3; // default: choice and choiceExit (0x3)
				}
				// set the final value of the control mode.
				sequencingBean.setControlMode(new Integer(controlMode));

				// proceed by looking at limit conditions.

				LimitConditions lc = sequencing.getLimitConditions();
				if (lc != null) {

					String limitCondition = lc.getAttemptLimit();

					// Parsed with new Integer; "3" stores 3, while "3.0" is skipped outside strict
					// mode.
					if (limitCondition != null) {
						try {
							sequencingBean.setAttemptLimit(new Integer(limitCondition));
						} catch (NumberFormatException e) {

							if (mStrictEnabled) {
								throw new LCMSException("error.IMPORT_PARSE_INVALID_VALUE",
										"attemptLimit", e); //$NON-NLS-1$
							}
						}
					}

					// Durations are converted by SCORMConversionUtils and stored as Doubles; only
					// NumberFormatException is caught here.
					limitCondition = lc.getAttemptAbsoluteDurationLimit();
					if (limitCondition != null) {
						try {
							sequencingBean.setAttemptElapsedLimit(new Double(SCORMConversionUtils
									.returnXSDDurationAsDecimalSeconds(limitCondition)));
						} catch (NumberFormatException e) {

							if (mStrictEnabled) {
								throw new LCMSException("error.IMPORT_PARSE_INVALID_VALUE",
										"attemptElapsedLimit", e); //$NON-NLS-1$
							}
						}
					}

					limitCondition = lc.getAttemptExperiencedDurationLimit();
					if (limitCondition != null) {
						try {
							sequencingBean.setAttemptExperiencedLimit(new Double(
									SCORMConversionUtils
											.returnXSDDurationAsDecimalSeconds(limitCondition)));
						} catch (NumberFormatException e) {

							if (mStrictEnabled) {
								throw new LCMSException("error.IMPORT_PARSE_INVALID_VALUE",
										"attemptExperiencedLimit", e); //$NON-NLS-1$
							}
						}
					}

					limitCondition = lc.getActivityAbsoluteDurationLimit();
					if (limitCondition != null) {
						try {
							sequencingBean.setActivityElapsedLimit(new Double(SCORMConversionUtils
									.returnXSDDurationAsDecimalSeconds(limitCondition)));
						} catch (NumberFormatException e) {

							if (mStrictEnabled) {
								throw new LCMSException("error.IMPORT_PARSE_INVALID_VALUE",
										"activityElapsedLimit", e); //$NON-NLS-1$
							}
						}
					}
					limitCondition = lc.getActivityExperiencedDurationLimit();
					if (limitCondition != null) {
						try {
							sequencingBean.setActivityExperiencedLimit(new Double(
									SCORMConversionUtils
											.returnXSDDurationAsDecimalSeconds(limitCondition)));
						} catch (NumberFormatException e) {

							if (mStrictEnabled) {
								throw new LCMSException("error.IMPORT_PARSE_INVALID_VALUE",
										"activityExperiencedLimit", e); //$NON-NLS-1$
							}
						}
					}
					// Begin and end limits are parsed as dates with DateParser.
					limitCondition = lc.getBeginTimeLimit();
					if (limitCondition != null) {
						try {
							sequencingBean.setBeginTimeLimit(DateParser.parse(limitCondition));
						} catch (InvalidDateException e) {

							if (mStrictEnabled) {
								throw new LCMSException("error.IMPORT_PARSE_INVALID_VALUE",
										"beginTimeLimit", e); //$NON-NLS-1$
							}
						}
					}
					limitCondition = lc.getEndTimeLimit();
					if (limitCondition != null) {
						try {
							sequencingBean.setEndTimeLimit(DateParser.parse(limitCondition));
						} catch (InvalidDateException e) {

							if (mStrictEnabled) {
								throw new LCMSException("error.IMPORT_PARSE_INVALID_VALUE",
										"endTimeLimit", e); //$NON-NLS-1$
							}
						}
					}
					limitCondition = lc.getCreditIncompletionLimit();
					if (limitCondition != null) {
						try {
							sequencingBean.setCreditIncompletionLimit(new Integer(
									limitCondition));
						} catch (NumberFormatException e) {

							if (mStrictEnabled) {
								throw new LCMSException("error.IMPORT_PARSE_INVALID_VALUE",
										"creditIncompletionLimit", e); //$NON-NLS-1$
							}
						}
					}
					limitCondition = lc.getDurationBetweenAttempts();
					if (limitCondition != null) {
						try {
							sequencingBean.setDurationBetweenAttempts(new Double(
									SCORMConversionUtils
											.returnXSDDurationAsDecimalSeconds(limitCondition)));
						} catch (NumberFormatException e) {

							if (mStrictEnabled) {
								throw new LCMSException("error.IMPORT_PARSE_INVALID_VALUE",
										"durationBetweenAttempts", e); //$NON-NLS-1$
							}
						}
					}
				}

				// set valueless rollup rules in advance (spec defaults)
				sequencingBean.setRollupObjectiveSatisfied(true);
				// These defaults hold when there is no rollup rules element or it omits the
				// attribute; the measure weight starts at 1.0.
				sequencingBean.setRollupProgressCompletion(true);
				sequencingBean.setObjectiveMeasureWeight(new Double(1.0));

				RollupRules rollupRules = sequencing.getRollupRules();
				if (rollupRules != null) {
					// mark the valueful objective measure weight
					String objectiveMeasureWeight = rollupRules.getObjectiveMeasureWeight();
					if (objectiveMeasureWeight != null) {
						try {
							sequencingBean.setObjectiveMeasureWeight(new Double(
									objectiveMeasureWeight));
						} catch (NumberFormatException e) {

							if (mStrictEnabled) {
								throw new LCMSException("error.IMPORT_PARSE_INVALID_VALUE",
										"objectiveMeasureWeight", e);
							}
						}
					}

					// store objective satisfied
					String rollupObjectiveSatisfied = rollupRules.getRollupObjectiveSatisfied();
					if (rollupObjectiveSatisfied != null) {
						sequencingBean.setRollupObjectiveSatisfied(Boolean
								.valueOf(rollupObjectiveSatisfied));
					}

					// store progress completion
					String rollupProgressCompletion = rollupRules.getRollupProgressCompletion();
					if (rollupProgressCompletion != null) {
						sequencingBean.setRollupProgressCompletion(Boolean
								.valueOf(rollupProgressCompletion));
					}
					// Each rollup rule becomes a RollupRuleBean: child activity set defaults to
					// All (1), counts to 0 and 0.0, conditions combine with Any (2), each
					// condition defaults to Never (10), and a missing action becomes Satisfied
					// (1).
					List rollupRuleList = rollupRules.getRollupRule();
					if (rollupRuleList != null) {
						List rollupRuleBeans = new LinkedList();
						for (Iterator i = rollupRuleList.iterator(); i.hasNext();) {
							RollupRule rollupRule = (RollupRule) i.next();
							if (rollupRule == null)
								continue;
							RollupRuleBean rollupRuleBean = new RollupRuleBean();

							String childActivitySet = rollupRule.getChildActivitySet();

							// childActivitySet
							rollupRuleBean.setChildActivitySet(getChildActivitySetConst(childActivitySet));

							// minimum count
							String count = rollupRule.getMinimumCount();
							// The 0 default is written first and replaced only by a value that
							// parses, so a bad minimum count stays 0 outside strict mode.
							rollupRuleBean.setMinimumCount(new Integer(0));
							if (count != null) {
								try {
									rollupRuleBean.setMinimumCount(new Integer(count));
								} catch (NumberFormatException e) {

									if (mStrictEnabled) {
										throw new LCMSException(
												"error.IMPORT_PARSE_INVALID_VALUE",
												"rollupRule -> minimumCount", e);
									}
								}
							}

							// minimum percent
							String percent = rollupRule.getMinimumPercent();
							rollupRuleBean.setMinimumPercent(new Double(0.0));
							if (percent != null) {
								try {
									rollupRuleBean.setMinimumPercent(new Double(percent));
								} catch (NumberFormatException e) {

									if (mStrictEnabled) {
										throw new LCMSException(
												"error.IMPORT_PARSE_INVALID_VALUE",
												"rollupRule -> minimumPercent", e);
									}
								}
							}

							// condition combination

							RollupConditions rc = rollupRule.getRollupConditions();

							if (rc != null) {

								// set conjunctive rollup condition

								String conditionCombination = rc.getConditionCombination();
								// Rollup conditions default to Any when the combination is missing
								// or unknown.
								rollupRuleBean.setConditionCombination(getRollupRuleConditionCombinationConst(conditionCombination));

								List rollupConditionList = rc.getRollupCondition();

								if (rollupConditionList != null) {
									List rollupConditions = new LinkedList();
									for (Iterator j = rollupConditionList.iterator(); j.hasNext();) {
										RollupCondition rollupCondition = (RollupCondition) j
												.next();
										if (rollupCondition == null)
											continue;

										RollupRuleConditionBean rollupRuleConditionBean = new RollupRuleConditionBean();

										String condition = rollupCondition.getCondition();
										rollupRuleConditionBean.setCondition(getRollupRuleConditionConst(condition));

										// The operator flag is true only for "Not" ignoring case;
										// any other operator counts as none.
										rollupRuleConditionBean.setOperator(false);
										String operator = rollupCondition.getOperator();
										if (operator != null) {
											if (operator.equalsIgnoreCase(OPERATOR_NOT)) {
												rollupRuleConditionBean.setOperator(true);
											}
										}
										rollupConditions.add(rollupRuleConditionBean);
									}
									rollupRuleBean.setConditions(rollupConditions);
								}
							}

							// A rule with no action element still gets an action, Satisfied.
							String rollupAction = null;
							RollupAction ra = rollupRule.getRollupAction();
							if (ra != null) {
								rollupAction = ra.getAction();
							}
							rollupRuleBean
									.setRollupAction(getRollupActionConst(rollupAction));
							rollupRuleBeans.add(rollupRuleBean);
						}
						sequencingBean.setRollupRules(rollupRuleBeans);
					}
				}

				// set the delivery controls in advance (spec defaults)
				sequencingBean.setIsTracked(true);
				// Defaults are written first: tracked true, completion and objective not set by
				// content; each present attribute replaces its default through Boolean.valueOf.
				sequencingBean.setCompletionSetByContent(false);
				sequencingBean.setObjectiveSetByContent(false);

				DeliveryControls deliveryControls = sequencing.getDeliveryControls();

				if (deliveryControls != null) {

					String tracked = deliveryControls.getTracked();
					if (tracked != null) {
						sequencingBean.setIsTracked(Boolean.valueOf(tracked));
					}

					String completionSetByContent = deliveryControls.getCompletionSetByContent();
					if (completionSetByContent != null) {
						sequencingBean.setCompletionSetByContent(Boolean
								.valueOf(completionSetByContent));
					}

					String objectiveSetByContent = deliveryControls.getObjectiveSetByContent();
					if (objectiveSetByContent != null) {
						sequencingBean.setObjectiveSetByContent(Boolean
								.valueOf(objectiveSetByContent));
					}
				}

				List sequencingRulesList = sequencing.getSequencingRules();

				if (sequencingRulesList != null) {
					List sequencingRuleBeans = new LinkedList();

					// For each sequencing rules element the rules are appended exit first, then
					// pre, then post; the stored rule type, not the list position, tells them
					// apart.
					for (Iterator i = sequencingRulesList.iterator(); i.hasNext();) {

						SequencingRules sequencingRules = (SequencingRules) i.next();

						if (sequencingRules == null)
							continue;

						// stash sequencing rules according to their type

						List rules = sequencingRules.getExitConditionRule();
						if (rules != null) {
							for (Iterator j = rules.iterator(); j.hasNext();) {
								ConditionRule conditionRule = (ConditionRule) j.next();
								if (conditionRule != null) {
									sequencingRuleBeans.add(getSequencingRuleBean(conditionRule, RULE_EXIT_CONDITION));
								}
							}
						}

						rules = sequencingRules.getPreConditionRule();
						if (rules != null) {
							for (Iterator j = rules.iterator(); j.hasNext();) {
								ConditionRule conditionRule = (ConditionRule) j.next();
								if (conditionRule != null) {
									sequencingRuleBeans.add(getSequencingRuleBean(conditionRule, RULE_PRE_CONDITION));
								}
							}
						}

						rules = sequencingRules.getPostConditionRule();
						if (rules != null) {
							for (Iterator j = rules.iterator(); j.hasNext();) {
								ConditionRule conditionRule = (ConditionRule) j.next();
								if (conditionRule != null) {
									sequencingRuleBeans.add(getSequencingRuleBean(conditionRule, RULE_POST_CONDITION));
								}
							}
						}
					}
					sequencingBean.setSequencingRules(sequencingRuleBeans);
				}
			}
		}
		return sequencingBean;
	}

	/**
	 * Converts an IMSPS ConditionRule object into a SequencingRuleBean object
	 * 
	 * @param 
	 *            ConditionRule P.O.J.O. for the rule
	 * @param 
	 *            int rule class: pre, exit, or post condition
	 */
	private SequencingRuleBean getSequencingRuleBean(ConditionRule conditionRule, int ruleType)
			throws LCMSException {
		// Each condition that names a referenced objective is also registered as a wrapper, so its
		// objective oid can be filled in after the master save.
		SequencingRuleBean sequencingRuleBean = new SequencingRuleBean();
		sequencingRuleBean.setRuleType(ruleType);

		String ruleAction = null;

		RuleAction ra = conditionRule.getRuleAction();

		if (ra != null) {
			ruleAction = ra.getAction();
		}
		// A missing or unknown action becomes Continue (9).
		sequencingRuleBean.setRuleAction(getRuleActionConst(ruleAction));

		RuleConditions rc = conditionRule.getRuleConditions();
		if (rc != null) {
			String conditionCombination = rc.getConditionCombination();
			// Sequencing rule conditions default to All, unlike rollup conditions, which default
			// to Any.
			sequencingRuleBean.setConditionCombination(getSequencingRuleConditionCombinationConst(conditionCombination));

			List conditionsList = rc.getRuleCondition();

			if (conditionsList != null) {
				List sequencingRuleConditions = new LinkedList();

				for (Iterator i = conditionsList.iterator(); i.hasNext();) {

					RuleCondition ruleCondition = (RuleCondition) i.next();

					if (ruleCondition == null)
						continue;

					SequencingRuleConditionBean sequencingRuleConditionBean = new SequencingRuleConditionBean();

					String condition = ruleCondition.getCondition();
					// A missing or unknown condition becomes Always (12); "Objective Measure
					// Greater Than" normalizes to "OBJECTIVEMEASUREGREATERTHAN" and stores 4.
					sequencingRuleConditionBean.setCondition(getRuleConditionConst(condition));

					// The threshold starts at 0.0 and is replaced only by a parsable value.
					sequencingRuleConditionBean.setMeasureThreshold(new Double(0.0));
					String measureThreshold = ruleCondition.getMeasureThreshold();
					if (measureThreshold != null) {
						try {
							sequencingRuleConditionBean.setMeasureThreshold(new Double(measureThreshold));
						} catch (NumberFormatException e) {

							if (mStrictEnabled) {
								throw new LCMSException("error.IMPORT_PARSE_INVALID_VALUE",
										"measureThreshold", e);
							}
						}
					}
					sequencingRuleConditionBean.setOperator(false);
					String operator = ruleCondition.getOperator();
					if (operator != null) {
						if (operator.equalsIgnoreCase(OPERATOR_NOT)) {
							sequencingRuleConditionBean.setOperator(true);
						}
					}
					String referencedObjective = ruleCondition.getReferencedObjective();

					// Registered only for a non-null id; the bean itself goes into the rule's list
					// in every case.
					if (referencedObjective != null) {
						// create a wrapper for the referenced objective id for
						// patching the objective oid in a later step
						SequencingRuleConditionWrapper wrapper = new SequencingRuleConditionWrapper();
						wrapper.setReferencedObjective(referencedObjective);
						wrapper.setSequencingRuleConditionBean(sequencingRuleConditionBean);
						addSequencingRuleConditionWrapper(wrapper);
					}

					sequencingRuleConditions.add(sequencingRuleConditionBean);
				}
				sequencingRuleBean.setConditions(sequencingRuleConditions);
			}
		}
		return sequencingRuleBean;
	}

	/**
	 * gets the int equate value for rollup rule condition names
	 * 
	 * @param
	 *            String conditionName to convert
	 * 
	 */
	private int getRollupRuleConditionConst(String sConditionName) {
		// Missing or unmatched names give 10 (Never); "attempt limit exceeded" gives 7.
		int result = ROLLUP_RULE_CONDITION_NEVER;
		if (sConditionName != null) {
			Integer condition = (Integer) mRollupRuleConditionMap.get(normalizeSpace(sConditionName));
			if (condition != null)
				result = condition.intValue();
		}
		return result;
	}

	/**
	 * gets the int equate value of rollup rule actions
	 * 
	 * @param
	 *            String ruleActionName
	 * 
	 */
	private int getRollupActionConst(String sRollupAction) {
		// Missing or unmatched actions give 1 (Satisfied); "Not Satisfied" gives 4.
		int result = ROLLUP_RULE_ACTION_SATISFIED;
		if (sRollupAction != null) {
			Integer action = (Integer) mRollupRuleActionMap.get(normalizeSpace(sRollupAction));
			if (action != null)
				result = action.intValue();
		}
		return result;
	}

	/**
	 * gets the int equate value for condition combinations from the rollup
	 * rules
	 * 
	 * @param
	 *            String sCombination
	 * 
	 */
	private int getRollupRuleConditionCombinationConst(String sCombination) {
		// Missing or unmatched combinations give 2 (Any).
		int result = COMBINATION_ANY;
		if (sCombination != null) {
			Integer combinationConstant = (Integer) mCombinationMap.get(normalizeSpace(sCombination));
			if (combinationConstant != null)
				result = combinationConstant.intValue();
		}
		return result;
	}

	/**
	 * gets the int equate value for combinations.
	 * 
	 * @param
	 *            String sCombination
	 * 
	 */
	private int getSequencingRuleConditionCombinationConst(String sCombination) {
		// Missing or unmatched combinations give 1 (All), the opposite default of the rollup
		// version.
		int result = COMBINATION_ALL;
		if (sCombination != null) {
			Integer combinationConstant = (Integer) mCombinationMap
					.get(normalizeSpace(sCombination));
			if (combinationConstant != null)
				result = combinationConstant.intValue();
		}
		return result;
	}

	/**
	 * gets the int equate value of rollup rule child activity set
	 * 
	 * @param
	 *            String sChildActivitySet
	 * 
	 */
	private int getChildActivitySetConst(String sChildActivitySet) {
		// Missing or unmatched sets give 1 (All); "At Least Count" gives 4.
		int result = ROLLUP_RULE_CHILD_ACTIVITY_SET_ALL;
		if (sChildActivitySet != null) {
			Integer activitySet = (Integer) mRollupRuleMap.get(normalizeSpace(sChildActivitySet));
			if (activitySet != null)
				result = activitySet.intValue();
		}
		return result;
	}

	/**
	 * gets the int equate value for sequencing rule condition
	 * 
	 * @param
	 *            String pRuleConditionName to convert
	 * 
	 */
	private int getRuleConditionConst(String pRuleConditionName) {
		// Missing or unmatched conditions give 12 (Always).
		int result = SEQUENCING_RULE_CONDITION_ALWAYS;
		if (pRuleConditionName != null) {
			Integer ruleCondition = (Integer) mSequencingRuleConditionMap.get(normalizeSpace(pRuleConditionName));
			if (ruleCondition != null)
				result = ruleCondition.intValue();
		}
		return result;
	}

	/**
	 * gets the int equate value of sequencing rule actions
	 * 
	 * @param
	 *            String sActionName
	 * 
	 */
	private int getRuleActionConst(String sActionName) {
		// Missing or unmatched actions give 9 (Continue); "Retry All" normalizes to "RETRYALL" and
		// gives 8, distinct from "Retry", 7.
		int result = RULE_ACTION_CONTINUE;
		if (sActionName != null) {
			Integer action = (Integer) mRuleActionMap.get(normalizeSpace(sActionName));
			if (action != null)
				result = action.intValue();
		}
		return result;
	}

	/**
	 * converts the given LangStringList to a hash map if one is available
	 * <p>
	 * This method converts the given LangStringList into a hash map which is
	 * indexed by language. If the given LangStringList is null, the hash map
	 * will be empty.
	 * <p>
	 * 
	 * @param
	 *            LangStringList pLangStringList which is to be converted
	 *            LangStringList
	 */
	private Map getMapFromLangStringList(LangStringList langStringList) {
		// Untagged strings are keyed by the empty string so callers can fall back to them; a
		// second string in the same language replaces the first, and a null value is stored as
		// null.
		Map result = new HashMap();
		if (langStringList != null) {
			List list = langStringList.getLangStringList();

			if (list != null) {
				for (Iterator i = list.iterator(); i.hasNext();) {

					LangString langString = (LangString) i.next();

					if (langString != null) {

						String language = langString.getLanguage();

						if (language == null) {
							language = "";
						}
						result.put(language, langString.getValue());
					}
				}
			}
		}
		return result;
	}

	/**
	 * gets an href from a resourceIdentifierRef
	 * 
	 * @param 
	 *            String identifierref
	 * @return String href
	 */
	private String getResourceHref(String identifierref) {
		String result = null;

		// Null or empty references give null without a lookup.
		if (identifierref != null && identifierref.length() != 0) {
			Resource resource = getResource(identifierref);
			if (resource != null)
				result = resource.getHref();
		}

		return result;
	}

	/**
	 * gets a Resource object from the package manifest
	 * 
	 * @param 
	 *            String identifier
	 * @return Resource object represented by the given identifier
	 */
	private Resource getResource(String identifier) {
		// Looks only in the map built by the constructor, so returned resources carry the prefixed
		// hrefs.
		return (Resource) mResources.get(identifier);
	}

	/**
	 * gets a list of all the resources from the manifest's resource section
	 * 
	 * @return Map object of resources keyed by identifier
	 */
	private Map getResources(Manifest manifest) throws LCMSException {
		Map resources = new HashMap();

		// Collects the manifest base and the resources base; each resource's own base and href are
		// appended after them.
		StringBuffer buf = new StringBuffer();

		String manifestBase = manifest.getBase();
		if (manifestBase != null) {
			buf.append(manifestBase);
		}

		Resources manifestResources = manifest.getResources();

		if (manifestResources != null) {
			if (manifestResources.getBase() != null) {
				buf.append(manifestResources.getBase());
			}

			List resourceList = manifestResources.getResources();

			for (Iterator i = resourceList.iterator(); i.hasNext();) {

				Resource r = (Resource) i.next();

				if (r != null) {
					// A new Resource is built rather than changing the manifest's, so the
					// manifest's resources keep their own hrefs; the other fields are passed to
					// the new object's setters.
					Resource resource = new Resource();
					String rBase = r.getBase();
					if (rBase == null) {
						rBase = ""; //$NON-NLS-1$
					}
					// Example: manifest base "course/", resources base "res/", no resource base
					// and href "index.html" give "course/res/index.html"; no separators are added
					// between the parts.
					resource.setHref(new StringBuffer().append(buf.toString()).append(rBase)
							.append(r.getHref()).toString());
					resource.setDependencies(r.getDependencies());
					resource.setFiles(r.getFiles());
					resource.setIdentifier(r.getIdentifier());
					resource.setMetadata(r.getMetadata());
					resource.setPersistState(r.getPersistState());
					resource.setScormType(r.getScormType());
					resource.setType(r.getType());
					// A later resource with the same identifier replaces an earlier one.
					resources.put(r.getIdentifier(), resource);
				}
			}
		} else {
			// Without a resources element the map stays empty outside strict mode, so every href
			// lookup returns null.
			if (mStrictEnabled) {
				throw new LCMSException("error.IMPORT_MISSING_ELEMENT", "<resources>");
			}
		}
		return resources;
	}

	/**
	 * keeps keywords associated with their languages
	 * 
	 * @param 
	 *            List keywordLangStringList
	 * @return Map object queried by language to return a linked list of keywords
	 */
	private Map getKeywordsByLanguage(List keywords) {
		// Keyed by raw language, including null for untagged keywords; each list keeps the
		// manifest order of its keywords.
		Map result = new HashMap();

		if (keywords != null) {
			for (Iterator i = keywords.iterator(); i.hasNext();) {

				LangStringList langStringList = (LangStringList) i.next();

				if (langStringList != null) {

					List list = langStringList.getLangStringList();

					for (Iterator j = list.iterator(); j.hasNext();) {

						LangString langString = (LangString) j.next();

						if (langString != null) {
							String language = langString.getLanguage();
							String keyword = langString.getValue();
							List words = (List) result.get(language);
							if (words == null) {
								words = new LinkedList();
								result.put(language, words);
							}
							words.add(keyword);
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * Take the time limit action string from the LMS settings element and
	 * convert it to an int
	 * <p>
	 * This method converts the string to an int according to predefined
	 * constants. If the string is null, it will default to the spec default of
	 * 'exit, message'
	 * <p>
	 * 
	 * @param
	 *            String pTimeLimitAction SCORM Metadata for TimeLimitActon
	 *            element
	 * 
	 * @returns int integer representation of the limit action
	 */
	private int getTimeLimitActionConst(String pTimeLimitAction) {
		// Example: "Continue,No Message" normalizes to "CONTINUE,NOMESSAGE" and gives 3; anything
		// unmatched gives 0.
		int result = TIME_LIMIT_ACTION_EXIT_MESSAGE;
		if (pTimeLimitAction != null) {
			Integer timeLimitInt = (Integer) mTimeLimitActionMap.get(normalizeSpace(pTimeLimitAction));
			if (timeLimitInt != null)
				result = timeLimitInt.intValue();
		}
		return result;
	}

	/**
	 * Take the ibm tracking string from the LMS metadata launch settings element
	 * and convert it to an int
	 * <p>
	 * This method converts the tracking string to an int according to
	 * predefined constants. If the string is null or unknown, it will default
	 * to the value of 0.
	 * <p>
	 * 
	 * @param
	 *            String pIbmTracking tracking value of the launch settings
	 * 
	 * @returns int integer representation of the tracking value
	 */
	private int getIbmTrackingConst(String pIbmTracking) {
		// Example: "usersetscompletion" and "User Sets Completion" both give 2.
		int result = IBM_TRACKING_DEFAULT;
		if (pIbmTracking != null) {
			Integer ibmTrackingInt = (Integer) mIbmTrackingMap.get(normalizeSpace(pIbmTracking));
			if (ibmTrackingInt != null)
				result = ibmTrackingInt.intValue();
		}
		return result;
	}

	/**
	 * Take the Requirement type string from the technical elearn element and
	 * convert it to an int
	 * <p>
	 * This method converts the requirement string to an int according to
	 * predefined constants. If the string is null or unknown, it will default
	 * to the value of 2 (other).
	 * 
	 * 
	 * @param
	 *            String pRequirementType OS or Browser or other SCORM Metadata
	 * 
	 * @returns int integer representation of the requirement type
	 */
	private int getRequirementTypeConst(String pRequirementType) {
		// Example: "Operating System" gives 0, "browser" gives 1, and an unlisted type gives 2.
		int reqType = REQUIREMENT_TYPE_OTHER;
		if (pRequirementType != null) {
			Integer requirementInt = (Integer) mRequirementMap.get(normalizeSpace(pRequirementType));
			if (requirementInt != null) {
				reqType = requirementInt.intValue();
			}
		}
		return reqType;
	}

	/**
	 * Checks to see if the object uses LVC; i.e. if any direct child item
	 * uses LVC.
	 * 
	 * @param
	 *            ItemContainer Organization or Item object
	 * 
	 * @returns boolean true if LVC else false
	 */
	private boolean getUsesLvc(ItemContainer pObject) {
		return getContainsLearningResourceType(pObject, RESOURCE_LVC);
	}

	/**
	 * Checks to see if the object uses Face to Face; i.e. if any direct child
	 * item uses Face to Face Meeting
	 * 
	 * @param
	 *            ItemContainer Organization or Item object
	 * 
	 * @returns boolean true if F2F else false
	 */
	private boolean getUsesFaceToFace(ItemContainer pObject) {
		// Same direct-children check as getUsesLvc, with the face-to-face type string.
		return getContainsLearningResourceType(pObject, RESOURCE_FACE_TO_FACE);
	}

	/**
	 * Checks to see if any direct child item of the object has the given
	 * learning resource type.
	 * 
	 * @param
	 *            ItemContainer Organization or Item object
	 * 
	 * @param
	 *            String pLearningResourceType to search for
	 * 
	 * @returns boolean true if the object contains the learning resource
	 *          type
	 */
	private boolean getContainsLearningResourceType(ItemContainer pObject, String pLearningResourceType) {

		// Only direct child items are examined, so a grandchild LVC does not count. Every
		// educational element and resource type value is checked, whatever its source, with exact
		// case-sensitive equality, and the first match returns true.
		List items = pObject.getItems();
		if (items != null) {
			for (Iterator i = items.iterator(); i.hasNext();) {

				Item item = (Item) i.next();

				if (item != null) {

					Metadata metaData = item.getMetadata();
					if (metaData != null) {
						Lom lom = metaData.getLom();
						if (lom != null) {
							List educationals = lom.getEducational();
							if (educationals != null) {
								for (Iterator j = educationals.iterator(); j.hasNext();) {
									Educational educational = (Educational) j.next();
									if (educational != null) {
										List learningResourceTypes = educational
												.getLearningResourceType();
										if (learningResourceTypes != null) {
											for (Iterator k = learningResourceTypes.iterator(); k
													.hasNext();) {
												Vocabulary lrtVocab = (Vocabulary) k.next();
												if (lrtVocab != null) {
													if (pLearningResourceType.equals(
															lrtVocab.getValue())) {
														return true;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}

			}
		}
		return false;
	}

	/**
	 * Extract the master version from the default organization
	 * <p>
	 * The master version is the last version string of the organization's
	 * lifecycle metadata.
	 * <p>
	 * 
	 * @return a String containing the Master version
	 */
	private String getMasterVersion(Organization organization) {
		String masterVersion = null;
		if (organization != null) {
			Metadata metaData = organization.getMetadata();
			if (metaData != null) {
				Lom lom = metaData.getLom();
				if (lom != null) {
					LifeCycle lifeCycle = lom.getLifeCycle();
					if (lifeCycle != null) {
						LangStringList langStringList = lifeCycle.getVersion();
						if (langStringList != null) {
							List langStrings = langStringList.getLangStringList();
							if (langStrings != null && langStrings.size() > 0) {
								// The last version string of the lifecycle wins; null when the
								// organization has no lifecycle version.
								int n = langStrings.size() - 1;
								LangString langString = (LangString) langStrings.get(n);
								masterVersion = langString.getValue();
							}
						}
					}
				}
			}
		}
		return masterVersion;
	}

	/**
	 * Extract a language for metadata from the content-node
	 * <p>
	 * It does as follows:
	 * <p>
	 * 1. Use the metaData language that may be specified at the Organization or
	 * Item element
	 * <p>
	 * 2. If and only if the metaData language is unspecified will the method
	 * look at the languages appearing in the title and description elements
	 * and then take the first one found.
	 * <p>
	 * 3. If no language is specified via 1. or 2. then DEFAULT_LANGUAGE is
	 * used.
	 * <p>
	 * 
	 * @param
	 *            ItemContainer manifest structure
	 * 
	 * @returns String eLearn language value
	 */
	private String getMetadataLanguage(ItemContainer itemContainer) {
		// The metaMetadata language is taken when non-empty; otherwise the first language
		// collected from the titles and then the descriptions.
		String masterLanguage = null;
		if (itemContainer != null) {
			Metadata metaData = itemContainer.getMetadata();
			if (metaData != null) {
				Lom lom = metaData.getLom();
				if (lom != null) {
					MetaMetadata metaMetadata = lom.getMetaMetadata();
					if (metaMetadata != null) {
						String metaDataLang = metaMetadata.getLanguage();
						if (metaDataLang != null && metaDataLang.length() > 0)
							masterLanguage = metaDataLang;
					}

					// perform a heuristic for the default "Master" language
					List languages = new ArrayList();
					General general = lom.getGeneral();

					if (general != null) {
						LangStringList titleLangStringList = general.getTitle();
						if (titleLangStringList != null) {
							List list = titleLangStringList.getLangStringList();
							if (list != null) {
								for (Iterator i = list.iterator(); i.hasNext();) {

									LangString langString = (LangString) i.next();

									if (langString != null)
										languages.add(langString.getLanguage());
								}
							}
						}

						List descriptionLangStringList = general.getDescription();
						if (descriptionLangStringList != null) {
							for (Iterator i = descriptionLangStringList.iterator(); i.hasNext();) {

								LangStringList langStringList = (LangStringList) i.next();

								if (langStringList != null) {
									List langStrings = langStringList.getLangStringList();
									for (Iterator j = langStrings.iterator(); j.hasNext();) {

										LangString langString = (LangString) j.next();

										if (langString != null)
											languages.add(langString.getLanguage());
									}
								}
							}
						}
						if (masterLanguage == null && languages.size() > 0)
							masterLanguage = (String) languages.get(0);
					}
				}
			}
		}
		// Reached when nothing above produced a language.
		if (masterLanguage == null)
			masterLanguage = DEFAULT_LANGUAGE; // last ditch default
		return masterLanguage;
	}

	/**
	 * gets the "default" Organization for a ILE package. Get the Default
	 * organization according to the attribute of the organizations element or,
	 * if the "default" attribtue of the Organizations element is absent or
	 * empty, set the Default Organization to the first organization element in
	 * the organizations element.
	 * 
	 * @return Organization SCORM Manifest Organization object
	 */
	private Organization getDefaultOrganization(Manifest manifest) throws LCMSException {
		// find the default organization in the document

		Organization defaultOrganization = null;
		Organizations organizations = manifest.getOrganizations();

		if (organizations != null) {

			// get the "default" attribute, a String IDREF
			String defaultOrgIDREF = organizations.getDefault_v();
			if (defaultOrgIDREF == null || "".equals(defaultOrgIDREF)) {
				List defOrgs = manifest.getOrganizations().getOrganizations();
				if (defOrgs != null && defOrgs.size() > 0) {
					defaultOrganization = (Organization) defOrgs.get(0);
				}
			}
			// Here we look up the organization with the given defaultOrgIDREF...

			List orgs = manifest.getOrganizations().getOrganizations();

			// When several organizations share the default id the last one wins; when none matches
			// a set attribute, null is returned and getMasterHelper throws.
			for (Iterator i = orgs.iterator(); i.hasNext();) {

				Organization organization = (Organization) i.next();
				String id = organization.getIdentifier();

				if (id != null && id.equals(defaultOrgIDREF)) {
					defaultOrganization = organization;

				}
			}

		}
		return defaultOrganization;
	}

	/**
	 * Normalize a string by removing spaces and converting to upper case
	 * <p>
	 * This method returns a string without any space ' ' and converts it
	 * to upper case. This method is used in a static context to make
	 * keyword/token searches.
	 * <p>
	 * 
	 * @param
	 *            String value for the normalization
	 * 
	 * @returns String normalized value for the string
	 */
	private static String normalizeSpace(String value) {
		// Removes only the space character, not tabs or other whitespace, and upper-cases with the
		// default locale. Example: "At Least Count" becomes "ATLEASTCOUNT". The value must not be
		// null; each caller checks first or passes a constant.
		StringBuffer buf = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char ch = value.charAt(i);
			if (ch != ' ')
				buf.append(ch);
		}
		return buf.toString().toUpperCase();
	}
}
