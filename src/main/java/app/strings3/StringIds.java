/*
 * Maps string names to int ids through public static fields, one field per string, with no methods
 * and no logic. All values share the upper 16 bits 0x7f14, and the lower 16 bits rise strictly
 * down the class while the names run in ASCII order, so both orders agree. Callers read a field
 * and pass the int on; nothing here yields the text behind an id or checks that an id is in use.
 * The fields are not final, so reads are not inlined at compile time and any assignment is seen by
 * every later reader.
 */
package app.strings3;

/**
 * Final, so it cannot be subclassed, yet it keeps Java's implicit public constructor; all state is
 * static. No field is a constant variable, so none may be a switch case label.
 */
public final class StringIds {

	/**
	 * Lowest id here, 0x7f140000. The abc_ entries run unbroken to 0x7f14001a, 27 fields in all,
	 * since 0x1a = 26 steps past the first.
	 */
	public static int abc_action_bar_home_description = 0x7f140000;


	public static int abc_action_bar_up_description = 0x7f140001;


	public static int abc_action_menu_overflow_description = 0x7f140002;


	public static int abc_action_mode_done = 0x7f140003;


	public static int abc_activity_chooser_view_see_all = 0x7f140004;


	public static int abc_activitychooserview_choose_application = 0x7f140005;


	public static int abc_capital_off = 0x7f140006;


	public static int abc_capital_on = 0x7f140007;


	public static int abc_menu_alt_shortcut_label = 0x7f140008;


	public static int abc_menu_ctrl_shortcut_label = 0x7f140009;


	public static int abc_menu_delete_shortcut_label = 0x7f14000a;


	public static int abc_menu_enter_shortcut_label = 0x7f14000b;


	public static int abc_menu_function_shortcut_label = 0x7f14000c;


	public static int abc_menu_meta_shortcut_label = 0x7f14000d;


	public static int abc_menu_shift_shortcut_label = 0x7f14000e;


	public static int abc_menu_space_shortcut_label = 0x7f14000f;


	public static int abc_menu_sym_shortcut_label = 0x7f140010;


	public static int abc_prepend_shortcut_label = 0x7f140011;


	public static int abc_search_hint = 0x7f140012;


	public static int abc_searchview_description_clear = 0x7f140013;


	public static int abc_searchview_description_query = 0x7f140014;


	public static int abc_searchview_description_search = 0x7f140015;


	public static int abc_searchview_description_submit = 0x7f140016;


	public static int abc_searchview_description_voice = 0x7f140017;


	public static int abc_shareactionprovider_share_with = 0x7f140018;


	public static int abc_shareactionprovider_share_with_application = 0x7f140019;


	public static int abc_toolbar_collapse_description = 0x7f14001a;


	/**
	 * The lower half jumps from 0x001a to 0x001d, so 0x001b and 0x001c belong to no field here;
	 * ids are unique but not contiguous, and none should be computed from a neighbour by adding an
	 * offset.
	 */
	public static int adobe_environment_file_id = 0x7f14001d;


	public static int androidx_startup = 0x7f140032;


	/**
	 * 0x0033 here and 0x0035 next: app_name sorts before appbar_scrolling_view_behavior because
	 * underscore (0x5f) is below b (0x62) in ASCII.
	 */
	public static int app_name = 0x7f140033;


	public static int appbar_scrolling_view_behavior = 0x7f140035;


	public static int bottom_sheet_behavior = 0x7f14005d;


	public static int character_counter_content_description = 0x7f14006b;


	public static int character_counter_overflowed_content_description = 0x7f14006c;


	public static int character_counter_pattern = 0x7f14006d;


	public static int clear_text_end_icon_content_description = 0x7f14006e;


	/**
	 * Twenty-three consecutive ids, 0x0073 to 0x0089; 0x89 - 0x73 = 22 steps plus the first gives
	 * 23 fields.
	 */
	public static int com_facebook_device_auth_instructions = 0x7f140073;


	public static int com_facebook_image_download_unknown_error = 0x7f140074;


	public static int com_facebook_internet_permission_error_message = 0x7f140075;


	public static int com_facebook_internet_permission_error_title = 0x7f140076;


	public static int com_facebook_like_button_liked = 0x7f140077;


	public static int com_facebook_like_button_not_liked = 0x7f140078;


	public static int com_facebook_loading = 0x7f140079;


	public static int com_facebook_loginview_cancel_action = 0x7f14007a;


	public static int com_facebook_loginview_log_in_button = 0x7f14007b;


