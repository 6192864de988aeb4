/*
 * Names each boolean resource by a public static int id; the flag's value is not stored here but
 * comes from resolving the id, for example with Resources.getBoolean. All 129 ids are consecutive,
 * from 2131034112 to 2131034240, one per field in declaration order, and the names are sorted
 * alphabetically. None of the fields is final, so none is a compile-time constant, and any code
 * can reassign one.
 */
package app.resources4;

/**
 * References to boolean resources.
 */
public final class FeatureFlagIds {
    /**
     * Testing the field itself says nothing about the flag: each id here is a nonzero int, so a
     * check such as abc_action_bar_embed_tabs != 0 is always true, whatever the resource holds.
     */
    public static int abc_action_bar_embed_tabs = 2131034112;
    public static int abc_config_actionMenuItemAllCaps = 2131034113;
    public static int apply_screening_question_enabled = 2131034114;
    /**
     * These three carry the _default suffix, yet they are ids like every other field; the default
     * value still has to be resolved through the id.
     */
    public static int enable_system_alarm_service_default = 2131034115;
    public static int enable_system_foreground_service_default = 2131034116;
    public static int enable_system_job_service_default = 2131034117;
    /**
     * The resolved value, not this id, decides whether the experiment applies, for example
     * getResources().getBoolean(experiment_empty_result_list_remove_ja_suggestion).
     */
    public static int experiment_empty_result_list_remove_ja_suggestion = 2131034118;
    public static int job_alert_feedback_form_enabled = 2131034119;
    public static int listing_recruiter_contact_enabled = 2131034120;
    public static int mtrl_btn_textappearance_all_caps = 2131034121;
    /**
     * The id stays the same in every configuration, while the resolved value may differ by
     * configuration, so a value read under one configuration should be read again after a
     * configuration change.
     */
    public static int sc_configuration_is_tablet = 2131034122;
    public static int sc_configuration_orientation_landscape = 2131034123;
    public static int sc_configuration_show_description_on_my_jobs_empty_list_with_action_banner_visible = 2131034124;
    public static int sc_configuration_show_logo_on_empty_list = 2131034125;
    /**
     * Id 2131034126; resolving it gives a single boolean, separate from the deep linking path
     * pattern arrays, which have their own ids in the array id class.
     */
    public static int sc_deep_linking_enabled = 2131034126;
    /**
     * Named as remote-config defaults, yet each is only a resource id; any default boolean comes
     * from resolving it, not from this field.
     */
    public static int sc_remote_config_default_facebook_login_enabled_FLE = 2131034127;
    public static int sc_remote_config_default_google_login_enabled_GLE = 2131034128;
    /**
     * The sc_setting_ group (singular) runs from 2131034129 to 2131034133 and is distinct from the
     * sc_settings_ group that follows, so a lookup by name must use the exact prefix.
     */
    public static int sc_setting_job_search_result_show_logo = 2131034129;
    public static int sc_setting_listing_additional_info_show_employment_type = 2131034130;
    public static int sc_setting_listing_additional_info_show_sector = 2131034131;
    public static int sc_setting_listing_header_show_logo = 2131034132;
    public static int sc_setting_search_criteria_radius_visible = 2131034133;
    public static int sc_settings_alerts_show_sectors = 2131034134;
    public static int sc_settings_categories_component_with_multiple_choice = 2131034135;
    public static int sc_settings_criteria_locations_enabled = 2131034136;
    /**
     * The sc_settings_feature_ block spans 46 ids, from 2131034137 to 2131034182.
     */
    public static int sc_settings_feature_alert_email_list_enabled = 2131034137;
    public static int sc_settings_feature_app_indexing = 2131034138;
    public static int sc_settings_feature_app_rating_enabled = 2131034139;
    public static int sc_settings_feature_applied_jobs_sync = 2131034140;
    public static int sc_settings_feature_auto_suggest_what = 2131034141;
    public static int sc_settings_feature_auto_suggest_where = 2131034142;
    public static int sc_settings_feature_check_user_status = 2131034143;
    public static int sc_settings_feature_company_hub = 2131034144;
    public static int sc_settings_feature_cover_letter_in_native_apply = 2131034145;
    public static int sc_settings_feature_cover_letter_optional = 2131034146;
    public static int sc_settings_feature_cv_preview_in_native_apply = 2131034147;
    public static int sc_settings_feature_cv_via_file_manager = 2131034148;
    public static int sc_settings_feature_cv_via_profile = 2131034149;
    public static int sc_settings_feature_deferred_deep_linking_generation_enabled = 2131034150;
    public static int sc_settings_feature_expiring_offer_notifications = 2131034151;
    public static int sc_settings_feature_facebook_login = 2131034152;
    public static int sc_settings_feature_faceted_search = 2131034153;
    public static int sc_settings_feature_force_viewport_on_webviews = 2131034154;
    public static int sc_settings_feature_google_login = 2131034155;
    public static int sc_settings_feature_instant_job_match_in_push_notification = 2131034156;
    public static int sc_settings_feature_job_agent_alerts = 2131034157;
    public static int sc_settings_feature_language_picker = 2131034158;
    public static int sc_settings_feature_magic_link = 2131034159;
    public static int sc_settings_feature_mps_search = 2131034160;
    public static int sc_settings_feature_native_registration = 2131034161;
    public static int sc_settings_feature_opt_out_from_analytics = 2131034162;
    public static int sc_settings_feature_override_apply_url_for_internal_apply = 2131034163;
    public static int sc_settings_feature_partnership_branding = 2131034164;
    public static int sc_settings_feature_personal_info_editable = 2131034165;
    public static int sc_settings_feature_predicted_salary = 2131034166;
    public static int sc_settings_feature_profile_education = 2131034167;
    public static int sc_settings_feature_profile_languages = 2131034168;
    public static int sc_settings_feature_profile_section = 2131034169;
    public static int sc_settings_feature_profile_work_experience = 2131034170;
    public static int sc_settings_feature_recent_search_notifications = 2131034171;
    public static int sc_settings_feature_recommender_on_apply_confirmation = 2131034172;
    public static int sc_settings_feature_registration_questionnaire = 2131034173;
    public static int sc_settings_feature_search_results_sorting_enabled = 2131034174;
    public static int sc_settings_feature_show_offer_titles_for_multiple_offer_push_notifications = 2131034175;
    public static int sc_settings_feature_show_recommendations_on_listing_details = 2131034176;
    public static int sc_settings_feature_skills = 2131034177;
    public static int sc_settings_feature_smart_lock = 2131034178;
    public static int sc_settings_feature_smart_lock_during_onboarding = 2131034179;
    public static int sc_settings_feature_special_apply_button = 2131034180;
    public static int sc_settings_feature_track_user_status = 2131034181;
    public static int sc_settings_feature_web_user_profile = 2131034182;
    /**
     * Together with sc_settings_categories_component_with_multiple_choice above, this marks a
     * multiple-choice mode by id only; the array named multiple_choice_ids is a separate resource
     * with its own id in the array id class.
     */
    public static int sc_settings_locations_component_with_multiple_choice = 2131034183;
    /**
     * Three options-screen entries, ids 2131034184 to 2131034186, one per item named; each is
     * resolved on its own.
     */
    public static int sc_settings_options_screen_show_about_us = 2131034184;
    public static int sc_settings_options_screen_show_privacy_statement = 2131034185;
    public static int sc_settings_options_screen_show_terms = 2131034186;
    public static int sc_settings_show_sectors_on_recent_searches = 2131034187;
    /**
     * Four tracker entries, ids 2131034188 to 2131034191; each resolves to its own boolean, and
     * nothing here stops several from being on at once.
     */
    public static int sc_settings_tracker_use_adjust = 2131034188;
    public static int sc_settings_tracker_use_facebook = 2131034189;
    public static int sc_settings_tracker_use_ssa = 2131034190;
    public static int sc_settings_tracker_use_tealium = 2131034191;
    /**
     * The settings_feature_ block, with no sc_ prefix, runs from 2131034192 to 2131034228; names
     * in the two blocks can look alike, so check the prefix when picking a field.
     */
    public static int settings_feature_automatic_job_alert_creation = 2131034192;
    public static int settings_feature_copy_change_external_applications_cta = 2131034193;
    public static int settings_feature_cover_letter_generator_base_url = 2131034194;
    public static int settings_feature_disable_cover_letter_generator_api = 2131034195;
    public static int settings_feature_disable_listing_sections = 2131034196;
    public static int settings_feature_display_badge_remote = 2131034197;
    public static int settings_feature_easy_apply_label = 2131034198;
    public static int settings_feature_easy_apply_label_animation = 2131034199;
    public static int settings_feature_enable_cover_letter_generator = 2131034200;
    public static int settings_feature_enable_cover_letter_generator_from_listing = 2131034201;
    public static int settings_feature_enable_cover_letter_management = 2131034202;
    public static int settings_feature_global_brand_enabled = 2131034203;
    public static int settings_feature_google_tags_consent_required = 2131034204;
    public static int settings_feature_improved_salary_info_on_listing = 2131034205;
    public static int settings_feature_job_alert_creation_notification = 2131034206;
    public static int settings_feature_job_alert_creation_push_enabled = 2131034207;
    public static int settings_feature_job_alert_during_onboarding = 2131034208;
    public static int settings_feature_job_extension_offers_enabled = 2131034209;
    public static int settings_feature_job_skills_notification = 2131034210;
    public static int settings_feature_listing_bottom_sheet_interested_or_apply_now = 2131034211;
    public static int settings_feature_listing_recruiter_contact = 2131034212;
    public static int settings_feature_map_with_radius_enabled = 2131034213;
    public static int settings_feature_multiple_cvs_via_file_manager = 2131034214;
    public static int settings_feature_no_cover_letter_label = 2131034215;
    public static int settings_feature_onboarding_login_value_proposition = 2131034216;
    public static int settings_feature_onboarding_new_what_flow = 2131034217;
    public static int settings_feature_other_docs_via_file_manager = 2131034218;
    public static int settings_feature_quick_filters_config = 2131034219;
    public static int settings_feature_quick_filters_on_result_list = 2131034220;
    public static int settings_feature_report_third_party_content = 2131034221;
    public static int settings_feature_result_list_searchbar_dynamic_background_enabled = 2131034222;
    /**
     * This and apply_screening_question_enabled near the top are two ids, 2131034223 and
     * 2131034114, and they resolve independently.
     */
    public static int settings_feature_screening_questions = 2131034223;
    public static int settings_feature_screenshot_prevention = 2131034224;
    public static int settings_feature_semantic_search_extensions_first = 2131034225;
    public static int settings_feature_show_cv_upload_notification = 2131034226;
    public static int settings_feature_user_recommendations = 2131034227;
    public static int settings_feature_work_preferences_section = 2131034228;
    /**
     * Both spellings, harmonised and harmonized, occur as separate fields with separate ids, so a
     * lookup by name must use the spelling exactly as declared.
     */
    public static int settings_harmonised_auth_enabled = 2131034229;
    public static int settings_harmonised_host_enabled = 2131034230;
    public static int settings_harmonized_apply_enabled = 2131034231;
    public static int settings_harmonized_job_ad_enabled = 2131034232;
    public static int settings_harmonized_job_ad_in_legacy_listing_enabled = 2131034233;
    public static int settings_harmonized_profile_enabled = 2131034234;
    public static int settings_harmonized_result_list_enabled = 2131034235;
    public static int settings_harmonized_saved_jobs_enabled = 2131034236;
    public static int settings_show_email_settings_sections = 2131034237;
    public static int settings_show_salary_on_result_list_enabled = 2131034238;
    public static int window_light_status_bar = 2131034239;
    /**
     * Last and highest id, 2131034240, closing the single gap-free run that starts at 2131034112.
     */
    public static int workmanager_test_configuration = 2131034240;
}
