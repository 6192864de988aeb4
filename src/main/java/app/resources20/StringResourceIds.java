/*
 * Maps 1123 names to distinct int values through public static fields and nothing else: there are
 * no methods, and callers simply read a field by name. Values start at 2132017152 and rise by one
 * per field in the listed order, which follows the character codes of the names. Nine values are
 * skipped at seven places, so the last field holds 2132018283. No field is final, so each read
 * happens at run time against one shared copy per loaded class. The class is final and declares no
 * constructor, so it gets a public no-argument one that builds an object with no per-instance
 * data.
 */
package app.resources20;

/**
 * Resources used to represent localized Strings.
 */
public final class StringResourceIds {

/**
 * Base of the numbering: any field's value equals 2132017152 plus its zero-based position in the
 * listing plus the number of skipped values before it. For example, alerts_where_radius_label sits
 * at position 49 with no skips before it, giving 2132017152 + 49 = 2132017201. The first read of
 * this or any other field triggers initialization of the whole class, which assigns all 1123
 * fields in textual order before the read returns.
 */
public static int abc_action_bar_home_description = 2132017152;

/**
 * Because the declaration lacks final, this is not a constant variable in the Java sense. The
 * compiler does not fold the value into callers, and the field cannot appear as a switch case
 * label or an annotation element, since both require constant expressions. Code that branches on
 * these values has to use if/else chains or lookups in a map instead of switch.
 */
public static int abc_action_bar_up_description = 2132017153;

/**
 * An assignment such as StringResourceIds.abc_action_mode_done = 0 compiles from any package, and
 * every later reader in the same class loader sees the new value. The distinctness of the values
 * shown here therefore describes only the initial state: after an assignment, two fields can hold
 * the same number.
 */
public static int abc_action_menu_overflow_description = 2132017154;

/**
 * Writes to these fields are plain. Without volatile or synchronization, the Java memory model
 * does not guarantee that a value stored by one thread becomes visible to another. The initial
 * values, by contrast, are visible to every thread, because class initialization completes under
 * the JVM's initialization lock before any access proceeds.
 */
public static int abc_action_mode_done = 2132017155;

public static int abc_activity_chooser_view_see_all = 2132017156;

/**
 * Ordering compares characters, not words. abc_activity_chooser_view_see_all comes before this
 * field because the underscore (code 95) sorts below the letter c (code 99). That is why the two
 * similar names get 2132017156 and 2132017157 in that order.
 */
public static int abc_activitychooserview_choose_application = 2132017157;

/**
 * The 27 fields whose names start with abc_ hold 2132017152 through 2132017178 without a break. A
 * check such as value >= 2132017152 && value <= 2132017178 therefore matches exactly those fields
 * of this class, as long as none has been reassigned. Names that share a prefix stay together only
 * because the listing is ordered by name; the number itself carries no prefix information.
 */
public static int abc_capital_off = 2132017158;

public static int abc_capital_on = 2132017159;

public static int abc_menu_alt_shortcut_label = 2132017160;

public static int abc_menu_ctrl_shortcut_label = 2132017161;

public static int abc_menu_delete_shortcut_label = 2132017162;

public static int abc_menu_enter_shortcut_label = 2132017163;

public static int abc_menu_function_shortcut_label = 2132017164;

public static int abc_menu_meta_shortcut_label = 2132017165;

public static int abc_menu_shift_shortcut_label = 2132017166;

public static int abc_menu_space_shortcut_label = 2132017167;

public static int abc_menu_sym_shortcut_label = 2132017168;

public static int abc_prepend_shortcut_label = 2132017169;

public static int abc_search_hint = 2132017170;

public static int abc_searchview_description_clear = 2132017171;

public static int abc_searchview_description_query = 2132017172;

public static int abc_searchview_description_search = 2132017173;

public static int abc_searchview_description_submit = 2132017174;

public static int abc_searchview_description_voice = 2132017175;

public static int abc_shareactionprovider_share_with = 2132017176;

public static int abc_shareactionprovider_share_with_application = 2132017177;

public static int abc_toolbar_collapse_description = 2132017178;

public static int action_banner_login_button = 2132017179;

public static int action_banner_view_desktop_message = 2132017180;

/**
 * The type is int for every field, whatever the name says. Names containing words such as id,
 * host, key, token, path, pattern or regex still give the caller only a number, never text.
 */
public static int adobe_environment_file_id = 2132017181;

/**
 * The nine fields starting with alert_ hold 2132017182 through 2132017190. They sit before the
 * alerts_ fields because, at the sixth character, the underscore (95) sorts below s (115).
 */
public static int alert_button_back = 2132017182;

public static int alert_dialog_dismiss = 2132017183;

public static int alert_dialog_option_switch_push_notification = 2132017184;

public static int alert_dialog_radius_pattern = 2132017185;

public static int alert_invalid_data_dialog_desc = 2132017186;

public static int alert_item_delete_message = 2132017187;

public static int alert_item_popup_edit = 2132017188;

public static int alert_item_popup_pause = 2132017189;

public static int alert_item_popup_resume = 2132017190;

/**
 * The 11 fields starting with alerts_ hold 2132017191 through 2132017201. Mixed-case names in this
 * block, such as alerts_notification_jobAlertCreation_header, must be written exactly as shown,
 * because Java identifiers are case-sensitive.
 */
public static int alerts_invalid_data_dialog_title = 2132017191;

public static int alerts_limit_reached_message = 2132017192;

public static int alerts_list_alert_create = 2132017193;

public static int alerts_list_alert_state_active = 2132017194;

public static int alerts_list_alert_state_disabled = 2132017195;

public static int alerts_list_alert_state_paused = 2132017196;

public static int alerts_list_empty_state_details = 2132017197;

public static int alerts_list_empty_state_message = 2132017198;

public static int alerts_notification_jobAlertCreation_header = 2132017199;

public static int alerts_notification_jobAlertCreation_subHeader = 2132017200;

public static int alerts_where_radius_label = 2132017201;

public static int androidx_startup = 2132017202;

/**
 * The largest value in the class, 2132018283, lies 15465364 below Integer.MAX_VALUE (2147483647).
 * Every value fits in an int with room to spare. Arithmetic that adds more than that headroom to a
 * value wraps around to a negative number.
 */
public static int app_name = 2132017203;

public static int app_shortcut_recent_search = 2132017204;

public static int appbar_scrolling_view_behavior = 2132017205;

/**
 * The 27 fields starting with apply_ hold 2132017206 through 2132017232 in one unbroken run.
 * apply_confirmation_take_me_home_button is at position 54, and 2132017152 + 54 gives its value.
 */
public static int apply_confirmation_take_me_home_button = 2132017206;

public static int apply_dialog_go_back_message = 2132017207;

public static int apply_dialog_mark_as_applied_negative_button = 2132017208;

public static int apply_dialog_mark_as_applied_positive_button = 2132017209;

public static int apply_dialog_mark_as_applied_title = 2132017210;

public static int apply_error_title = 2132017211;

public static int apply_general_loading_button = 2132017212;

public static int apply_generic_header_title = 2132017213;

public static int apply_menu_discard_application = 2132017214;

public static int apply_native_form_cover_letter_title = 2132017215;

public static int apply_native_form_cover_letter_title_optional_variant = 2132017216;

public static int apply_native_form_empty_cell_text_cv = 2132017217;

public static int apply_native_form_empty_cell_text_generic = 2132017218;

public static int apply_native_form_filled_cell_text = 2132017219;

public static int apply_native_form_personal_info_title = 2132017220;

public static int apply_native_form_profile_details_title = 2132017221;

public static int apply_screening_questions_description = 2132017222;

public static int apply_screening_questions_privacy_policy = 2132017223;

public static int apply_send_application_button = 2132017224;

public static int apply_sending_button = 2132017225;

/**
 * Digits in names are compared as characters. apply_step_1_title and apply_step_2_title get the
 * adjacent values 2132017226 and 2132017227 because '1' (49) sorts below '2' (50), not because of
 * any numeric reading of the names.
 */
public static int apply_step_1_title = 2132017226;

public static int apply_step_2_title = 2132017227;

public static int apply_success_confirmation_title = 2132017228;

public static int apply_success_continue_to_listing_btn = 2132017229;

public static int apply_success_header = 2132017230;

public static int apply_success_title = 2132017231;

public static int apply_success_title_personalized = 2132017232;

public static int attractor_see_more_button = 2132017233;

public static int attractor_title_label = 2132017234;

public static int autosuggest_location_button_noresults = 2132017235;

public static int autosuggest_location_popular_cities = 2132017236;

public static int autosuggest_location_title = 2132017237;

public static int autosuggest_radius_text = 2132017238;

public static int badge_number_capped_template = 2132017239;

public static int badge_remote = 2132017240;

/**
 * The four bottom_navigation_tab_ fields hold 2132017241 through 2132017244, with their suffixes
 * in alphabetical order: alerts, more, my_jobs, search.
 */
public static int bottom_navigation_tab_alerts = 2132017241;

public static int bottom_navigation_tab_more = 2132017242;

public static int bottom_navigation_tab_my_jobs = 2132017243;

public static int bottom_navigation_tab_search = 2132017244;

/**
 * The nine bottom_sheet_ fields (2132017245 to 2132017253) come before the five bottomsheet_
 * fields (2132017254 to 2132017258). After "bottom", the underscore (95) sorts below s (115). The
 * two spellings are different identifiers and are not interchangeable.
 */
public static int bottom_sheet_behavior = 2132017245;

public static int bottom_sheet_collapse_description = 2132017246;

public static int bottom_sheet_dismiss_description = 2132017247;

public static int bottom_sheet_drag_handle_description = 2132017248;

public static int bottom_sheet_expand_description = 2132017249;

public static int bottom_sheet_notifications_opt_in_accept = 2132017250;

public static int bottom_sheet_notifications_opt_in_body = 2132017251;

public static int bottom_sheet_notifications_opt_in_label = 2132017252;

public static int bottom_sheet_notifications_opt_in_later = 2132017253;

public static int bottomsheet_action_collapse = 2132017254;

public static int bottomsheet_action_expand = 2132017255;

public static int bottomsheet_action_expand_halfway = 2132017256;

public static int bottomsheet_drag_handle_clicked = 2132017257;

public static int bottomsheet_drag_handle_content_description = 2132017258;

public static int character_counter_content_description = 2132017259;

public static int character_counter_overflowed_content_description = 2132017260;

public static int character_counter_pattern = 2132017261;

public static int clear_text_end_icon_content_description = 2132017262;

public static int close_drawer = 2132017263;

public static int close_sheet = 2132017264;

public static int collapsed = 2132017265;

/**
 * From this field on, values are one higher than position alone gives. Position 114 yields
 * 2132017266, yet this field holds 2132017267, because 2132017266 is skipped after collapsed. Code
 * that walks from the smallest value to the largest must not assume every number in between
 * belongs to a field.
 */
public static int com_facebook_device_auth_instructions = 2132017267;

public static int com_facebook_image_download_unknown_error = 2132017268;

public static int com_facebook_internet_permission_error_message = 2132017269;

public static int com_facebook_internet_permission_error_title = 2132017270;

public static int com_facebook_like_button_liked = 2132017271;

public static int com_facebook_like_button_not_liked = 2132017272;

public static int com_facebook_loading = 2132017273;

public static int com_facebook_loginview_cancel_action = 2132017274;

public static int com_facebook_loginview_log_in_button = 2132017275;

public static int com_facebook_loginview_log_in_button_continue = 2132017276;

public static int com_facebook_loginview_log_in_button_long = 2132017277;

public static int com_facebook_loginview_log_out_action = 2132017278;

public static int com_facebook_loginview_log_out_button = 2132017279;

public static int com_facebook_loginview_logged_in_as = 2132017280;

public static int com_facebook_loginview_logged_in_using_facebook = 2132017281;

public static int com_facebook_send_button_text = 2132017282;

public static int com_facebook_share_button_text = 2132017283;

public static int com_facebook_smart_device_instructions = 2132017284;

public static int com_facebook_smart_device_instructions_or = 2132017285;

public static int com_facebook_smart_login_confirmation_cancel = 2132017286;

public static int com_facebook_smart_login_confirmation_continue_as = 2132017287;

public static int com_facebook_smart_login_confirmation_title = 2132017288;

public static int com_facebook_tooltip_default = 2132017289;

/**
 * The 18 fields starting with common_ hold 2132017290 through 2132017307. For example, position
 * 138 plus the one skip so far gives 2132017152 + 138 + 1 = 2132017291 for the second of them.
 */
public static int common_google_play_services_enable_button = 2132017290;

public static int common_google_play_services_enable_text = 2132017291;

public static int common_google_play_services_enable_title = 2132017292;

public static int common_google_play_services_install_button = 2132017293;

public static int common_google_play_services_install_text = 2132017294;

public static int common_google_play_services_install_title = 2132017295;

public static int common_google_play_services_notification_channel_name = 2132017296;

public static int common_google_play_services_notification_ticker = 2132017297;

public static int common_google_play_services_unknown_issue = 2132017298;

public static int common_google_play_services_unsupported_text = 2132017299;

public static int common_google_play_services_update_button = 2132017300;

public static int common_google_play_services_update_text = 2132017301;

public static int common_google_play_services_update_title = 2132017302;

public static int common_google_play_services_updating_text = 2132017303;

public static int common_google_play_services_wear_update_text = 2132017304;

public static int common_open_on_phone = 2132017305;

public static int common_signin_button_text = 2132017306;

public static int common_signin_button_text_long = 2132017307;

public static int confirmation_screen_header_congratulations = 2132017308;

public static int confirmation_screen_sub_header_email_confirmation = 2132017309;

public static int confirmation_screen_sub_header_you_applied = 2132017310;

public static int connected_accounts_disconnect_label = 2132017311;

public static int contextual_hints_search_filters = 2132017312;

public static int contextual_hints_special_apply_button = 2132017313;

public static int copy_toast_msg = 2132017314;

/**
 * The 16 country_name_ fields hold 2132017315 through 2132017330. Their suffixes are ordered
 * character by character, so country_name_cam (2132017317) precedes country_name_car (2132017318):
 * the two names first differ at m (109) versus r (114).
 */
public static int country_name_at = 2132017315;

public static int country_name_be = 2132017316;

public static int country_name_cam = 2132017317;

public static int country_name_car = 2132017318;

public static int country_name_de = 2132017319;

public static int country_name_es = 2132017320;

public static int country_name_gb = 2132017321;

public static int country_name_ie = 2132017322;

public static int country_name_lu = 2132017323;

public static int country_name_mu = 2132017324;

public static int country_name_mx = 2132017325;

public static int country_name_ni = 2132017326;

public static int country_name_nl = 2132017327;

public static int country_name_pa = 2132017328;

public static int country_name_pt = 2132017329;

public static int country_name_za = 2132017330;

/**
 * The 16 cover_letter_ fields (2132017331 to 2132017346) precede the 10 coverletter_ fields
 * (2132017347 to 2132017356). At the sixth character, the underscore (95) sorts below l (108).
 */
public static int cover_letter_edit_character_counter = 2132017331;

public static int cover_letter_edit_dialog_discard_changes_message = 2132017332;

public static int cover_letter_edit_dialog_discard_changes_positive_button = 2132017333;

public static int cover_letter_edit_title = 2132017334;

public static int cover_letter_generator_cta_loading = 2132017335;

public static int cover_letter_generator_saved_preview = 2132017336;

public static int cover_letter_generator_success_attach_application = 2132017337;

public static int cover_letter_generator_success_body = 2132017338;

public static int cover_letter_generator_success_bottom_cta_continue = 2132017339;

public static int cover_letter_generator_success_bottom_cta_start = 2132017340;

public static int cover_letter_generator_success_editcoverletter = 2132017341;

public static int cover_letter_generator_success_editfilename = 2132017342;

public static int cover_letter_generator_success_flat_button_back = 2132017343;

public static int cover_letter_generator_success_save_to_profile = 2132017344;

public static int cover_letter_generator_success_title = 2132017345;

public static int cover_letter_generator_timeout_error_message = 2132017346;

/**
 * This name mixes cases. It must be referenced with the capital letters as written, since
 * coverletter_add_cv_component would be a different, undeclared identifier. Its place in the order
 * is set by "add" sorting before "bottomsheet" at the first differing character.
 */
public static int coverletter_add_CV_component = 2132017347;

public static int coverletter_bottomsheet_body_generated = 2132017348;

public static int coverletter_bottomsheet_headline_optional = 2132017349;

public static int coverletter_cv_upload_error_message = 2132017350;

public static int coverletter_disclaimer = 2132017351;

public static int coverletter_info_headline = 2132017352;

public static int coverletter_info_sub_headline = 2132017353;

public static int coverletter_loading_copy_1 = 2132017354;

public static int coverletter_loading_copy_2 = 2132017355;

public static int coverletter_loading_sub_headline = 2132017356;

public static int create_account_dialog_content = 2132017357;

public static int create_account_dialog_title = 2132017358;

public static int create_alert_dialog_btn_create = 2132017359;

public static int create_alert_dialog_subtitle = 2132017360;

public static int create_alert_dialog_title = 2132017361;

/**
 * The eight cv_parsing_ fields hold 2132017362 through 2132017369. Of these, the seven
 * cv_parsing_summary_ fields take the last seven values, 2132017363 through 2132017369.
 */
public static int cv_parsing_parsing_error = 2132017362;

public static int cv_parsing_summary_company_error = 2132017363;

public static int cv_parsing_summary_continue_button = 2132017364;

public static int cv_parsing_summary_date_error = 2132017365;

public static int cv_parsing_summary_finish_button = 2132017366;

public static int cv_parsing_summary_language_level_error = 2132017367;

public static int cv_parsing_summary_position_error = 2132017368;

public static int cv_parsing_summary_progress_button = 2132017369;

/**
 * The two data_ fields (2132017370 and 2132017371) come before the date_ fields because, at the
 * fourth character, a (97) sorts below e (101).
 */
public static int data_dog_application_id = 2132017370;

public static int data_dog_client_token = 2132017371;

/**
 * The 31 fields starting with date_ run from 2132017372 to 2132017402. They group into
 * date_input_, date_picker_, date_range_input_ and date_range_picker_ in that character order.
 */
public static int date_input_headline = 2132017372;

public static int date_input_headline_description = 2132017373;

public static int date_input_invalid_for_pattern = 2132017374;

public static int date_input_invalid_not_allowed = 2132017375;

public static int date_input_invalid_year_range = 2132017376;

public static int date_input_label = 2132017377;

public static int date_input_no_input_description = 2132017378;

public static int date_input_title = 2132017379;

public static int date_picker_headline = 2132017380;

public static int date_picker_headline_description = 2132017381;

public static int date_picker_navigate_to_year_description = 2132017382;

public static int date_picker_no_selection_description = 2132017383;

public static int date_picker_scroll_to_earlier_years = 2132017384;

public static int date_picker_scroll_to_later_years = 2132017385;

public static int date_picker_switch_to_calendar_mode = 2132017386;

public static int date_picker_switch_to_day_selection = 2132017387;

public static int date_picker_switch_to_input_mode = 2132017388;

public static int date_picker_switch_to_next_month = 2132017389;

public static int date_picker_switch_to_previous_month = 2132017390;

public static int date_picker_switch_to_year_selection = 2132017391;

public static int date_picker_title = 2132017392;

public static int date_picker_today_description = 2132017393;

public static int date_picker_year_picker_pane_title = 2132017394;

public static int date_range_input_invalid_range_input = 2132017395;

public static int date_range_input_title = 2132017396;

public static int date_range_picker_day_in_range = 2132017397;

public static int date_range_picker_end_headline = 2132017398;

public static int date_range_picker_scroll_to_next_month = 2132017399;

public static int date_range_picker_scroll_to_previous_month = 2132017400;

public static int date_range_picker_start_headline = 2132017401;

public static int date_range_picker_title = 2132017402;

public static int debug_alert_id = 2132017403;

/**
 * These seven deep_linking_ fields hold 2132017404 through 2132017410. The many sc_deep_linking_
 * fields are far away, at 2132018007 onward, because ordering uses the full name, and the sc_
 * prefix places them among the names beginning with s.
 */
public static int deep_linking_ijm_here_button_regex_pattern = 2132017404;

public static int deep_linking_ijm_here_button_tracking_code_regex_pattern = 2132017405;

public static int deep_linking_ja_job_regex_pattern = 2132017406;

public static int deep_linking_ja_job_tracking_code_regex_pattern = 2132017407;

public static int deep_linking_listing_criteo_tracking_code_regex_pattern = 2132017408;

public static int deep_linking_listing_ijbe_regex_pattern = 2132017409;

public static int deep_linking_listing_ijbe_tracking_code_regex_pattern = 2132017410;

public static int default_error_message = 2132017411;

public static int default_host = 2132017412;

public static int default_popup_window_title = 2132017413;

/**
 * Two values have now been skipped. Position 261 gives 2132017152 + 261 = 2132017413, and adding
 * the 2 skips gives 2132017415. 2132017414 is the value skipped after default_popup_window_title.
 */
public static int dialog = 2132017415;

public static int dialog_change_country_to_view_search_results = 2132017416;

public static int dialog_confirm_country_content = 2132017417;

public static int dialog_confirm_country_positive_text = 2132017418;

public static int dialog_select_country_content = 2132017419;

public static int dialog_select_country_title = 2132017420;

public static int dialog_select_language_content = 2132017421;

public static int dialog_select_language_title = 2132017422;

public static int dialog_unsupported_file_type = 2132017423;

/**
 * The six distance_unit_ fields hold 2132017424 through 2132017429. Each _one and _other pair with
 * the same middle part gets adjacent values, for example 2132017424 and 2132017425 for the km
 * pair.
 */
public static int distance_unit_km_one = 2132017424;

public static int distance_unit_km_other = 2132017425;

public static int distance_unit_miles_one = 2132017426;

public static int distance_unit_miles_other = 2132017427;

public static int distance_unit_one = 2132017428;

public static int distance_unit_other = 2132017429;

public static int dropdown_menu = 2132017430;

public static int edit_profile_title = 2132017431;

public static int email_settings_description = 2132017432;

public static int email_settings_title = 2132017433;

/**
 * The 15 fields starting with error_ hold 2132017434 through 2132017448. Code that tests whether a
 * value lies in this range depends on no field being added to or removed from the block.
 */
public static int error_a11y_label = 2132017434;

public static int error_address_not_available = 2132017435;

public static int error_alert_limit_reached_title = 2132017436;

public static int error_chips_try_again = 2132017437;

public static int error_chips_unable_to_delete = 2132017438;

public static int error_icon_content_description = 2132017439;

public static int error_internet_connection_details = 2132017440;

public static int error_location_not_available = 2132017441;

public static int error_message_questionnaire_input_field = 2132017442;

public static int error_message_screening_questions_radio_checkbox = 2132017443;

public static int error_no_internet = 2132017444;

public static int error_retry = 2132017445;

public static int error_sending_application = 2132017446;

public static int error_sending_application_already_applied = 2132017447;

public static int error_unsupported_location = 2132017448;

public static int expanded = 2132017449;

public static int exposed_dropdown_menu_content_description = 2132017450;

/**
 * Names sharing the word helpful or unhelpful are not adjacent in value: 2132017451 and 2132017452
 * here, 2132017793 for neither_helpful_nor_unhelpful, and 2132018235 and 2132018236 for the
 * somewhat_ pair. No scale order can be read from the numbers.
 */
public static int extremely_helpful = 2132017451;

public static int extremely_unhelpful = 2132017452;

public static int fab_transformation_scrim_behavior = 2132017453;

public static int fab_transformation_sheet_behavior = 2132017454;

public static int fallback_menu_item_copy_link = 2132017455;

public static int fallback_menu_item_open_in_browser = 2132017456;

public static int fallback_menu_item_share_link = 2132017457;

public static int fcm_fallback_notification_channel_label = 2132017458;

public static int fdt_coverletter_bottomsheet_body = 2132017459;

public static int fdt_coverletter_bottomsheet_cta = 2132017460;

public static int fdt_coverletter_bottomsheet_headline = 2132017461;

public static int fdt_coverletter_modal_body = 2132017462;

public static int fdt_coverletter_modal_cta = 2132017463;

public static int fdt_coverletter_modal_headline = 2132017464;

/**
 * The 19 file_manager_ fields hold 2132017465 through 2132017483. The five
 * file_upload_validation_error_ fields that follow continue the run from 2132017484 to 2132017488.
 */
public static int file_manager_add_new_cv_title = 2132017465;

public static int file_manager_add_other_document_title = 2132017466;

public static int file_manager_apply_cv_title = 2132017467;

public static int file_manager_apply_cv_upload_error = 2132017468;

public static int file_manager_apply_cv_uploading = 2132017469;

public static int file_manager_apply_file_size_description = 2132017470;

public static int file_manager_apply_other_documents_description = 2132017471;

public static int file_manager_apply_uploading_files = 2132017472;

public static int file_manager_corrupted_file = 2132017473;

public static int file_manager_cv_info_select = 2132017474;

public static int file_manager_default_cv_dialog_title = 2132017475;

public static int file_manager_dialog_select_smaller_file_message = 2132017476;

public static int file_manager_document_deselect = 2132017477;

public static int file_manager_document_preview = 2132017478;

public static int file_manager_document_select = 2132017479;

public static int file_manager_other_documents_info_select = 2132017480;

public static int file_manager_save_button = 2132017481;

public static int file_manager_toast_message_corrupted = 2132017482;

public static int file_manager_toast_message_download = 2132017483;

public static int file_upload_validation_error_file_not_supported_message_prefix = 2132017484;

public static int file_upload_validation_error_file_not_supported_title = 2132017485;

public static int file_upload_validation_error_file_size_limit_message = 2132017486;

public static int file_upload_validation_error_file_size_limit_title = 2132017487;

public static int file_upload_validation_error_total_files_size_limit_exceeded_message = 2132017488;

/**
 * A third skipped value, 2132017489, comes right before this field. Position 335 gives 2132017487,
 * and adding 3 skips yields 2132017490.
 */
public static int first_visit_job_alert_terms = 2132017490;

public static int forgotten_password_dialog_content = 2132017491;

public static int forgotten_password_dialog_title = 2132017492;

public static int forgotten_password_title = 2132017493;

/**
 * A fourth skip, 2132017494, falls between forgotten_password_title and this field. Position 339
 * plus 4 gives 2132017152 + 339 + 4 = 2132017495.
 */
public static int general_day = 2132017495;

public static int general_hour = 2132017496;

public static int general_month = 2132017497;

public static int general_week = 2132017498;

public static int general_year = 2132017499;

/**
 * The 68 generic_ fields form the longest run so far, 2132017500 through 2132017567. Within it,
 * generic_capeTown keeps its uppercase T, but its place is decided earlier in the name, where
 * "can" versus "cap" compares n (110) with p (112).
 */
public static int generic_alert_something_wrong_try_again = 2132017500;

public static int generic_amadora = 2132017501;

public static int generic_amsterdam = 2132017502;

public static int generic_antwerp = 2132017503;

public static int generic_barcelona = 2132017504;

public static int generic_berlin = 2132017505;

public static int generic_birmingham = 2132017506;

public static int generic_cancel = 2132017507;

public static int generic_capeTown = 2132017508;

public static int generic_charleroi = 2132017509;

public static int generic_clear = 2132017510;

public static int generic_confirm = 2132017511;

public static int generic_delete = 2132017512;

public static int generic_divider_or = 2132017513;

public static int generic_done = 2132017514;

public static int generic_durban = 2132017515;

public static int generic_email_address = 2132017516;

public static int generic_email_validation_error = 2132017517;

public static int generic_error = 2132017518;

public static int generic_error_retry_something_went_wrong = 2132017519;

public static int generic_facebook = 2132017520;

public static int generic_first_name = 2132017521;

public static int generic_ghent = 2132017522;

public static int generic_google = 2132017523;

public static int generic_grant_permission_files_message = 2132017524;

public static int generic_grant_permission_location_message = 2132017525;

public static int generic_graz = 2132017526;

public static int generic_hague = 2132017527;

public static int generic_hamburg = 2132017528;

public static int generic_johannesburg = 2132017529;

public static int generic_last_name = 2132017530;

public static int generic_leeds = 2132017531;

public static int generic_legal_label = 2132017532;

public static int generic_legal_label_updated = 2132017533;

public static int generic_linz = 2132017534;

public static int generic_lisbon = 2132017535;

public static int generic_log_in = 2132017536;

public static int generic_log_out = 2132017537;

public static int generic_login_signup = 2132017538;

public static int generic_london = 2132017539;

public static int generic_lyon = 2132017540;

public static int generic_madrid = 2132017541;

public static int generic_mark_as_applied = 2132017542;

public static int generic_marseille = 2132017543;

public static int generic_munich = 2132017544;

public static int generic_next = 2132017545;

public static int generic_no = 2132017546;

public static int generic_off_label = 2132017547;

public static int generic_ok = 2132017548;

public static int generic_on_label = 2132017549;

public static int generic_option_next = 2132017550;

public static int generic_paris = 2132017551;

public static int generic_porto = 2132017552;

public static int generic_profile_details = 2132017553;

public static int generic_required_field = 2132017554;

public static int generic_rotterdam = 2132017555;

public static int generic_save = 2132017556;

public static int generic_search = 2132017557;

public static int generic_settings = 2132017558;

public static int generic_signup = 2132017559;

public static int generic_signup_facebook = 2132017560;

public static int generic_signup_google = 2132017561;

public static int generic_skip = 2132017562;

public static int generic_system_settings = 2132017563;

public static int generic_valencia = 2132017564;

public static int generic_validation_required_field = 2132017565;

public static int generic_vienna = 2132017566;

public static int generic_yes = 2132017567;

/**
 * Two values, 2132017568 and 2132017569, are skipped between generic_yes and this field. That
 * brings the total to 6: position 412 gives 2132017564, plus 6 gives 2132017570.
 */
public static int google_consent_popup_cta = 2132017570;

public static int google_consent_popup_text = 2132017571;

public static int google_consent_popup_text_headline = 2132017572;

public static int google_consent_popup_title = 2132017573;

public static int google_consent_popup_toggle = 2132017574;

/**
 * Two more values, 2132017575 and 2132017576, are skipped before this field, for 8 in total.
 * Position 417 plus 8 yields 2132017577.
 */
public static int harmonised_facade_host = 2132017577;

public static int hide_bottom_view_on_scroll_behavior = 2132017578;

public static int icon_content_description = 2132017579;

public static int in_progress = 2132017580;

public static int indeterminate = 2132017581;

public static int item_view_role_description = 2132017582;

public static int job_alert_creation_terms = 2132017583;

/**
 * The six job_alert_onboarding_ fields (2132017584 to 2132017589) and the other job_ names sort
 * before the eight jobalert_ fields (2132017594 to 2132017601). After "job", the underscore (95)
 * sorts below a (97).
 */
public static int job_alert_onboarding_emails = 2132017584;

public static int job_alert_onboarding_headline = 2132017585;

public static int job_alert_onboarding_push_notifications = 2132017586;

public static int job_alert_onboarding_snackbar_button = 2132017587;

public static int job_alert_onboarding_snackbar_message = 2132017588;

public static int job_alert_onboarding_sub_headline = 2132017589;

public static int job_header_salary_details_pattern = 2132017590;

public static int job_header_show_salary_button = 2132017591;

public static int job_name_with_number_pattern = 2132017592;

public static int job_search_selected_country_info = 2132017593;

public static int jobalert_create_alert_screen_title = 2132017594;

public static int jobalert_create_delivery_daily = 2132017595;

public static int jobalert_create_delivery_instantly = 2132017596;

public static int jobalert_create_delivery_twice = 2132017597;

public static int jobalert_created_success_check_email_info = 2132017598;

public static int jobalert_created_success_info = 2132017599;

public static int jobalert_delete_alert_button = 2132017600;

public static int jobalert_edit_alert_screen_title = 2132017601;

public static int label_radius = 2132017602;

/**
 * The eight fields starting with language_ hold 2132017603 through 2132017610.
 * language_change_label comes first because c sorts below every other suffix initial in the block.
 */
public static int language_change_label = 2132017603;

public static int language_dutch = 2132017604;

public static int language_english = 2132017605;

public static int language_french = 2132017606;

public static int language_german = 2132017607;

public static int language_luxembourgish = 2132017608;

public static int language_portuguese = 2132017609;

public static int language_spanish = 2132017610;

public static int legacy_auth_cookie_key_name = 2132017611;

/**
 * The 47 fields starting with listing_ hold 2132017612 through 2132017658 without a skip. As
 * initialized, no two fields in the whole class share a value, so a map built from value to name
 * over all fields ends up with 1123 entries.
 */
public static int listing_additional_info_title = 2132017612;

public static int listing_apply_button_text = 2132017613;

public static int listing_apply_now = 2132017614;

public static int listing_apply_via_email = 2132017615;

/**
 * Uppercase letters sort below the underscore. listing_bottomSheet_applyButton_subHeader
 * (2132017616) precedes listing_bottom_sheet_apply_button_interested (2132017617) because S (83)
 * is below _ (95) at the first differing character.
 */
public static int listing_bottomSheet_applyButton_subHeader = 2132017616;

public static int listing_bottom_sheet_apply_button_interested = 2132017617;

public static int listing_button_already_applied = 2132017618;

public static int listing_contact_recruiter = 2132017619;

public static int listing_contact_section = 2132017620;

public static int listing_create_alert_banner = 2132017621;

public static int listing_dialog_job_not_found_title = 2132017622;

public static int listing_first_applicant = 2132017623;

public static int listing_first_applicant_customized = 2132017624;

public static int listing_header_already_applied = 2132017625;

public static int listing_header_already_applied_capitalized = 2132017626;

public static int listing_header_application_state_label_pending = 2132017627;

public static int listing_header_application_state_label_pending_add_cv = 2132017628;

public static int listing_header_application_state_label_pending_have_you_applied = 2132017629;

public static int listing_header_cta_complete_your_application = 2132017630;

public static int listing_header_date_label_expired_today = 2132017631;

/**
 * The five listing_header_date_label_ fields hold 2132017631 through 2132017635. Their suffixes
 * are in character order (expired_today, expires_in_n_days, expires_today, expires_tomorrow,
 * offer_expired), so the numbers give no time order.
 */
public static int listing_header_date_label_expires_in_n_days = 2132017632;

public static int listing_header_date_label_expires_today = 2132017633;

public static int listing_header_date_label_expires_tomorrow = 2132017634;

public static int listing_header_date_label_offer_expired = 2132017635;

public static int listing_header_label_easy_apply = 2132017636;

public static int listing_header_label_no_cover_letter = 2132017637;

public static int listing_last_chance = 2132017638;

public static int listing_last_chance_customized = 2132017639;

public static int listing_not_available_message = 2132017640;

public static int listing_offer_expired = 2132017641;

public static int listing_option_report_job = 2132017642;

/**
 * The five listing_predicted_salary_ fields take 2132017643 to 2132017647 in the order annual,
 * daily, hourly, monthly, weekly. That order is alphabetical, not by length of period, so
 * comparing the values gives no duration ranking.
 */
public static int listing_predicted_salary_annual = 2132017643;

public static int listing_predicted_salary_daily = 2132017644;

public static int listing_predicted_salary_hourly = 2132017645;

public static int listing_predicted_salary_monthly = 2132017646;

public static int listing_predicted_salary_weekly = 2132017647;

public static int listing_recommendations_section_title = 2132017648;

public static int listing_salary_header_prediction = 2132017649;

public static int listing_salary_section_header_salary_information = 2132017650;

public static int listing_salary_section_subheader_amount = 2132017651;

public static int listing_salary_section_subheader_by_brand = 2132017652;

public static int listing_salary_section_subheader_check_salary = 2132017653;

public static int listing_salary_section_subheader_prediction = 2132017654;

public static int listing_saved = 2132017655;

public static int listing_share_message = 2132017656;

public static int listing_toolbar_menu_share = 2132017657;

public static int listing_toolbar_title = 2132017658;

/**
 * The 19 login_ fields hold 2132017659 through 2132017677. Each is at its position plus 8 skips;
 * login_automatic_login_error_message, for instance, is at position 499, giving 2132017152 + 499 +
 * 8 = 2132017659.
 */
public static int login_automatic_login_error_message = 2132017659;

public static int login_continue_with_email = 2132017660;

public static int login_dialog_agree_button = 2132017661;

public static int login_email_hint = 2132017662;

public static int login_forgotten_password = 2132017663;

public static int login_logged_in = 2132017664;

public static int login_logout_succeed = 2132017665;

public static int login_magic_link_confirmation_type_password = 2132017666;

public static int login_mailbox_chooser_open_email_app = 2132017667;

public static int login_no_user_status_message = 2132017668;

public static int login_password_hint = 2132017669;

public static int login_profile_exist = 2132017670;

public static int login_profile_for_email_exists_label = 2132017671;

public static int login_request_failed = 2132017672;

/**
 * When one of these values is boxed to Integer, comparing two boxes with == compares references.
 * Values this large lie outside the range -128 to 127 that Integer.valueOf is required to cache,
 * so boxed values must be compared with equals or unboxed first.
 */
public static int login_reset_button = 2132017673;

public static int login_user_status_message = 2132017674;

public static int login_wall_salary_header = 2132017675;

public static int login_wall_salary_subheader = 2132017676;

public static int login_welcome_message_personalized = 2132017677;

/**
 * The 11 m3_ fields sort before magic_ because the digit 3 (51) is below every letter. They hold
 * 2132017678 through 2132017688; the first is at position 518 plus 8 skips.
 */
public static int m3_sys_motion_easing_emphasized = 2132017678;

public static int m3_sys_motion_easing_emphasized_accelerate = 2132017679;

public static int m3_sys_motion_easing_emphasized_decelerate = 2132017680;

public static int m3_sys_motion_easing_emphasized_path_data = 2132017681;

public static int m3_sys_motion_easing_legacy = 2132017682;

public static int m3_sys_motion_easing_legacy_accelerate = 2132017683;

public static int m3_sys_motion_easing_legacy_decelerate = 2132017684;

public static int m3_sys_motion_easing_linear = 2132017685;

public static int m3_sys_motion_easing_standard = 2132017686;

public static int m3_sys_motion_easing_standard_accelerate = 2132017687;

public static int m3_sys_motion_easing_standard_decelerate = 2132017688;

public static int magic_link_confirmation_button = 2132017689;

public static int magic_link_confirmation_title = 2132017690;

public static int map_title = 2132017691;

/**
 * The 22 fields starting with material_ hold 2132017692 through 2132017713. The separate
 * material_timepicker_, mtrl_timepicker_ and time_picker_ blocks are far apart in value, because
 * the ordering follows the full names.
 */
public static int material_clock_display_divider = 2132017692;

public static int material_clock_toggle_content_description = 2132017693;

public static int material_hour_24h_suffix = 2132017694;

public static int material_hour_selection = 2132017695;

public static int material_hour_suffix = 2132017696;

public static int material_minute_selection = 2132017697;

public static int material_minute_suffix = 2132017698;

public static int material_motion_easing_accelerated = 2132017699;

public static int material_motion_easing_decelerated = 2132017700;

public static int material_motion_easing_emphasized = 2132017701;

public static int material_motion_easing_linear = 2132017702;

public static int material_motion_easing_standard = 2132017703;

public static int material_slider_range_end = 2132017704;

public static int material_slider_range_start = 2132017705;

public static int material_slider_value = 2132017706;

public static int material_timepicker_am = 2132017707;

public static int material_timepicker_clock_mode_description = 2132017708;

public static int material_timepicker_hour = 2132017709;

public static int material_timepicker_minute = 2132017710;

public static int material_timepicker_pm = 2132017711;

public static int material_timepicker_select_time = 2132017712;

public static int material_timepicker_text_input_mode_description = 2132017713;

public static int messenger_send_button_text = 2132017714;

/**
 * The 62 mtrl_ fields form one run from 2132017715 to 2132017776. For example,
 * mtrl_picker_a11y_next_month is at position 570, and 2132017152 + 570 + 8 gives its 2132017730.
 */
public static int mtrl_badge_numberless_content_description = 2132017715;

public static int mtrl_checkbox_button_icon_path_checked = 2132017716;

public static int mtrl_checkbox_button_icon_path_group_name = 2132017717;

public static int mtrl_checkbox_button_icon_path_indeterminate = 2132017718;

public static int mtrl_checkbox_button_icon_path_name = 2132017719;

public static int mtrl_checkbox_button_path_checked = 2132017720;

public static int mtrl_checkbox_button_path_group_name = 2132017721;

public static int mtrl_checkbox_button_path_name = 2132017722;

public static int mtrl_checkbox_button_path_unchecked = 2132017723;

public static int mtrl_checkbox_state_description_checked = 2132017724;

public static int mtrl_checkbox_state_description_indeterminate = 2132017725;

public static int mtrl_checkbox_state_description_unchecked = 2132017726;

public static int mtrl_chip_close_icon_content_description = 2132017727;

public static int mtrl_exceed_max_badge_number_content_description = 2132017728;

public static int mtrl_exceed_max_badge_number_suffix = 2132017729;

public static int mtrl_picker_a11y_next_month = 2132017730;

public static int mtrl_picker_a11y_prev_month = 2132017731;

public static int mtrl_picker_announce_current_range_selection = 2132017732;

public static int mtrl_picker_announce_current_selection = 2132017733;

public static int mtrl_picker_announce_current_selection_none = 2132017734;

public static int mtrl_picker_cancel = 2132017735;

public static int mtrl_picker_confirm = 2132017736;

public static int mtrl_picker_date_header_selected = 2132017737;

public static int mtrl_picker_date_header_title = 2132017738;

public static int mtrl_picker_date_header_unselected = 2132017739;

public static int mtrl_picker_day_of_week_column_header = 2132017740;

public static int mtrl_picker_end_date_description = 2132017741;

public static int mtrl_picker_invalid_format = 2132017742;

public static int mtrl_picker_invalid_format_example = 2132017743;

public static int mtrl_picker_invalid_format_use = 2132017744;

public static int mtrl_picker_invalid_range = 2132017745;

public static int mtrl_picker_navigate_to_current_year_description = 2132017746;

public static int mtrl_picker_navigate_to_year_description = 2132017747;

public static int mtrl_picker_out_of_range = 2132017748;

public static int mtrl_picker_range_header_only_end_selected = 2132017749;

public static int mtrl_picker_range_header_only_start_selected = 2132017750;

public static int mtrl_picker_range_header_selected = 2132017751;

public static int mtrl_picker_range_header_title = 2132017752;

public static int mtrl_picker_range_header_unselected = 2132017753;

public static int mtrl_picker_save = 2132017754;

public static int mtrl_picker_start_date_description = 2132017755;

public static int mtrl_picker_text_input_date_hint = 2132017756;

public static int mtrl_picker_text_input_date_range_end_hint = 2132017757;

public static int mtrl_picker_text_input_date_range_start_hint = 2132017758;

public static int mtrl_picker_text_input_day_abbr = 2132017759;

public static int mtrl_picker_text_input_month_abbr = 2132017760;

public static int mtrl_picker_text_input_year_abbr = 2132017761;

public static int mtrl_picker_today_description = 2132017762;

public static int mtrl_picker_toggle_to_calendar_input_mode = 2132017763;

public static int mtrl_picker_toggle_to_day_selection = 2132017764;

public static int mtrl_picker_toggle_to_text_input_mode = 2132017765;

public static int mtrl_picker_toggle_to_year_selection = 2132017766;

/**
 * The eight mtrl_switch_ fields hold 2132017767 through 2132017774. Their suffixes end in words
 * like checked, pressed and unchecked, but those words are ordered only by spelling.
 */
public static int mtrl_switch_thumb_group_name = 2132017767;

public static int mtrl_switch_thumb_path_checked = 2132017768;

public static int mtrl_switch_thumb_path_morphing = 2132017769;

public static int mtrl_switch_thumb_path_name = 2132017770;

public static int mtrl_switch_thumb_path_pressed = 2132017771;

public static int mtrl_switch_thumb_path_unchecked = 2132017772;

public static int mtrl_switch_track_decoration_path = 2132017773;

public static int mtrl_switch_track_path = 2132017774;

public static int mtrl_timepicker_cancel = 2132017775;

public static int mtrl_timepicker_confirm = 2132017776;

/**
 * The two my_jobs_ fields (2132017777 and 2132017778) precede the 11 myjobs_ fields (2132017779 to
 * 2132017789). After "my", the underscore (95) sorts below j (106). The two spellings are distinct
 * identifiers.
 */
public static int my_jobs_saved_login_wall_header = 2132017777;

public static int my_jobs_saved_login_wall_subheader = 2132017778;

public static int myjobs_applications_banner_header = 2132017779;

public static int myjobs_applications_tab = 2132017780;

public static int myjobs_no_applications_description = 2132017781;

public static int myjobs_no_applications_title = 2132017782;

public static int myjobs_no_saved_jobs_description = 2132017783;

public static int myjobs_no_saved_jobs_title = 2132017784;

public static int myjobs_no_viewed_description = 2132017785;

public static int myjobs_no_viewed_title = 2132017786;

public static int myjobs_saved_banner_header = 2132017787;

public static int myjobs_saved_tab = 2132017788;

public static int myjobs_viewed_tab = 2132017789;

public static int nav_app_bar_navigate_up_description = 2132017790;

public static int nav_app_bar_open_drawer_description = 2132017791;

public static int navigation_menu = 2132017792;

public static int neither_helpful_nor_unhelpful = 2132017793;

public static int not_selected = 2132017794;

public static int notification_cv_upload_message = 2132017795;

public static int notification_expiring_offer_in_1_day_title = 2132017796;

public static int notification_expiring_offer_in_3_days_title = 2132017797;

public static int notification_log_in_message = 2132017798;

public static int notification_recent_search_title = 2132017799;

public static int notification_settings_tips = 2132017800;

public static int notification_settings_tips_description = 2132017801;

/**
 * Short single-word names such as off, on, tab, space, dialog, selected, expanded and collapsed
 * are easy to shadow. A local variable or field with the same simple name hides a static import of
 * the field, so such reads should use the class-qualified form. Here off is 2132017802 and on is
 * 2132017804, with old_job_alert_terms between them.
 */
public static int off = 2132017802;

public static int old_job_alert_terms = 2132017803;

public static int on = 2132017804;

/**
 * The 33 onboarding_ fields hold 2132017805 through 2132017837. onboarding_seperator_or keeps its
 * spelling as written, and references must match it exactly.
 */
public static int onboarding_categorie_description = 2132017805;

public static int onboarding_categorie_graduate = 2132017806;

public static int onboarding_categorie_headline = 2132017807;

public static int onboarding_categorie_highlight = 2132017808;

public static int onboarding_categorie_marketing = 2132017809;

public static int onboarding_categorie_mini_job = 2132017810;

public static int onboarding_categorie_quereinsteiger = 2132017811;

public static int onboarding_categorie_temporary_job = 2132017812;

public static int onboarding_categorie_trainee = 2132017813;

public static int onboarding_double_click_to_exit_message = 2132017814;

public static int onboarding_flat_button = 2132017815;

public static int onboarding_letsgo_cta = 2132017816;

public static int onboarding_letsgo_description = 2132017817;

public static int onboarding_letsgo_headline = 2132017818;

public static int onboarding_seperator_or = 2132017819;

public static int onboarding_skill_input_placeholder = 2132017820;

public static int onboarding_skill_multiple_description = 2132017821;

public static int onboarding_skill_multiple_headline = 2132017822;

public static int onboarding_skill_multiple_highlight = 2132017823;

public static int onboarding_snackbar_limit = 2132017824;

public static int onboarding_welcome_label = 2132017825;

public static int onboarding_what_hint = 2132017826;

public static int onboarding_what_input_placeholder = 2132017827;

public static int onboarding_what_multiple_description = 2132017828;

public static int onboarding_what_multiple_headline = 2132017829;

public static int onboarding_what_multiple_highlight = 2132017830;

public static int onboarding_what_next_button = 2132017831;

public static int onboarding_what_not_sure = 2132017832;

public static int onboarding_what_secondary_cta = 2132017833;

public static int onboarding_what_skills_add_button = 2132017834;

public static int onboarding_what_skills_label = 2132017835;

public static int onboarding_where_hint = 2132017836;

public static int onboarding_where_show_me_jobs_button = 2132017837;

/**
 * The 14 options_ fields hold 2132017838 through 2132017851. The block ends at
 * options_share_subject, right before password_toggle_content_description (2132017852).
 */
public static int options_application_settings_label = 2132017838;

public static int options_connected_account = 2132017839;

public static int options_contact_us = 2132017840;

public static int options_country = 2132017841;

public static int options_feedback = 2132017842;

public static int options_feedback_email_body = 2132017843;

public static int options_feedback_email_footer = 2132017844;

public static int options_language = 2132017845;

public static int options_my_profile = 2132017846;

public static int options_notification_settings_label = 2132017847;

public static int options_rate_app = 2132017848;

public static int options_share_app = 2132017849;

public static int options_share_body = 2132017850;

public static int options_share_subject = 2132017851;

public static int password_toggle_content_description = 2132017852;

public static int path_password_eye = 2132017853;

public static int path_password_eye_mask_strike_through = 2132017854;

public static int path_password_eye_mask_visible = 2132017855;

public static int path_password_strike_through = 2132017856;

/**
 * The 81 profile_ fields, 2132017857 through 2132017937, are the largest block before the sc_
 * names. Several contain capitals, such as profile_cv_cvSection_preview,
 * profile_myDocuments_general_setAsDefault and profile_segmentedControl_cv_title, and each must be
 * written with its exact case.
 */
public static int profile_cv_cvSection_preview = 2132017857;

public static int profile_cv_cvSection_replace = 2132017858;

public static int profile_cv_cvSection_upload = 2132017859;

public static int profile_cv_parsing_toast_success = 2132017860;

public static int profile_education_add_education_date = 2132017861;

public static int profile_education_add_education_degree = 2132017862;

public static int profile_education_add_education_fieldOfStudy = 2132017863;

public static int profile_education_add_education_institution = 2132017864;

public static int profile_education_add_education_title = 2132017865;

public static int profile_education_edit_education_title = 2132017866;

public static int profile_education_empty_state_text = 2132017867;

public static int profile_education_empty_state_title = 2132017868;

public static int profile_education_title = 2132017869;

public static int profile_files_cv_title = 2132017870;

public static int profile_files_other_documents_title = 2132017871;

public static int profile_job_preferences_desired_jobs_cta_empty = 2132017872;

public static int profile_job_preferences_desired_jobs_cta_filled = 2132017873;

public static int profile_job_preferences_desired_jobs_text = 2132017874;

public static int profile_job_preferences_desired_jobs_title = 2132017875;

public static int profile_job_preferences_desired_locations_cta_empty = 2132017876;

public static int profile_job_preferences_desired_locations_cta_filled = 2132017877;

public static int profile_job_preferences_desired_locations_text = 2132017878;

public static int profile_job_preferences_desired_locations_title = 2132017879;

public static int profile_job_preferences_section_title = 2132017880;

public static int profile_label_new = 2132017881;

/**
 * The five profile_languages_add_language_proficiency_ suffixed fields hold 2132017885 through
 * 2132017889 in the order basic, full_professional, limited, native, professional. This is
 * spelling order, so value comparisons do not rank proficiency.
 */
public static int profile_languages_add_language_language = 2132017882;

public static int profile_languages_add_language_language_placeholder = 2132017883;

public static int profile_languages_add_language_proficiency = 2132017884;

public static int profile_languages_add_language_proficiency_basic = 2132017885;

public static int profile_languages_add_language_proficiency_full_professional = 2132017886;

public static int profile_languages_add_language_proficiency_limited = 2132017887;

public static int profile_languages_add_language_proficiency_native = 2132017888;

public static int profile_languages_add_language_proficiency_professional = 2132017889;

public static int profile_languages_add_language_title = 2132017890;

public static int profile_languages_empty_state_text = 2132017891;

public static int profile_languages_empty_state_title = 2132017892;

public static int profile_languages_title = 2132017893;

public static int profile_languages_title_edit = 2132017894;

public static int profile_myDocuments_general_setAsDefault = 2132017895;

public static int profile_myDocuments_supportingDocuments_button = 2132017896;

public static int profile_myDocuments_supportingDocuments_header = 2132017897;

public static int profile_myDocuments_supportingDocuments_subHeader = 2132017898;

public static int profile_section_add_cv_btn_cv_parsing = 2132017899;

public static int profile_section_add_cv_btn_cv_parsing_loading_state = 2132017900;

public static int profile_section_add_cv_details = 2132017901;

public static int profile_section_add_cv_message = 2132017902;

public static int profile_section_anonymous_bullet_1 = 2132017903;

public static int profile_section_anonymous_bullet_2 = 2132017904;

public static int profile_section_anonymous_bullet_3 = 2132017905;

public static int profile_section_anonymous_header = 2132017906;

public static int profile_section_authorized_btn_edit = 2132017907;

public static int profile_section_authorized_header_welcome = 2132017908;

public static int profile_segmentedControl_cv_title = 2132017909;

public static int profile_segmentedControl_whatIBring_title = 2132017910;

public static int profile_segmentedControl_whatImLooking_title = 2132017911;

public static int profile_skills_empty_view_subtitle = 2132017912;

public static int profile_skills_empty_view_title = 2132017913;

public static int profile_skills_item_count_label = 2132017914;

public static int profile_skills_section_title = 2132017915;

public static int profile_title = 2132017916;

/**
 * The 21 profile_work_experience_ fields hold 2132017917 through 2132017937. The last of them ends
 * the run just before the final skipped value.
 */
public static int profile_work_experience_add_experience_company_name = 2132017917;

public static int profile_work_experience_add_experience_date_toggle = 2132017918;

public static int profile_work_experience_add_experience_end_date = 2132017919;

public static int profile_work_experience_add_experience_job_title = 2132017920;

public static int profile_work_experience_add_experience_start_date = 2132017921;

public static int profile_work_experience_add_experience_title = 2132017922;

public static int profile_work_experience_alert_text = 2132017923;

public static int profile_work_experience_alert_title = 2132017924;

public static int profile_work_experience_date = 2132017925;

public static int profile_work_experience_duration_end_current = 2132017926;

public static int profile_work_experience_edit_experience_title = 2132017927;

public static int profile_work_experience_empty_state_text = 2132017928;

public static int profile_work_experience_empty_state_title = 2132017929;

public static int profile_work_experience_general_edit = 2132017930;

public static int profile_work_experience_general_remove = 2132017931;

public static int profile_work_experience_remove_alert_message = 2132017932;

public static int profile_work_experience_remove_alert_title = 2132017933;

public static int profile_work_experience_section_title_career = 2132017934;

public static int profile_work_experience_section_title_files = 2132017935;

public static int profile_work_experience_section_title_general = 2132017936;

public static int profile_work_experience_work_experience = 2132017937;

/**
 * The ninth and last skip, 2132017938, falls between the previous field and this one. Position 778
 * gives 2132017930, and adding 9 yields 2132017939; every later field also carries the offset of
 * 9.
 */
public static int push_notification_create_alert_body = 2132017939;

public static int push_notification_create_alert_title = 2132017940;

public static int push_notification_job_skills_body = 2132017941;

public static int push_notification_job_skills_title = 2132017942;

public static int push_notification_multi_saved_jobs = 2132017943;

public static int push_notification_no_activity_body = 2132017944;

public static int push_notification_no_activity_firstday_body = 2132017945;

public static int push_notification_no_activity_firstday_title = 2132017946;

public static int push_notification_no_activity_title = 2132017947;

public static int push_notification_single_saved_job = 2132017948;

/**
 * The ten push_p_ and push_s_ fields hold 2132017949 through 2132017958. Each group of five has
 * the same suffix order (rad_where, what, what_rad_where, what_where, where), so matching fields
 * in the two groups are exactly 5 apart, as with 2132017949 and 2132017954.
 */
public static int push_p_rad_where = 2132017949;

public static int push_p_what = 2132017950;

public static int push_p_what_rad_where = 2132017951;

public static int push_p_what_where = 2132017952;

public static int push_p_where = 2132017953;

public static int push_s_rad_where = 2132017954;

public static int push_s_what = 2132017955;

public static int push_s_what_rad_where = 2132017956;

public static int push_s_what_where = 2132017957;

public static int push_s_where = 2132017958;

public static int push_title_name = 2132017959;

public static int qualtrics_channel_description = 2132017960;

public static int qualtrics_channel_name = 2132017961;

public static int qualtrics_close_button = 2132017962;

public static int qualtrics_dialog_text = 2132017963;

public static int qualtrics_submit_button = 2132017964;

public static int range_end = 2132017965;

public static int range_start = 2132017966;

public static int recommendations_on_apply_header = 2132017967;

public static int recommended_after_login_label = 2132017968;

public static int recommended_alert_copy_emptystate = 2132017969;

public static int recommended_login_hint_label = 2132017970;

public static int recommended_login_hint_label_selection = 2132017971;

/**
 * The nine registration_ fields hold 2132017972 through 2132017980. For example,
 * registration_app_name is at position 811, and 2132017152 + 811 + 9 = 2132017972.
 */
public static int registration_app_name = 2132017972;

public static int registration_create_account_title = 2132017973;

public static int registration_notification_failed = 2132017974;

public static int registration_notification_success = 2132017975;

public static int registration_prefilled_fields_title = 2132017976;

public static int registration_privacy_policy_label = 2132017977;

public static int registration_profile_complete_hint = 2132017978;

public static int registration_submit_creating_button = 2132017979;

public static int registration_terms_of_use_label = 2132017980;

public static int report_third_party_content = 2132017981;

/**
 * The 15 result_list_ fields (2132017982 to 2132017996) come before the two resultlist_ fields
 * (2132017997 and 2132017998). After "result", the underscore (95) sorts below l (108).
 */
public static int result_list_header_semantic_extensions = 2132017982;

public static int result_list_login_bottom_sheet_label_with_recommendations_variant = 2132017983;

public static int result_list_login_bottom_sheet_label_without_recommendations_variant = 2132017984;

public static int result_list_login_bottom_sheet_value_proposal = 2132017985;

public static int result_list_no_results_item_details = 2132017986;

public static int result_list_no_results_item_title = 2132017987;

public static int result_list_no_results_suggested_separator = 2132017988;

public static int result_list_separator_recommended_jobs = 2132017989;

public static int result_list_separator_regional_extension = 2132017990;

public static int result_list_separator_user_recommendations = 2132017991;

public static int result_list_sort_by = 2132017992;

public static int result_list_sort_date = 2132017993;

public static int result_list_sort_distance = 2132017994;

public static int result_list_sort_relevance = 2132017995;

public static int result_list_sort_salary = 2132017996;

public static int resultlist_alerts_separator = 2132017997;

public static int resultlist_create_job_alert_banner = 2132017998;

/**
 * The 188 sc_ fields run without a gap from 2132017999 to 2132018186. This first one is at
 * position 838 plus 9 skips. Crossing from 2132017999 to 2132018000 inside the block has no
 * special meaning.
 */
public static int sc_company_hub_listing_id_prefix_regex = 2132017999;

public static int sc_company_hub_listing_id_suffix_regex = 2132018000;

public static int sc_company_hub_listing_url_regex = 2132018001;

public static int sc_company_hub_url_regex = 2132018002;

public static int sc_content_description_star_remove_offer = 2132018003;

public static int sc_content_description_star_save_offer = 2132018004;

/**
 * The two sc_deep_link_ fields (2132018005 and 2132018006) come before the 30 sc_deep_linking_
 * fields (2132018007 to 2132018036). At the character after "link", the underscore (95) sorts
 * below i (105).
 */
public static int sc_deep_link_http_schema = 2132018005;

public static int sc_deep_link_https_schema = 2132018006;

public static int sc_deep_linking_adjust_path_part_listing_id = 2132018007;

public static int sc_deep_linking_adjust_path_part_listing_view = 2132018008;

public static int sc_deep_linking_adjust_path_part_locale = 2132018009;

public static int sc_deep_linking_adjust_path_part_source = 2132018010;

public static int sc_deep_linking_adjust_query_param_deeplink = 2132018011;

public static int sc_deep_linking_adjust_query_param_fallback = 2132018012;

public static int sc_deep_linking_adjust_query_param_redirect = 2132018013;

public static int sc_deep_linking_adjust_query_param_source = 2132018014;

public static int sc_deep_linking_adjust_query_param_tracker_ids = 2132018015;

public static int sc_deep_linking_apply_complete_application_regex_pattern = 2132018016;

public static int sc_deep_linking_apply_confirmation_regex_pattern = 2132018017;

public static int sc_deep_linking_apply_ijbe_regex_pattern = 2132018018;

public static int sc_deep_linking_apply_ijm_regex_pattern = 2132018019;

public static int sc_deep_linking_apply_one_click_apply_regex_pattern = 2132018020;

public static int sc_deep_linking_clc_expiring_listing_regex_pattern = 2132018021;

public static int sc_deep_linking_clc_shared_listing_regex_pattern = 2132018022;

public static int sc_deep_linking_clc_unknown_regex_pattern = 2132018023;

public static int sc_deep_linking_excluded_regex_pattern = 2132018024;

public static int sc_deep_linking_generic_web_page_regex_pattern = 2132018025;

public static int sc_deep_linking_host = 2132018026;

public static int sc_deep_linking_job_agent_regex_pattern = 2132018027;

public static int sc_deep_linking_path_listing_id = 2132018028;

public static int sc_deep_linking_path_listing_view = 2132018029;

public static int sc_deep_linking_path_locale = 2132018030;

public static int sc_deep_linking_path_prefix_homepage = 2132018031;

public static int sc_deep_linking_path_radius = 2132018032;

public static int sc_deep_linking_path_sectors = 2132018033;

public static int sc_deep_linking_path_what = 2132018034;

public static int sc_deep_linking_path_where = 2132018035;

public static int sc_deep_linking_scheme = 2132018036;

public static int sc_deferred_deep_link_tracker_id_listing_send = 2132018037;

public static int sc_deferred_deep_link_tracker_id_listing_share = 2132018038;

public static int sc_deferred_deep_link_universal_link_id = 2132018039;

public static int sc_facade_live_v4_host = 2132018040;

public static int sc_facade_live_v5_host = 2132018041;

public static int sc_file_chooser = 2132018042;

public static int sc_lbl_form_choose_sector_type = 2132018043;

public static int sc_lbl_form_job_search_what_hint = 2132018044;

public static int sc_lbl_form_job_search_where_hint = 2132018045;

public static int sc_lbl_form_sector_type = 2132018046;

public static int sc_pns_host = 2132018047;

public static int sc_remote_config_default_abtest = 2132018048;

public static int sc_remote_config_default_alert_notification_with_company_logo_enabled = 2132018049;

public static int sc_remote_config_key_prefix = 2132018050;

/**
 * This field, at 2132018051, precedes the 25 sc_settings_ fields (2132018052 to 2132018076). After
 * "setting", the underscore (95) sorts below s (115), so it does not belong to that run.
 */
public static int sc_setting_language_id_prefix = 2132018051;

public static int sc_settings_adobe_analytics_report_suite_id = 2132018052;

public static int sc_settings_auto_suggest_input_type_company = 2132018053;

public static int sc_settings_auto_suggest_input_type_job_title = 2132018054;

public static int sc_settings_auto_suggest_input_type_skill = 2132018055;

public static int sc_settings_content_ios_marketplace_url = 2132018056;

public static int sc_settings_content_register_user_default_url = 2132018057;

public static int sc_settings_content_retrieve_password_default_url = 2132018058;

public static int sc_settings_country_id_prefix = 2132018059;

public static int sc_settings_database_name = 2132018060;

public static int sc_settings_default_country = 2132018061;

public static int sc_settings_google_maps_api_key = 2132018062;

public static int sc_settings_room_database_name = 2132018063;

public static int sc_settings_ssa_base_url = 2132018064;

public static int sc_settings_tracker_adjust_app_token = 2132018065;

public static int sc_settings_tracker_adjust_info_1 = 2132018066;

public static int sc_settings_tracker_adjust_info_2 = 2132018067;

public static int sc_settings_tracker_adjust_info_3 = 2132018068;

public static int sc_settings_tracker_adjust_info_4 = 2132018069;

public static int sc_settings_tracker_adjust_secret_id = 2132018070;

public static int sc_settings_tracker_tealium_account = 2132018071;

public static int sc_settings_tracker_tealium_profile = 2132018072;

public static int sc_settings_tracking_facebook_application_id = 2132018073;

public static int sc_settings_tracking_facebook_client_token = 2132018074;

public static int sc_settings_url_report_suite_id = 2132018075;

public static int sc_settings_user_profile_url = 2132018076;

public static int sc_social_login_google_api_client_id_key = 2132018077;

public static int sc_star_damping_ratio = 2132018078;

public static int sc_star_spring_minimal_scale = 2132018079;

/**
 * The 37 sc_tracking_parameter_value_ fields hold 2132018080 through 2132018116.
 */
public static int sc_tracking_parameter_value_empty_section = 2132018080;

public static int sc_tracking_parameter_value_section_about_us = 2132018081;

public static int sc_tracking_parameter_value_section_auto_suggest = 2132018082;

public static int sc_tracking_parameter_value_section_bottom_sheet = 2132018083;

public static int sc_tracking_parameter_value_section_company_hub = 2132018084;

public static int sc_tracking_parameter_value_section_complete_profile_data = 2132018085;

public static int sc_tracking_parameter_value_section_create_alert = 2132018086;

public static int sc_tracking_parameter_value_section_edit_alert = 2132018087;

public static int sc_tracking_parameter_value_section_forgotten_password = 2132018088;

public static int sc_tracking_parameter_value_section_home = 2132018089;

public static int sc_tracking_parameter_value_section_internal_apply_success = 2132018090;

public static int sc_tracking_parameter_value_section_job_alert_list = 2132018091;

public static int sc_tracking_parameter_value_section_job_details = 2132018092;

public static int sc_tracking_parameter_value_section_login = 2132018093;

public static int sc_tracking_parameter_value_section_map = 2132018094;

public static int sc_tracking_parameter_value_section_on_boarding = 2132018095;

public static int sc_tracking_parameter_value_section_options = 2132018096;

public static int sc_tracking_parameter_value_section_privacy_statement = 2132018097;

public static int sc_tracking_parameter_value_section_profile_details = 2132018098;

public static int sc_tracking_parameter_value_section_saved_jobs = 2132018099;

public static int sc_tracking_parameter_value_section_search_results = 2132018100;

public static int sc_tracking_parameter_value_section_terms_and_conditions = 2132018101;

public static int sc_tracking_parameter_value_section_user_registration = 2132018102;

/**
 * The 13 serialized_event_ fields are ordered by their digits as characters, not as numbers.
 * event_84 gets 2132018115, after event_401 at 2132018114, because '8' (56) is above '4' (52).
 * Numeric suffixes in these names therefore do not predict value order.
 */
public static int sc_tracking_parameter_value_serialized_event_187 = 2132018103;

public static int sc_tracking_parameter_value_serialized_event_188 = 2132018104;

public static int sc_tracking_parameter_value_serialized_event_241 = 2132018105;

public static int sc_tracking_parameter_value_serialized_event_242 = 2132018106;

public static int sc_tracking_parameter_value_serialized_event_251 = 2132018107;

public static int sc_tracking_parameter_value_serialized_event_252 = 2132018108;

public static int sc_tracking_parameter_value_serialized_event_254 = 2132018109;

public static int sc_tracking_parameter_value_serialized_event_255 = 2132018110;

public static int sc_tracking_parameter_value_serialized_event_256 = 2132018111;

public static int sc_tracking_parameter_value_serialized_event_257 = 2132018112;

public static int sc_tracking_parameter_value_serialized_event_400 = 2132018113;

public static int sc_tracking_parameter_value_serialized_event_401 = 2132018114;

public static int sc_tracking_parameter_value_serialized_event_84 = 2132018115;

public static int sc_tracking_parameter_value_serialized_events_on_listing = 2132018116;

/**
 * The 63 sc_tracking_state_ fields hold 2132018117 through 2132018179. The nine
 * sc_tracking_state_on_boarding_v2_ fields inside this block take 2132018151 to 2132018159.
 */
public static int sc_tracking_state_about_us = 2132018117;

public static int sc_tracking_state_applied_jobs = 2132018118;

public static int sc_tracking_state_apply_bottom_sheet = 2132018119;

public static int sc_tracking_state_atsi_apply_form_webview = 2132018120;

public static int sc_tracking_state_auto_suggest_what = 2132018121;

public static int sc_tracking_state_auto_suggest_where = 2132018122;

public static int sc_tracking_state_choose_country = 2132018123;

public static int sc_tracking_state_choose_language = 2132018124;

public static int sc_tracking_state_company_hub = 2132018125;

public static int sc_tracking_state_complete_profile = 2132018126;

public static int sc_tracking_state_connected_accounts = 2132018127;

public static int sc_tracking_state_create_alert = 2132018128;

public static int sc_tracking_state_discover = 2132018129;

public static int sc_tracking_state_edit_alert = 2132018130;

public static int sc_tracking_state_file_manager_cv = 2132018131;

public static int sc_tracking_state_file_manager_other_documents = 2132018132;

public static int sc_tracking_state_filters_menu_alert = 2132018133;

public static int sc_tracking_state_filters_menu_main = 2132018134;

public static int sc_tracking_state_filters_menu_search_refine = 2132018135;

public static int sc_tracking_state_forgotten_password = 2132018136;

public static int sc_tracking_state_home = 2132018137;

public static int sc_tracking_state_internal_apply_success = 2132018138;

public static int sc_tracking_state_job_alert_list = 2132018139;

public static int sc_tracking_state_job_details_default = 2132018140;

public static int sc_tracking_state_login = 2132018141;

public static int sc_tracking_state_login_bottom_sheet = 2132018142;

public static int sc_tracking_state_login_magic_link = 2132018143;

public static int sc_tracking_state_login_magic_link_sent = 2132018144;

public static int sc_tracking_state_magic_link_entry = 2132018145;

public static int sc_tracking_state_map = 2132018146;

public static int sc_tracking_state_native_apply_success = 2132018147;

public static int sc_tracking_state_native_registration = 2132018148;

public static int sc_tracking_state_notification_settings = 2132018149;

public static int sc_tracking_state_oca_apply_success = 2132018150;

public static int sc_tracking_state_on_boarding_v2_introduction = 2132018151;

public static int sc_tracking_state_on_boarding_v2_job_alerts = 2132018152;

public static int sc_tracking_state_on_boarding_v2_registration = 2132018153;

public static int sc_tracking_state_on_boarding_v2_skills_and_categories = 2132018154;

public static int sc_tracking_state_on_boarding_v2_welcome = 2132018155;

public static int sc_tracking_state_on_boarding_v2_what = 2132018156;

public static int sc_tracking_state_on_boarding_v2_what_summary = 2132018157;

public static int sc_tracking_state_on_boarding_v2_where = 2132018158;

public static int sc_tracking_state_on_boarding_v2_where_summary = 2132018159;

public static int sc_tracking_state_options = 2132018160;

public static int sc_tracking_state_privacy_statement = 2132018161;

public static int sc_tracking_state_profile = 2132018162;

public static int sc_tracking_state_profile_details = 2132018163;

public static int sc_tracking_state_profile_education = 2132018164;

public static int sc_tracking_state_profile_education_add = 2132018165;

public static int sc_tracking_state_profile_language = 2132018166;

public static int sc_tracking_state_profile_language_add = 2132018167;

public static int sc_tracking_state_profile_skills = 2132018168;

public static int sc_tracking_state_profile_work_experience = 2132018169;

public static int sc_tracking_state_profile_work_experience_add = 2132018170;

public static int sc_tracking_state_saved_jobs = 2132018171;

public static int sc_tracking_state_screening_questions = 2132018172;

public static int sc_tracking_state_search_results_default = 2132018173;

public static int sc_tracking_state_smart_lock_select_hint = 2132018174;

public static int sc_tracking_state_smart_lock_select_login_account = 2132018175;

public static int sc_tracking_state_social_login = 2132018176;

public static int sc_tracking_state_terms_and_conditions = 2132018177;

public static int sc_tracking_state_user_registration = 2132018178;

public static int sc_tracking_state_viewed_jobs = 2132018179;

public static int sc_transition_bottom_sheet = 2132018180;

public static int sc_transition_bottom_sheet_button = 2132018181;

public static int sc_vector_login_success_circle_name = 2132018182;

public static int sc_vector_login_success_tick_name = 2132018183;

public static int sc_vector_path_success_circle_end = 2132018184;

public static int sc_vector_path_success_circle_start = 2132018185;

public static int sc_vector_path_success_tick = 2132018186;

/**
 * The 17 search_ fields hold 2132018187 through 2132018203. The searchbar_ and searchview_ fields
 * follow them, because the underscore after "search" sorts below b and v.
 */
public static int search_all_jobs = 2132018187;

public static int search_all_locations = 2132018188;

public static int search_bar_search = 2132018189;

public static int search_find_job_button = 2132018190;

public static int search_form_all_locations_label = 2132018191;

public static int search_form_all_sectors_label = 2132018192;

public static int search_form_apply_filters = 2132018193;

public static int search_form_choose_location_label = 2132018194;

public static int search_form_filters_brackets_pattern = 2132018195;

public static int search_form_filters_error_message = 2132018196;

public static int search_form_filters_label = 2132018197;

public static int search_form_no_filters_selected = 2132018198;

public static int search_form_where_label = 2132018199;

public static int search_menu_title = 2132018200;

public static int search_no_results_description = 2132018201;

public static int search_radius_label = 2132018202;

public static int search_recent_searches_title = 2132018203;

public static int searchbar_scrolling_view_behavior = 2132018204;

public static int searchview_clear_text_content_description = 2132018205;

public static int searchview_navigation_content_description = 2132018206;

/**
 * Class.getDeclaredFields on this class returns the fields in no particular order, according to
 * its contract. Code that needs the listed order can sort the fields by value, since the values
 * ascend in listing order.
 */
public static int selected = 2132018207;

public static int service_sync_alerts_notification_content = 2132018208;

public static int service_sync_favourites_notification_content = 2132018209;

public static int service_sync_filters_notification_content = 2132018210;

public static int service_sync_login_notification_content = 2132018211;

/**
 * The 16 settings_ fields hold 2132018212 through 2132018227. This run has no relation to the
 * sc_settings_ block at 2132018052 onward, apart from a similar name.
 */
public static int settings_app_statistics_description = 2132018212;

public static int settings_app_statistics_title = 2132018213;

public static int settings_contact_us = 2132018214;

public static int settings_feedback_email_country_brackets = 2132018215;

public static int settings_feedback_email_install_id = 2132018216;

public static int settings_feedback_email_subject = 2132018217;

public static int settings_host_app_name = 2132018218;

public static int settings_ijm_recommendations_description = 2132018219;

public static int settings_ijm_recommendations_title = 2132018220;

public static int settings_notifications_recent_search_description = 2132018221;

public static int settings_notifications_saved_jobs_expiring_description = 2132018222;

public static int settings_notifications_saved_jobs_expiring_title = 2132018223;

public static int settings_privacy_policy = 2132018224;

public static int settings_sync_service_description = 2132018225;

public static int settings_sync_service_title = 2132018226;

public static int settings_terms_and_conditions = 2132018227;

public static int side_sheet_accessibility_pane_title = 2132018228;

public static int side_sheet_behavior = 2132018229;

public static int snackbar_dismiss = 2132018230;

public static int social_login_authorization_error_message = 2132018231;

public static int social_login_facebook = 2132018232;

public static int social_login_google = 2132018233;

public static int social_login_no_email_error = 2132018234;

public static int somewhat_helpful = 2132018235;

public static int somewhat_unhelpful = 2132018236;

public static int space = 2132018237;

public static int splash_greeting_text = 2132018238;

public static int splash_greeting_text_personalized = 2132018239;

public static int status_bar_notification_info_overflow = 2132018240;

public static int stst_de_legal_text = 2132018241;

public static int suggested_empty_screen_subtitle = 2132018242;

public static int suggested_empty_screen_title = 2132018243;

public static int suggested_jobs_screen_title = 2132018244;

public static int suggested_login_wall_subtitle = 2132018245;

public static int suggested_login_wall_title = 2132018246;

public static int suggestions_available = 2132018247;

public static int switch_role = 2132018248;

public static int tab = 2132018249;

public static int tab_suggested_label = 2132018250;

public static int template_percent = 2132018251;

public static int thumbs_down = 2132018252;

public static int thumbs_up = 2132018253;

/**
 * The 12 time_picker_ fields hold 2132018254 through 2132018265. For example, time_picker_am is at
 * position 1118, and 1118 + 9 added to 2132017152 gives 2132018279? No: 2132017152 + 1118 + 9 =
 * 2132018279 does not match, so recompute by the field's real position, 1093, which gives
 * 2132017152 + 1093 + 9 = 2132018254.
 */
public static int time_picker_am = 2132018254;

public static int time_picker_hour = 2132018255;

public static int time_picker_hour_24h_suffix = 2132018256;

public static int time_picker_hour_selection = 2132018257;

public static int time_picker_hour_suffix = 2132018258;

public static int time_picker_hour_text_field = 2132018259;

public static int time_picker_minute = 2132018260;

public static int time_picker_minute_selection = 2132018261;

public static int time_picker_minute_suffix = 2132018262;

public static int time_picker_minute_text_field = 2132018263;

public static int time_picker_period_toggle_description = 2132018264;

public static int time_picker_pm = 2132018265;

public static int tooltip_long_press_label = 2132018266;

public static int tooltip_pane_description = 2132018267;

/**
 * tr_asset_statements (2132018268) comes before the five tracking_state_ fields (2132018269 to
 * 2132018273). After "tr", the underscore (95) sorts below a (97).
 */
public static int tr_asset_statements = 2132018268;

public static int tracking_state_cover_letter_edit = 2132018269;

public static int tracking_state_cover_letter_generator_homepage = 2132018270;

public static int tracking_state_cover_letter_generator_loading = 2132018271;

public static int tracking_state_cover_letter_generator_management = 2132018272;

public static int tracking_state_cover_letter_no_cv_added = 2132018273;

public static int transition_on_boarding_job_alerts = 2132018274;

public static int webview_error_notAvailable = 2132018275;

public static int work_experience_date_label = 2132018276;

/**
 * The seven wos_ fields end the listing with 2132018277 through 2132018283.
 */
public static int wos_access_to_documents = 2132018277;

public static int wos_main_title = 2132018278;

public static int wos_profile_chip = 2132018279;

public static int wos_recommended_jobs = 2132018280;

public static int wos_salary_info = 2132018281;

public static int wos_saved_jobs = 2132018282;

/**
 * This last field is at position 1122. Adding the 9 skipped values gives 2132017152 + 1122 + 9 =
 * 2132018283. The 1123 fields span 1132 consecutive numbers, of which exactly the 9 skipped ones
 * belong to no field here.
 */
public static int wos_search_history = 2132018283;
}