	public static int com_facebook_loginview_log_in_button_continue = 0x7f14007c;


	public static int com_facebook_loginview_log_in_button_long = 0x7f14007d;


	public static int com_facebook_loginview_log_out_action = 0x7f14007e;


	public static int com_facebook_loginview_log_out_button = 0x7f14007f;


	public static int com_facebook_loginview_logged_in_as = 0x7f140080;


	public static int com_facebook_loginview_logged_in_using_facebook = 0x7f140081;


	public static int com_facebook_send_button_text = 0x7f140082;


	public static int com_facebook_share_button_text = 0x7f140083;


	public static int com_facebook_smart_device_instructions = 0x7f140084;


	public static int com_facebook_smart_device_instructions_or = 0x7f140085;


	public static int com_facebook_smart_login_confirmation_cancel = 0x7f140086;


	public static int com_facebook_smart_login_confirmation_continue_as = 0x7f140087;


	public static int com_facebook_smart_login_confirmation_title = 0x7f140088;


	public static int com_facebook_tooltip_default = 0x7f140089;


	/**
	 * Carries straight on from 0x0089 with 0x008a and runs unbroken to 0x009b for eighteen fields,
	 * so with the group above it forms one gapless run of 41 ids. com_ sorts before common_
	 * because underscore is below m.
	 */
	public static int common_google_play_services_enable_button = 0x7f14008a;


	public static int common_google_play_services_enable_text = 0x7f14008b;


	public static int common_google_play_services_enable_title = 0x7f14008c;


	public static int common_google_play_services_install_button = 0x7f14008d;


	public static int common_google_play_services_install_text = 0x7f14008e;


	public static int common_google_play_services_install_title = 0x7f14008f;


	public static int common_google_play_services_notification_channel_name = 0x7f140090;


	public static int common_google_play_services_notification_ticker = 0x7f140091;


	public static int common_google_play_services_unknown_issue = 0x7f140092;


	public static int common_google_play_services_unsupported_text = 0x7f140093;


	public static int common_google_play_services_update_button = 0x7f140094;


	public static int common_google_play_services_update_text = 0x7f140095;


	public static int common_google_play_services_update_title = 0x7f140096;


	public static int common_google_play_services_updating_text = 0x7f140097;


	public static int common_google_play_services_wear_update_text = 0x7f140098;


	public static int common_open_on_phone = 0x7f140099;


	public static int common_signin_button_text = 0x7f14009a;


	public static int common_signin_button_text_long = 0x7f14009b;


	/**
	 * 0x00a2 is followed by 0x011f, a jump of 125, so a range check on neighbouring ids here says
	 * nothing about how many fields lie between them.
	 */
	public static int copy_toast_msg = 0x7f1400a2;


	public static int error_icon_content_description = 0x7f14011f;


	public static int exposed_dropdown_menu_content_description = 0x7f14012a;


	public static int fab_transformation_scrim_behavior = 0x7f14012d;


	public static int fab_transformation_sheet_behavior = 0x7f14012e;


	public static int fallback_menu_item_copy_link = 0x7f14012f;


	public static int fallback_menu_item_open_in_browser = 0x7f140130;


	public static int fallback_menu_item_share_link = 0x7f140131;


	/**
	 * 0x01aa follows 0x0131, a jump of 121; the three ids from here, 0x01aa, 0x01ab and 0x01ae,
	 * are not consecutive either.
	 */
	public static int hide_bottom_view_on_scroll_behavior = 0x7f1401aa;


	public static int icon_content_description = 0x7f1401ab;


	public static int item_view_role_description = 0x7f1401ae;


	/**
	 * 0x0228 comes after 0x01ae, a jump of 122. Name order puts range_end (0x0228) before
	 * range_start (0x0229), so the numbers follow spelling, not the start-then-end meaning of the
	 * names.
	 */
	public static int material_slider_range_end = 0x7f140228;


	public static int material_slider_range_start = 0x7f140229;


	public static int messenger_send_button_text = 0x7f140232;


	public static int mtrl_badge_numberless_content_description = 0x7f140233;


	public static int mtrl_chip_close_icon_content_description = 0x7f14023f;


	public static int mtrl_exceed_max_badge_number_content_description = 0x7f140240;


	public static int mtrl_exceed_max_badge_number_suffix = 0x7f140241;


	public static int mtrl_picker_a11y_next_month = 0x7f140242;


	public static int mtrl_picker_a11y_prev_month = 0x7f140243;


