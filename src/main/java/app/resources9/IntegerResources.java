/*
 * Maps fixed names to int values through public static fields only, with no methods and no state
 * beyond the fields themselves. The values rise strictly with declaration order, from 2131427328
 * to 2131427419, so no two names hold the same number. The fields are not final, so they are not
 * constant expressions. Callers read them at run time, cannot use them as switch case labels, and
 * see any reassignment made by other code.
 */
package app.resources9;

public final class IntegerResources {
    /**
     * Lowest value in the class, and the base the later fields count up from. The strict ascending
     * order holds only if each new name takes a value above the current highest, 2131427419.
     */
    public static int abc_config_activityDefaultDur = 2131427328;

    public static int abc_config_activityShortDur = 2131427329;

    public static int app_bar_elevation_anim_duration = 2131427330;

    /**
     * Jumps by three from the field above, from 2131427330 to 2131427333, so 2131427331 and
     * 2131427332 belong to no name here. From this field to the end of the class, each value is
     * exactly one more than the one before.
     */
    public static int bottom_sheet_slide_duration = 2131427333;

    public static int cancel_button_image_alpha = 2131427334;

    public static int config_navAnimTime = 2131427335;

    public static int config_tooltipAnimTime = 2131427336;

    public static int design_snackbar_text_max_lines = 2131427337;

    public static int design_tab_indicator_anim_duration_ms = 2131427338;

    public static int google_play_services_version = 2131427339;

    public static int hide_password_duration = 2131427340;

    public static int input_field_max_length = 2131427341;

    /**
     * As a plain static field and not a constant, it yields whatever number is stored when it is
     * read, even if other code has reassigned it since class initialization.
     */
    public static int int_experiment_default_value = 2131427342;

    public static int m3_btn_anim_delay_ms = 2131427343;

    public static int m3_btn_anim_duration_ms = 2131427344;

    public static int m3_card_anim_delay_ms = 2131427345;

    public static int m3_card_anim_duration_ms = 2131427346;

    public static int m3_chip_anim_duration = 2131427347;

    public static int m3_sys_motion_duration_extra_long1 = 2131427348;

    public static int m3_sys_motion_duration_extra_long2 = 2131427349;

    public static int m3_sys_motion_duration_extra_long3 = 2131427350;

    public static int m3_sys_motion_duration_extra_long4 = 2131427351;

    public static int m3_sys_motion_duration_long1 = 2131427352;

    public static int m3_sys_motion_duration_long2 = 2131427353;

    public static int m3_sys_motion_duration_long3 = 2131427354;

    public static int m3_sys_motion_duration_long4 = 2131427355;

    public static int m3_sys_motion_duration_medium1 = 2131427356;

    public static int m3_sys_motion_duration_medium2 = 2131427357;

    public static int m3_sys_motion_duration_medium3 = 2131427358;

    public static int m3_sys_motion_duration_medium4 = 2131427359;

    public static int m3_sys_motion_duration_short1 = 2131427360;

    public static int m3_sys_motion_duration_short2 = 2131427361;

    public static int m3_sys_motion_duration_short3 = 2131427362;

    public static int m3_sys_motion_duration_short4 = 2131427363;

    public static int material_motion_duration_long_1 = 2131427364;

    public static int material_motion_duration_long_2 = 2131427365;

    public static int material_motion_duration_medium_1 = 2131427366;

    public static int material_motion_duration_medium_2 = 2131427367;

    public static int material_motion_duration_short_1 = 2131427368;

    public static int material_motion_duration_short_2 = 2131427369;

    public static int material_motion_path = 2131427370;

    /**
     * The stored number, 2131427371, follows the ascending sequence like its neighbours. Nothing
     * in this class ties it to the count its name describes.
     */
    public static int mtrl_badge_max_character_count = 2131427371;

    public static int mtrl_btn_anim_delay_ms = 2131427372;

    public static int mtrl_btn_anim_duration_ms = 2131427373;

    public static int mtrl_calendar_header_orientation = 2131427374;

    public static int mtrl_calendar_selection_text_lines = 2131427375;

    public static int mtrl_calendar_year_selector_span = 2131427376;

    public static int mtrl_card_anim_delay_ms = 2131427377;

    public static int mtrl_card_anim_duration_ms = 2131427378;

    public static int mtrl_chip_anim_duration = 2131427379;

    public static int mtrl_switch_thumb_motion_duration = 2131427380;

    public static int mtrl_switch_thumb_post_morphing_duration = 2131427381;

    public static int mtrl_switch_thumb_pre_morphing_duration = 2131427382;

    public static int mtrl_switch_thumb_pressed_duration = 2131427383;

    public static int mtrl_switch_thumb_viewport_center_coordinate = 2131427384;

    public static int mtrl_switch_thumb_viewport_size = 2131427385;

    public static int mtrl_switch_track_viewport_height = 2131427386;

    public static int mtrl_switch_track_viewport_width = 2131427387;

    public static int mtrl_tab_indicator_anim_duration_ms = 2131427388;

    /**
     * These three names hold consecutive numbers, 2131427389 to 2131427391. Comparing one with
     * another therefore reveals only their declaration order.
     */
    public static int mtrl_view_gone = 2131427389;

    public static int mtrl_view_invisible = 2131427390;

    public static int mtrl_view_visible = 2131427391;

    public static int onboarding_welcome_default_counter_value = 2131427392;

    public static int sc_configuration_screen_type = 2131427393;

    /**
     * The three screen-type names take 2131427394, 2131427395 and 2131427396 in declaration order,
     * so the numbers carry no ranking beyond that order.
     */
    public static int sc_constant_screen_type_large_tablet = 2131427394;

    public static int sc_constant_screen_type_phone = 2131427395;

    public static int sc_constant_screen_type_small_tablet = 2131427396;

    public static int sc_default_animation_duration_long = 2131427397;

    public static int sc_default_animation_duration_short = 2131427398;

    public static int sc_login_success_icon_stroke_width = 2131427399;

    public static int sc_login_success_icon_viewport_size = 2131427400;

    public static int sc_login_success_total_animation_duration = 2131427401;

    public static int sc_recommendations_job_offers_to_fetch = 2131427402;

    public static int sc_recommendations_listing_offers_to_fetch = 2131427403;

    public static int sc_replace_job_counter_animation_duration = 2131427404;

    public static int sc_setting_search_criteria_default_radius = 2131427405;

    public static int sc_settings_edit_cover_letter_characters_limit = 2131427406;

    public static int sc_settings_limit_max_alerts = 2131427407;

    public static int sc_settings_supported_additional_attachments_max_count = 2131427408;

    public static int sc_settings_supported_cv_max_count = 2131427409;

    public static int sc_settings_supported_total_files_size_in_megabytes = 2131427410;

    public static int sc_show_new_job_counter_animation_delay = 2131427411;

    public static int sc_star_animation_delay = 2131427412;

    public static int sc_star_animation_duration = 2131427413;

    public static int sc_star_spring_stiffness = 2131427414;

    public static int sc_vector_trim_path_end_success_tick_end = 2131427415;

    public static int sc_vector_trim_path_end_success_tick_start = 2131427416;

    public static int settings_supported_file_size_in_megabytes = 2131427417;

    public static int show_password_duration = 2131427418;

    /**
     * Highest value here, at 2131427419. It stays below 2131558400, the smallest value in
     * LayoutResources, so no number from this class equals one from that class.
     */
    public static int status_bar_notification_info_maxnum = 2131427419;
}
