/*
 * Lists every switchable feature as an enum constant with up to four value sources plus a
 * fallback. Each constant sets only the sources it uses: compileFlag is an R.bool id read per
 * build, remoteValue names a remote config key with a resource fallback, and preferenceValue names
 * a stored setting with its own default. Every constant has a debugValue key. Constants that leave
 * compileFlag null have no build resource, and defaultValue is true unless a constant passes
 * false. The nested value classes only carry names and defaults; nothing in this enum reads them.
 */
package app.search.behavior

/**
 * The app's on/off features. A feature is on when each source that it declares allows it: the
 * build's boolean resource (compileFlag), the remote configuration (remoteValue), the value stored
 * at run time (preferenceValue), and its defaultValue; debugValue names the override kept in the
 * debug settings.
 */
enum class FeatureFlag(
    val compileFlag: Int? = null,

    val debugValue: LocalValue? = null,
    val remoteValue: RemoteValue? = null,
    val preferenceValue: PreferenceValue? = null,
    val defaultValue: Boolean = true
) {
    /**
     * The common shape is a build resource plus a debug key, with defaultValue left at true; most
     * constants below follow it.
     */
    APPLIED_JOBS_SYNCHRONIZATION(
        compileFlag = R.bool.sc_settings_feature_applied_jobs_sync,
        debugValue = LocalValue("appliedJobsSynchronization")
    ),
    AUTOMATIC_JOB_ALERT_CREATION(
        compileFlag = R.bool.settings_feature_automatic_job_alert_creation,
        debugValue = LocalValue("automaticJobAlertCreation")
    ),
    /**
     * This constant and AUTO_SUGGEST_WHERE below each read their own resource, so a build can turn
     * either one on without the other.
     */
    AUTO_SUGGEST_WHAT(
        compileFlag = R.bool.sc_settings_feature_auto_suggest_what,
        debugValue = LocalValue("autoSuggestWhat")
    ),
    AUTO_SUGGEST_WHERE(
        compileFlag = R.bool.sc_settings_feature_auto_suggest_where,
        debugValue = LocalValue("autoSuggestWhere")
    ),
    /**
     * Has no build resource and a defaultValue of false; its only other source is the debug key
     * bypassHttpsCertificate.
     */
    BYPASS_HTTPS_CERTIFICATE(
        debugValue = LocalValue("bypassHttpsCertificate"),
        defaultValue = false
    ),
    /**
     * Same shape as the entry above: a debug key only, with defaultValue false.
     */
    CHANGE_SERVICE_ADDRESS_FOR_SSA(
        debugValue = LocalValue("changeServiceAddressForSsa"),
        defaultValue = false
    ),
    CHECK_USER_STATUS(
        compileFlag = R.bool.sc_settings_feature_check_user_status,
        debugValue = LocalValue("checkUserStatus")
    ),
    /**
     * Several constants read a resource whose name differs from theirs; this one reads
     * sc_settings_feature_cover_letter_in_native_apply, so search by the resource name when
     * tracing a build's value.
     */
    COVER_LETTER(
        compileFlag = R.bool.sc_settings_feature_cover_letter_in_native_apply,
        debugValue = LocalValue("coverLetter")
    ),
    /**
     * Sits beside ENABLE_COVER_LETTER_GENERATOR below, but each reads a separate resource, so both
     * can be on in one build.
     */
    DISABLE_COVER_LETTER_GENERATOR_API(
        compileFlag = R.bool.settings_feature_disable_cover_letter_generator_api,
        debugValue = LocalValue("disableCoverLetterGeneratorApi")
    ),
    /**
     * Has no build resource and no default override, so besides the debug key its fallback is the
     * default true.
     */
    ENABLE_APP_UPDATES_SUGGESTIONS(
        debugValue = LocalValue("enableAppUpdatesSuggestions")
    ),
    ENABLE_COVER_LETTER_GENERATOR(
        compileFlag = R.bool.settings_feature_enable_cover_letter_generator,
        debugValue = LocalValue("enableCoverLetterGenerator")
    ),
    /**
     * Has its own resource, separate from ENABLE_COVER_LETTER_GENERATOR's, so the two can differ
     * per build.
     */
    ENABLE_COVER_LETTER_GENERATOR_FROM_LISTING(
        compileFlag = R.bool.settings_feature_enable_cover_letter_generator_from_listing,
        debugValue = LocalValue("enableCoverLetterGeneratorFromListing")
    ),
    ENABLE_COVER_LETTER_MANAGEMENT(
        compileFlag = R.bool.settings_feature_enable_cover_letter_management,
        debugValue = LocalValue("enableCoverLetterManagement")
    ),
    /**
     * Reads settings_show_email_settings_sections, a resource named after showing sections rather
     * than after this constant.
     */
    ENABLE_EMAIL_SETTINGS(
        compileFlag = R.bool.settings_show_email_settings_sections,
        debugValue = LocalValue("enableEmailSettings")
    ),
    /**
     * Like JOB_ALERT_FEEDBACK_FORM_ENABLED, its resource has no settings_ prefix, so a search for
     * settings_ resources misses both.
     */
    EXPERIMENT_EMPTY_RESULT_LIST_REMOVE_JA_SUGGESTION(
        compileFlag = R.bool.experiment_empty_result_list_remove_ja_suggestion,
        debugValue = LocalValue("experimentEmptyResultListRemoveJaSuggestion")
    ),
    /**
     * Has no build resource. Its stored setting explanationSheetDisplayed reads false until
     * written, while the enum fallback defaultValue stays at the default true.
     */
    EXPLANATION_SHEET_DISPLAYED(
        debugValue = LocalValue("explanationSheetDisplayed"),
        preferenceValue = PreferenceValue("explanationSheetDisplayed", false)
    ),
    /**
     * One of two constants with a remote value: the key facebook_login_enabled_FLE, paired with
     * its own R.bool fallback and with trackABTestTag set to true.
     */
    FACEBOOK_LOGIN(
        compileFlag = R.bool.sc_settings_feature_facebook_login,
        debugValue = LocalValue("facebookLogin"),
        remoteValue = RemoteValue("facebook_login_enabled_FLE", R.bool.sc_remote_config_default_facebook_login_enabled_FLE, trackABTestTag = true)
    ),
    GLOBAL_BRAND(
        compileFlag = R.bool.settings_feature_global_brand_enabled,
        debugValue = LocalValue("globalBrand")
    ),
    /**
     * Mirrors FACEBOOK_LOGIN: a build resource, a debug key, the remote key
     * google_login_enabled_GLE with its resource fallback, and trackABTestTag true.
     */
    GOOGLE_LOGIN(
        compileFlag = R.bool.sc_settings_feature_google_login,
        debugValue = LocalValue("googleLogin"),
        remoteValue = RemoteValue("google_login_enabled_GLE", R.bool.sc_remote_config_default_google_login_enabled_GLE, trackABTestTag = true)
    ),
    GOOGLE_TAGS_CONSENT_REQUIRED(
        compileFlag = R.bool.settings_feature_google_tags_consent_required,
        debugValue = LocalValue("googleTagsConsentRequired")
    ),
    /**
     * Spelled HARMONISED here and in HARMONISED_HOST but HARMONIZED in the six entries after, in
     * both the constants and their resources, so search for both spellings when changing these
     * switches.
     */
    HARMONISED_AUTH(
        compileFlag = R.bool.settings_harmonised_auth_enabled,
        debugValue = LocalValue("harmonisedAuth")
    ),
    HARMONISED_HOST(
        compileFlag = R.bool.settings_harmonised_host_enabled,
        debugValue = LocalValue("harmonisedHost")
    ),
    HARMONIZED_APPLY(
        compileFlag = R.bool.settings_harmonized_apply_enabled,
        debugValue = LocalValue("harmonizedApply")
    ),
    /**
     * Separate from HARMONIZED_JOB_AD_IN_LEGACY_LISTING below; each reads its own resource.
     */
    HARMONIZED_JOB_AD(
        compileFlag = R.bool.settings_harmonized_job_ad_enabled,
        debugValue = LocalValue("harmonizedJobAd")
    ),
    HARMONIZED_JOB_AD_IN_LEGACY_LISTING(
        compileFlag = R.bool.settings_harmonized_job_ad_in_legacy_listing_enabled,
        debugValue = LocalValue("harmonizedJobAdInLegacyListing")
    ),
    HARMONIZED_PROFILE(
        compileFlag = R.bool.settings_harmonized_profile_enabled,
        debugValue = LocalValue("harmonizedProfile")
    ),
    HARMONIZED_RESULT_LIST(
        compileFlag = R.bool.settings_harmonized_result_list_enabled,
        debugValue = LocalValue("harmonizedResultList")
    ),
    HARMONIZED_SAVED_JOBS(
        compileFlag = R.bool.settings_harmonized_saved_jobs_enabled,
        debugValue = LocalValue("harmonizedSavedJobs")
    ),
    IMPROVED_SALARY_INFO_ON_LISTING(
        compileFlag = R.bool.settings_feature_improved_salary_info_on_listing,
        debugValue = LocalValue("improvedSalaryInfoOnListing")
    ),
    JOB_AGENT_ALERTS(
        compileFlag = R.bool.sc_settings_feature_job_agent_alerts,
        debugValue = LocalValue("jobAgentAlerts")
    ),
    JOB_ALERT_CREATION_PUSH_ENABLED(
        compileFlag = R.bool.settings_feature_job_alert_creation_push_enabled,
        debugValue = LocalValue("jobAlertCreationPushEnabled")
    ),
    /**
     * The only constant that sets both a build resource and a stored preference; the preference
     * reads true until something is stored under jobAlertFeedbackFormEnabled.
     */
    JOB_ALERT_FEEDBACK_FORM_ENABLED(
        compileFlag = R.bool.job_alert_feedback_form_enabled,
        debugValue = LocalValue("jobAlertFeedbackFormEnabled"),
        preferenceValue = PreferenceValue("jobAlertFeedbackFormEnabled", true)
    ),
    /**
     * Reads settings_feature_copy_change_external_applications_cta, whose words run in a different
     * order from the constant's.
     */
    LISTING_EXTERNAL_APPLICATION_CTA_COPY(
        compileFlag = R.bool.settings_feature_copy_change_external_applications_cta,
        debugValue = LocalValue("listingExternalApplicationCtaCopy")
    ),
    /**
     * Reads settings_feature_listing_bottom_sheet_interested_or_apply_now, a resource name that
     * shares only a few words with the constant.
     */
    LISTING_INTERESTED_BUTTON_EXPERIMENT(
        compileFlag = R.bool.settings_feature_listing_bottom_sheet_interested_or_apply_now,
        debugValue = LocalValue("listingInterestedButtonExperiment")
    ),
    LISTING_RECRUITER_CONTACT(
        compileFlag = R.bool.settings_feature_listing_recruiter_contact,
        debugValue = LocalValue("listingRecruiterContact")
    ),
    MAGIC_LINKS(
        compileFlag = R.bool.sc_settings_feature_magic_link,
        debugValue = LocalValue("magicLinks")
    ),
    /**
     * Reads sc_settings_feature_mps_search, whose name does not spell out the constant.
     */
    MULTIDIMENSIONAL_PERSONALISED_SEARCH(
        compileFlag = R.bool.sc_settings_feature_mps_search,
        debugValue = LocalValue("multidimensionalPersonalisedSearch")
    ),
    NATIVE_REGISTRATION(
        compileFlag = R.bool.sc_settings_feature_native_registration,
        debugValue = LocalValue("nativeRegistration")
    ),
    ONBOARDING_LOGIN_VALUE_PROPOSITION(
        compileFlag = R.bool.settings_feature_onboarding_login_value_proposition,
        debugValue = LocalValue("onboardingLoginValueProposition")
    ),
    ONBOARDING_NEW_WHAT_FLOW(
        compileFlag = R.bool.settings_feature_onboarding_new_what_flow,
        debugValue = LocalValue("onboardingNewWhatFlow")
    ),
    OPTIONAL_COVER_LETTER(
        compileFlag = R.bool.sc_settings_feature_cover_letter_optional,
        debugValue = LocalValue("optionalCoverLetter")
    ),
    OVERRIDE_APPLY_URL(
        compileFlag = R.bool.sc_settings_feature_override_apply_url_for_internal_apply,
        debugValue = LocalValue("overrideApplyUrl")
    ),
    PERSONAL_INFO_EDITABLE(
        compileFlag = R.bool.sc_settings_feature_personal_info_editable,
        debugValue = LocalValue("personalInfoEditable")
    ),
    /**
     * PROFILE_EDUCATION, PROFILE_LANGUAGES and PROFILE_WORK_EXPERIENCE each read their own
     * sc_settings_feature_profile_ resource, so a build can leave out any of the three.
     */
    PROFILE_EDUCATION(
        compileFlag = R.bool.sc_settings_feature_profile_education,
        debugValue = LocalValue("profileEducation")
    ),
    PROFILE_LANGUAGES(
        compileFlag = R.bool.sc_settings_feature_profile_languages,
        debugValue = LocalValue("profileLanguages")
    ),
    PROFILE_WORK_EXPERIENCE(
        compileFlag = R.bool.sc_settings_feature_profile_work_experience,
        debugValue = LocalValue("profileWorkExperience")
    ),
    QUICK_FILTERS_ON_RESULT_LIST(
        compileFlag = R.bool.settings_feature_quick_filters_on_result_list,
        debugValue = LocalValue("quickFiltersOnResultList")
    ),
    RESULT_LIST_SEARCH_BAR_DYNAMIC_BACKGROUND_ENABLED(
        compileFlag = R.bool.settings_feature_result_list_searchbar_dynamic_background_enabled,
        debugValue = LocalValue("resultListSearchBarDynamicBackgroundEnabled")
    ),
    SCREENING_QUESTIONS(
        compileFlag = R.bool.settings_feature_screening_questions,
        debugValue = LocalValue("screeningQuestions")
    ),
    SCREENSHOT_PREVENTION(
        compileFlag = R.bool.settings_feature_screenshot_prevention,
        debugValue = LocalValue("screenshotPrevention")
    ),
    SEMANTIC_SEARCH_EXTENSIONS_FIRST(
        compileFlag = R.bool.settings_feature_semantic_search_extensions_first,
        debugValue = LocalValue("semanticSearchExtensionsFirst")
    ),
    /**
     * This constant and SHOULD_MANAGE_CV_VIA_PROFILE below both default to true and read separate
     * resources, so nothing here stops a build from enabling both.
     */
    SHOULD_MANAGE_CV_VIA_FILE_MANAGER(
        compileFlag = R.bool.sc_settings_feature_cv_via_file_manager,
        debugValue = LocalValue("shouldManageCvViaFileManager")
    ),
    SHOULD_MANAGE_CV_VIA_PROFILE(
        compileFlag = R.bool.sc_settings_feature_cv_via_profile,
        debugValue = LocalValue("shouldManageCvViaProfile")
    ),
    SHOULD_MANAGE_OTHER_DOCS_VIA_FILE_MANAGER(
        compileFlag = R.bool.settings_feature_other_docs_via_file_manager,
        debugValue = LocalValue("shouldManageOtherDocsViaFileManager")
    ),
    /**
     * Has a debug key only; with defaultValue true and no build resource, every build gets the
     * same fallback.
     */
    SHOULD_MOVE_LOGIN_WALL_FOR_NATIVE_APPLY(
        debugValue = LocalValue("shouldMoveLoginWallForNativeApply")
    ),
    SHOULD_SHOW_CV_UPLOAD_NOTIFICATION(
        compileFlag = R.bool.settings_feature_show_cv_upload_notification,
        debugValue = LocalValue("shouldShowCvUploadNotification")
    ),
    /**
     * Reads settings_feature_job_alert_creation_notification, a different resource from the one
     * JOB_ALERT_CREATION_PUSH_ENABLED above reads.
     */
    SHOULD_SHOW_JOB_ALERT_CREATION_NOTIFICATION(
        compileFlag = R.bool.settings_feature_job_alert_creation_notification,
        debugValue = LocalValue("shouldShowJobAlertCreationNotification")
    ),
    SHOULD_SHOW_JOB_SKILLS_UPLOAD_NOTIFICATION(
        compileFlag = R.bool.settings_feature_job_skills_notification,
        debugValue = LocalValue("shouldShowJobSkillsUploadNotification")
    ),
    /**
     * Unlike the three SHOULD_SHOW_..._NOTIFICATION entries around it, this one has no build
     * resource.
     */
    SHOULD_SHOW_LOG_IN_NOTIFICATION(
        debugValue = LocalValue("shouldShowLogInNotification")
    ),
    SHOULD_SHOW_RECOMMENDATIONS_ON_LISTING_DETAILS(
        compileFlag = R.bool.sc_settings_feature_show_recommendations_on_listing_details,
        debugValue = LocalValue("shouldShowRecommendationsOnListingDetails")
    ),
    /**
     * Its stored setting showFirebaseCampaignNotifications reads true until written. It has no
     * build resource, so that stored value and the debug key are its only switches.
     */
    SHOW_FIREBASE_CAMPAIGN_NOTIFICATIONS(
        debugValue = LocalValue("showFirebaseCampaignNotifications"),
        preferenceValue = PreferenceValue("showFirebaseCampaignNotifications", true)
    ),
    SHOW_JOB_ALERT_DURING_ONBOARDING(
        compileFlag = R.bool.settings_feature_job_alert_during_onboarding,
        debugValue = LocalValue("showJobAlertDuringOnboarding")
    ),
    SHOW_LISTING_SPECIAL_APPLY_BUTTON(
        compileFlag = R.bool.sc_settings_feature_special_apply_button,
        debugValue = LocalValue("showListingSpecialApplyButton")
    ),
    /**
     * Same shape as SHOW_FIREBASE_CAMPAIGN_NOTIFICATIONS: a stored setting under showOnboarding
     * that reads true until written, and no build resource.
     */
    SHOW_ONBOARDING(
        debugValue = LocalValue("showOnboarding"),
        preferenceValue = PreferenceValue("showOnboarding", true)
    ),
    SHOW_PARTNERSHIP_STRIPE_ON_WEB_VIEWS(
        compileFlag = R.bool.sc_settings_feature_partnership_branding,
        debugValue = LocalValue("showPartnershipStripeOnWebViews")
    ),
    SHOW_PROFILE_SECTION(
        compileFlag = R.bool.sc_settings_feature_profile_section,
        debugValue = LocalValue("showProfileSection")
    ),
    SHOW_REGISTRATION_QUESTIONNAIRE(
        compileFlag = R.bool.sc_settings_feature_registration_questionnaire,
        debugValue = LocalValue("showRegistrationQuestionnaire")
    ),
    /**
     * This constant and SHOW_SALARY_PLANNER below have only a debug key and keep the default true.
     */
    SHOW_RESULT_LIST_FILTER_HINT(
        debugValue = LocalValue("showResultListFilterHint")
    ),
    /**
     * Reads settings_show_salary_on_result_list_enabled, which has the _enabled suffix and no
     * feature_ segment.
     */
    SHOW_SALARY_ON_RESULT_LIST(
        compileFlag = R.bool.settings_show_salary_on_result_list_enabled,
        debugValue = LocalValue("showSalaryOnResultList")
    ),
    SHOW_SALARY_PLANNER(
        debugValue = LocalValue("showSalaryPlanner")
    ),
    SHOW_SKILLS(
        compileFlag = R.bool.sc_settings_feature_skills,
        debugValue = LocalValue("showSkills")
    ),
    SHOW_USER_RECOMMENDATIONS(
        compileFlag = R.bool.settings_feature_user_recommendations,
        debugValue = LocalValue("showUserRecommendations")
    ),
    SHOW_WEB_PROFILE(
        compileFlag = R.bool.sc_settings_feature_web_user_profile,
        debugValue = LocalValue("showWebProfile")
    ),
    SHOW_WORK_PREFERENCES_SECTION(
        compileFlag = R.bool.settings_feature_work_preferences_section,
        debugValue = LocalValue("showWorkPreferencesSection")
    ),
    /**
     * Like WEB_CONTENTS_DEBUGGING and EASY_APPLY_ANIMATION_EXPERIMENT below, it has only a debug
     * key and a defaultValue of false.
     */
    UPGRADE_LOOK_AND_FEEL(
        debugValue = LocalValue("upgradeLookAndFeel"),
        defaultValue = false
    ),
    WEB_CONTENTS_DEBUGGING(
        debugValue = LocalValue("webContentsDebugging"),
        defaultValue = false
    ),
    /**
     * Placed after the alphabetical run of the other constants. Appending here keeps the ordinals
     * of all earlier constants unchanged, which matters wherever ordinal or values() order is
     * relied on.
     */
    EASY_APPLY_ANIMATION_EXPERIMENT(
        debugValue = LocalValue("easyApplyAnimationExperiment"),
        defaultValue = false
    );

    /**
     * name is the debug key, and in every constant it is the constant's name in lower camel case,
     * so SHOW_SALARY_ON_RESULT_LIST gives showSalaryOnResultList. Where a PreferenceValue exists,
     * its name is the same string.
     */
    data class LocalValue(val name: String)

    /**
     * defaultValue is the boolean resource used while the remote configuration holds no value.
     */
    data class RemoteValue(val name: String, val defaultValue: Int? = null, val trackABTestTag: Boolean = false)

    /**
     * defaultValue applies until a value is stored under name.
     */
    data class PreferenceValue(val name: String, val defaultValue: Boolean)
}
