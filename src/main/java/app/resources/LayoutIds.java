/*
 * Holds one int id per layout name as public static fields, read directly by field name; the class
 * has no methods, no logic and no instance state, so nothing depends on call order. Going down the
 * list, the values rise strictly from 2_131_558_400 to 2_131_558_808, so no two fields share an
 * id. They are not contiguous, though, so a value cannot be turned into a field position by
 * subtracting the first one. None of the fields is final, so they are not compile-time constants:
 * they cannot serve as switch case labels, and an assignment anywhere changes what every later
 * reader sees.
 */
package app.resources;

/**
 * Project layout ids
 */
public final class LayoutIds {
	/**
	 * The 28 fields from here to abc_tooltip take the consecutive values 2_131_558_400 to
	 * 2_131_558_427. Within this run each id equals 2_131_558_400 plus its position counting from
	 * zero, so abc_tooltip, at position 27, is 2_131_558_427.
	 */
	public static int abc_action_bar_title_item = 2_131_558_400;
	public static int abc_action_bar_up_container = 2_131_558_401;
	public static int abc_action_menu_item_layout = 2_131_558_402;
	public static int abc_action_menu_layout = 2_131_558_403;
	public static int abc_action_mode_bar = 2_131_558_404;
	public static int abc_action_mode_close_item_material = 2_131_558_405;
	public static int abc_activity_chooser_view = 2_131_558_406;
	public static int abc_activity_chooser_view_list_item = 2_131_558_407;
	public static int abc_alert_dialog_button_bar_material = 2_131_558_408;
	public static int abc_alert_dialog_material = 2_131_558_409;
	public static int abc_alert_dialog_title_material = 2_131_558_410;
	public static int abc_cascading_menu_item_layout = 2_131_558_411;
	public static int abc_dialog_title_material = 2_131_558_412;
	public static int abc_expanded_menu_layout = 2_131_558_413;
	public static int abc_list_menu_item_checkbox = 2_131_558_414;
	public static int abc_list_menu_item_icon = 2_131_558_415;
	public static int abc_list_menu_item_layout = 2_131_558_416;
	public static int abc_list_menu_item_radio = 2_131_558_417;
	public static int abc_popup_menu_header_item_layout = 2_131_558_418;
	public static int abc_popup_menu_item_layout = 2_131_558_419;
	public static int abc_screen_content_include = 2_131_558_420;
	public static int abc_screen_simple = 2_131_558_421;
	public static int abc_screen_simple_overlay_action_mode = 2_131_558_422;
	public static int abc_screen_toolbar = 2_131_558_423;
	public static int abc_search_dropdown_item_icons_2line = 2_131_558_424;
	public static int abc_search_view = 2_131_558_425;
	public static int abc_select_dialog_material = 2_131_558_426;
	public static int abc_tooltip = 2_131_558_427;
	/**
	 * The run breaks here: abc_tooltip ends at 427 and this field is 442, a step of 15, so code
	 * must not assume that neighbouring fields differ by one.
	 */
	public static int activity_search = 2_131_558_442;
	/**
	 * From here through component_additional_info_content, the nine fields hold the nine
	 * consecutive values 459 to 467 with no break.
	 */
	public static int browser_actions_context_menu_page = 2_131_558_459;
	public static int browser_actions_context_menu_row = 2_131_558_460;
	public static int com_facebook_activity_layout = 2_131_558_461;
	public static int com_facebook_device_auth_dialog_fragment = 2_131_558_462;
	public static int com_facebook_login_fragment = 2_131_558_463;
	public static int com_facebook_smart_device_dialog_fragment = 2_131_558_464;
	public static int com_facebook_tooltip_bubble = 2_131_558_465;
	public static int component_additional_info = 2_131_558_466;
	public static int component_additional_info_content = 2_131_558_467;
	/**
	 * The four chip ids occupy 470 to 473, after a step of three from 467; the banner fields that
	 * follow sit at 476, 477 and 480, each separated from the last by a gap.
	 */
	public static int component_chip_closable = 2_131_558_470;
	public static int component_chip_default = 2_131_558_471;
	public static int component_chip_error = 2_131_558_472;
	public static int component_chip_loader = 2_131_558_473;
	public static int component_create_alert_banner = 2_131_558_476;
	public static int component_experiment_create_alert_banner = 2_131_558_477;
	public static int component_job_alert_banner = 2_131_558_480;
	/**
	 * component_loader_button is 486, six above the previous field, and the next field jumps by 17
	 * to 503, the largest step between neighbouring component_ fields.
	 */
	public static int component_loader_button = 2_131_558_486;
	public static int component_quick_filters = 2_131_558_503;
	/**
	 * 504 is followed by 506 rather than 505; the three placeholder ids at 506 to 508 and the
	 * toolbar at 509 are then consecutive.
	 */
	public static int component_recent_search = 2_131_558_504;
	public static int component_result_list_item_placeholder = 2_131_558_506;
	public static int component_result_list_quick_filters_placeholder = 2_131_558_507;
	public static int component_result_list_recent_searches_placeholder = 2_131_558_508;
	public static int component_search_toolbar = 2_131_558_509;
	/**
	 * custom_dialog at 515 opens a run that carries on through every design_ and
	 * embedded_feedback_ field and ends at 533: nineteen fields with nineteen consecutive values.
	 */
	public static int custom_dialog = 2_131_558_515;
	public static int design_bottom_navigation_item = 2_131_558_516;
	public static int design_bottom_sheet_dialog = 2_131_558_517;
	public static int design_layout_snackbar = 2_131_558_518;
	public static int design_layout_snackbar_include = 2_131_558_519;
	public static int design_layout_tab_icon = 2_131_558_520;
	public static int design_layout_tab_text = 2_131_558_521;
	public static int design_menu_item_action_area = 2_131_558_522;
	public static int design_navigation_item = 2_131_558_523;
	public static int design_navigation_item_header = 2_131_558_524;
	public static int design_navigation_item_separator = 2_131_558_525;
	public static int design_navigation_item_subheader = 2_131_558_526;
	public static int design_navigation_menu = 2_131_558_527;
	public static int design_navigation_menu_item = 2_131_558_528;
	public static int design_text_input_end_icon = 2_131_558_529;
	public static int design_text_input_start_icon = 2_131_558_530;
	public static int embedded_feedback_followup_question = 2_131_558_531;
	public static int embedded_feedback_initial_question = 2_131_558_532;
	public static int embedded_feedback_thank_you_message = 2_131_558_533;
	/**
	 * Fragment and layout ids are spread out at 549, then 560, then 583 and 584, so the step
	 * between neighbours here ranges from 1 to 23.
	 */
	public static int fragment_job_search_result = 2_131_558_549;
	public static int fragment_push_notifications_bottom_sheet = 2_131_558_560;
	public static int layout_result_list_app_bar_shimmer = 2_131_558_583;
	public static int layout_result_list_shimmer = 2_131_558_584;
	/**
	 * From 584 the sequence stays unbroken through the m3_ and material_ fields up to 603: twenty
	 * values in all, counting the shimmer id above.
	 */
	public static int m3_alert_dialog = 2_131_558_585;
	public static int m3_alert_dialog_actions = 2_131_558_586;
	public static int m3_alert_dialog_title = 2_131_558_587;
	public static int m3_auto_complete_simple_item = 2_131_558_588;
	public static int m3_side_sheet_dialog = 2_131_558_589;
	public static int material_chip_input_combo = 2_131_558_590;
	public static int material_clock_display = 2_131_558_591;
	public static int material_clock_display_divider = 2_131_558_592;
	public static int material_clock_period_toggle = 2_131_558_593;
	public static int material_clock_period_toggle_land = 2_131_558_594;
	public static int material_clockface_textview = 2_131_558_595;
	public static int material_clockface_view = 2_131_558_596;
	public static int material_radial_view_group = 2_131_558_597;
	public static int material_textinput_timepicker = 2_131_558_598;
	public static int material_time_chip = 2_131_558_599;
	public static int material_time_input = 2_131_558_600;
	public static int material_timepicker = 2_131_558_601;
	public static int material_timepicker_dialog = 2_131_558_602;
	public static int material_timepicker_textinput_display = 2_131_558_603;
	/**
	 * menu_filters at 605 and the messenger_ ids at 607 to 612 each follow a single skipped value.
	 * Each of the six messenger_ fields holds its own id, even though their names differ only in a
	 * suffix.
	 */
	public static int menu_filters = 2_131_558_605;
	public static int messenger_button_send_blue_large = 2_131_558_607;
	public static int messenger_button_send_blue_round = 2_131_558_608;
	public static int messenger_button_send_blue_small = 2_131_558_609;
	public static int messenger_button_send_white_large = 2_131_558_610;
	public static int messenger_button_send_white_round = 2_131_558_611;
	public static int messenger_button_send_white_small = 2_131_558_612;
	/**
	 * The mtrl_ block is the longest unbroken run in the list, with 32 fields at 616 to 647, so
	 * mtrl_search_view equals mtrl_alert_dialog plus 31.
	 */
	public static int mtrl_alert_dialog = 2_131_558_616;
	public static int mtrl_alert_dialog_actions = 2_131_558_617;
	public static int mtrl_alert_dialog_title = 2_131_558_618;
	public static int mtrl_alert_select_dialog_item = 2_131_558_619;
	public static int mtrl_alert_select_dialog_multichoice = 2_131_558_620;
	public static int mtrl_alert_select_dialog_singlechoice = 2_131_558_621;
	public static int mtrl_auto_complete_simple_item = 2_131_558_622;
	public static int mtrl_calendar_day = 2_131_558_623;
	public static int mtrl_calendar_day_of_week = 2_131_558_624;
	public static int mtrl_calendar_days_of_week = 2_131_558_625;
	public static int mtrl_calendar_horizontal = 2_131_558_626;
	public static int mtrl_calendar_month = 2_131_558_627;
	public static int mtrl_calendar_month_labeled = 2_131_558_628;
	public static int mtrl_calendar_month_navigation = 2_131_558_629;
	public static int mtrl_calendar_months = 2_131_558_630;
	public static int mtrl_calendar_vertical = 2_131_558_631;
	public static int mtrl_calendar_year = 2_131_558_632;
	public static int mtrl_layout_snackbar = 2_131_558_633;
	public static int mtrl_layout_snackbar_include = 2_131_558_634;
	public static int mtrl_navigation_rail_item = 2_131_558_635;
	public static int mtrl_picker_actions = 2_131_558_636;
	public static int mtrl_picker_dialog = 2_131_558_637;
	public static int mtrl_picker_fullscreen = 2_131_558_638;
	public static int mtrl_picker_header_dialog = 2_131_558_639;
	public static int mtrl_picker_header_fullscreen = 2_131_558_640;
	public static int mtrl_picker_header_selection_text = 2_131_558_641;
	public static int mtrl_picker_header_title_text = 2_131_558_642;
	public static int mtrl_picker_header_toggle = 2_131_558_643;
	public static int mtrl_picker_text_input_date = 2_131_558_644;
	public static int mtrl_picker_text_input_date_range = 2_131_558_645;
	public static int mtrl_search_bar = 2_131_558_646;
	public static int mtrl_search_view = 2_131_558_647;
	/**
	 * The first four notification ids are consecutive at 649 to 652; the template ids then resume
	 * at 657 and run without a gap to 667, eleven fields.
	 */
	public static int notification_action = 2_131_558_649;
	public static int notification_action_tombstone = 2_131_558_650;
	public static int notification_media_action = 2_131_558_651;
	public static int notification_media_cancel_action = 2_131_558_652;
	public static int notification_template_big_media = 2_131_558_657;
	public static int notification_template_big_media_custom = 2_131_558_658;
	public static int notification_template_big_media_narrow = 2_131_558_659;
	public static int notification_template_big_media_narrow_custom = 2_131_558_660;
	public static int notification_template_custom_big = 2_131_558_661;
	public static int notification_template_icon_group = 2_131_558_662;
	public static int notification_template_lines_media = 2_131_558_663;
	public static int notification_template_media = 2_131_558_664;
	public static int notification_template_media_custom = 2_131_558_665;
	public static int notification_template_part_chronometer = 2_131_558_666;
	public static int notification_template_part_time = 2_131_558_667;
	/**
	 * The sc_activity_ ids are the sparsest part of the list: after 669 come 677, 679, 680, 684,
	 * 686 and 691, so these fields cannot be walked by incrementing an id.
	 */
	public static int sc_activity_apply_now_profile_update_basic_info = 2_131_558_669;
	public static int sc_activity_loader = 2_131_558_677;
	public static int sc_activity_magic_link_loader = 2_131_558_679;
	public static int sc_activity_map = 2_131_558_680;
	public static int sc_activity_profile_auto_suggest = 2_131_558_684;
	public static int sc_activity_search_results = 2_131_558_686;
	public static int sc_activity_webview = 2_131_558_691;
	/**
	 * The sc_component_ values run from 696 to 701, then 705 to 707, then 710 and 711, and from
	 * 713 to 718 without a break.
	 */
	public static int sc_component_action_banner_layout = 2_131_558_696;
	public static int sc_component_action_modal_view = 2_131_558_697;
	public static int sc_component_applied_additional_info = 2_131_558_698;
	public static int sc_component_applied_additional_info_content = 2_131_558_699;
	public static int sc_component_applied_listing_header = 2_131_558_700;
	public static int sc_component_applied_listing_header_content = 2_131_558_701;
	public static int sc_component_attractor_info_banner = 2_131_558_705;
	public static int sc_component_attractor_listing_header_content = 2_131_558_706;
	public static int sc_component_attractor_login_banner = 2_131_558_707;
	public static int sc_component_create_alert_bar_listing = 2_131_558_710;
	public static int sc_component_criteria_dialog_custom_view = 2_131_558_711;
	public static int sc_component_dialog_custom_header = 2_131_558_713;
	public static int sc_component_dialog_custom_view = 2_131_558_714;
	public static int sc_component_empty_list_view = 2_131_558_715;
	public static int sc_component_empty_result_list_view = 2_131_558_716;
	public static int sc_component_empty_search_results_row = 2_131_558_717;
	public static int sc_component_empty_stripe_layout = 2_131_558_718;
	/**
	 * The stretch from here at 721 through sc_dialog_recyclerview_listitem_singlechoice at 741 has
	 * no gaps: 21 fields holding 21 consecutive values.
	 */
	public static int sc_component_listing_header = 2_131_558_721;
	public static int sc_component_listing_header_content = 2_131_558_722;
	public static int sc_component_offer_header = 2_131_558_723;
	public static int sc_component_partnership_stripe = 2_131_558_724;
	public static int sc_component_profile_update_basic_info = 2_131_558_725;
	public static int sc_component_result_list_fab = 2_131_558_726;
	public static int sc_component_retry_list_view = 2_131_558_727;
	public static int sc_component_search_form_criteria = 2_131_558_728;
	public static int sc_component_search_form_filters = 2_131_558_729;
	public static int sc_component_search_form_radius = 2_131_558_730;
	public static int sc_component_search_form_what = 2_131_558_731;
	public static int sc_component_search_form_where = 2_131_558_732;
	public static int sc_component_single_selection_custom_view = 2_131_558_733;
	public static int sc_component_sorting_button = 2_131_558_734;
	public static int sc_component_toolbar_tab_with_badge = 2_131_558_735;
	public static int sc_component_web_view_navigation_bar = 2_131_558_736;
	public static int sc_component_with_partnership = 2_131_558_737;
	public static int sc_custom_date_picker = 2_131_558_738;
	public static int sc_dialog_listitem_multichoice = 2_131_558_739;
	public static int sc_dialog_listitem_singlechoice = 2_131_558_740;
	public static int sc_dialog_recyclerview_listitem_singlechoice = 2_131_558_741;
	/**
	 * The error-screen and search fragment fields are 14 apart (747 to 761), while the two search
	 * fragment ids, 761 and 762, are adjacent.
	 */
	public static int sc_fragment_common_error_screen = 2_131_558_747;
	public static int sc_fragment_search = 2_131_558_761;
	public static int sc_fragment_search_results_container = 2_131_558_762;
	/**
	 * The recent-search item ids fill 767 to 771 without a break; the sorting menu pair at 775 and
	 * 776 follows a step of four.
	 */
	public static int sc_item_recent_search = 2_131_558_767;
	public static int sc_item_recent_search_button = 2_131_558_768;
	public static int sc_item_recent_search_change_language = 2_131_558_769;
	public static int sc_item_recent_search_header = 2_131_558_770;
	public static int sc_item_recent_search_space = 2_131_558_771;
	public static int sc_item_sorting_menu = 2_131_558_775;
	public static int sc_layout_sorting_menu_header = 2_131_558_776;
	/**
	 * From 787 the values climb by one per field through the result rows, spinner, toolbar, view
	 * and dialog entries, up to support_simple_spinner_dropdown_item at 805: nineteen fields in
	 * all.
	 */
	public static int sc_search_result_list_row_applied_offer = 2_131_558_787;
	public static int sc_search_result_list_row_attractor = 2_131_558_788;
	public static int sc_search_result_list_row_attractor_bait = 2_131_558_789;
	public static int sc_search_result_list_row_attractor_see_more = 2_131_558_790;
	public static int sc_search_result_list_row_attractor_separator = 2_131_558_791;
	public static int sc_search_result_list_row_default = 2_131_558_792;
	public static int sc_search_results_call_to_action = 2_131_558_793;
	public static int sc_spinner_dropdown_item = 2_131_558_794;
	public static int sc_spinner_dropdown_item_collapsed = 2_131_558_795;
	public static int sc_toolbar = 2_131_558_796;
	public static int sc_toolbar_simple = 2_131_558_797;
	public static int sc_toolbar_transparent = 2_131_558_798;
	public static int sc_view_language_change = 2_131_558_799;
	public static int sc_view_offers_loading = 2_131_558_800;
	public static int sc_view_offers_retry = 2_131_558_801;
	public static int select_dialog_item_material = 2_131_558_802;
	public static int select_dialog_multichoice_material = 2_131_558_803;
	public static int select_dialog_singlechoice_material = 2_131_558_804;
	public static int support_simple_spinner_dropdown_item = 2_131_558_805;
	/**
	 * At 808, the last field holds the highest layout id in the list, three above the entry before
	 * it; because every field is mutable, that stays true only until some code assigns a new
	 * value.
	 */
	public static int view_new_offers_separator = 2_131_558_808;

}