	/**
	 * 0x0245 follows 0x0243, leaving 0x0244 with no field here; the picker ids skip single values
	 * several more times, e.g. 0x0246 and 0x024d.
	 */
	public static int mtrl_picker_announce_current_selection = 0x7f140245;


	public static int mtrl_picker_cancel = 0x7f140247;


	public static int mtrl_picker_confirm = 0x7f140248;


	public static int mtrl_picker_date_header_selected = 0x7f140249;


	public static int mtrl_picker_date_header_title = 0x7f14024a;


	public static int mtrl_picker_date_header_unselected = 0x7f14024b;


	public static int mtrl_picker_day_of_week_column_header = 0x7f14024c;


	public static int mtrl_picker_invalid_format = 0x7f14024e;


	public static int mtrl_picker_invalid_format_example = 0x7f14024f;


	public static int mtrl_picker_invalid_format_use = 0x7f140250;


	public static int mtrl_picker_invalid_range = 0x7f140251;


	public static int mtrl_picker_navigate_to_year_description = 0x7f140253;


	public static int mtrl_picker_out_of_range = 0x7f140254;


	public static int mtrl_picker_range_header_only_end_selected = 0x7f140255;


	public static int mtrl_picker_range_header_only_start_selected = 0x7f140256;


	public static int mtrl_picker_range_header_selected = 0x7f140257;


	public static int mtrl_picker_range_header_title = 0x7f140258;


	public static int mtrl_picker_range_header_unselected = 0x7f140259;


	public static int mtrl_picker_save = 0x7f14025a;


	public static int mtrl_picker_text_input_date_hint = 0x7f14025c;


	public static int mtrl_picker_text_input_date_range_end_hint = 0x7f14025d;


	public static int mtrl_picker_text_input_date_range_start_hint = 0x7f14025e;


	/**
	 * The day, month and year abbreviation ids take 0x025f, 0x0260 and 0x0261, consecutive and in
	 * alphabetical order of the middle word.
	 */
	public static int mtrl_picker_text_input_day_abbr = 0x7f14025f;


	public static int mtrl_picker_text_input_month_abbr = 0x7f140260;


	public static int mtrl_picker_text_input_year_abbr = 0x7f140261;


	public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f140263;


	public static int mtrl_picker_toggle_to_day_selection = 0x7f140264;


	public static int mtrl_picker_toggle_to_text_input_mode = 0x7f140265;


	public static int mtrl_picker_toggle_to_year_selection = 0x7f140266;


	/**
	 * Lower half 0x02bc, reached by a jump of 86 from 0x0266; the five ids from here run unbroken
	 * to 0x02c0.
	 */
	public static int password_toggle_content_description = 0x7f1402bc;


	public static int path_password_eye = 0x7f1402bd;


	public static int path_password_eye_mask_strike_through = 0x7f1402be;


	public static int path_password_eye_mask_visible = 0x7f1402bf;


	public static int path_password_strike_through = 0x7f1402c0;


	/**
	 * 0x0384 stands alone after a jump of 196 from 0x02c0; the eleven ids after it run unbroken
	 * from 0x0390 to 0x039a, with the _info_1 to _info_4 fields taking 0x0392 to 0x0395 in numeric
	 * suffix order.
	 */
	public static int sc_settings_adobe_analytics_report_suite_id = 0x7f140384;


	public static int sc_settings_ssa_base_url = 0x7f140390;


	public static int sc_settings_tracker_adjust_app_token = 0x7f140391;


	public static int sc_settings_tracker_adjust_info_1 = 0x7f140392;


	public static int sc_settings_tracker_adjust_info_2 = 0x7f140393;


	public static int sc_settings_tracker_adjust_info_3 = 0x7f140394;


	public static int sc_settings_tracker_adjust_info_4 = 0x7f140395;


	public static int sc_settings_tracker_adjust_secret_id = 0x7f140396;


	public static int sc_settings_tracker_tealium_account = 0x7f140397;


	public static int sc_settings_tracker_tealium_profile = 0x7f140398;


	public static int sc_settings_tracking_facebook_application_id = 0x7f140399;


	public static int sc_settings_tracking_facebook_client_token = 0x7f14039a;


	/**
	 * 0x0418 after 0x039a, a jump of 126; search_ sorts after sc_ because c precedes e after the
	 * shared s.
	 */
	public static int search_menu_title = 0x7f140418;


	/**
	 * Highest id here, 0x7f140440, whose lower half is 0x0440 = 1088; the strict rise holds
	 * through this last field.
	 */
	public static int status_bar_notification_info_overflow = 0x7f140440;
}
