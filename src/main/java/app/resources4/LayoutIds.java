/*
 * Maps 208 lowercase names to distinct int values through public static fields, with no methods.
 * Declaration order is alphabetical by name and the values strictly increase along it, from
 * 2131558400 to 2131558808. About half of the 409 numbers in that span are skipped, so two
 * neighbouring fields need not have neighbouring values. The fields are not final, so callers read
 * them at run time and could overwrite them. This range does not overlap the ones used by the
 * integer and string tables in the same package.
 */
package app.resources4;

/**
 * Final, with only static members, so the implicit public constructor yields an object that
 * carries nothing.
 */
public final class LayoutIds {
  /**
   * The 28 abc_ fields occupy the unbroken run 2131558400 to 2131558427.
   */
  public static int abc_action_bar_title_item = 2131558400;

  public static int abc_action_bar_up_container = 2131558401;

  public static int abc_action_menu_item_layout = 2131558402;

  public static int abc_action_menu_layout = 2131558403;

  public static int abc_action_mode_bar = 2131558404;

  public static int abc_action_mode_close_item_material = 2131558405;

  public static int abc_activity_chooser_view = 2131558406;

  public static int abc_activity_chooser_view_list_item = 2131558407;

  public static int abc_alert_dialog_button_bar_material = 2131558408;

  public static int abc_alert_dialog_material = 2131558409;

  public static int abc_alert_dialog_title_material = 2131558410;

  public static int abc_cascading_menu_item_layout = 2131558411;

  public static int abc_dialog_title_material = 2131558412;

  public static int abc_expanded_menu_layout = 2131558413;

  public static int abc_list_menu_item_checkbox = 2131558414;

  public static int abc_list_menu_item_icon = 2131558415;

  public static int abc_list_menu_item_layout = 2131558416;

  public static int abc_list_menu_item_radio = 2131558417;

  public static int abc_popup_menu_header_item_layout = 2131558418;

  public static int abc_popup_menu_item_layout = 2131558419;

  public static int abc_screen_content_include = 2131558420;

  public static int abc_screen_simple = 2131558421;

  public static int abc_screen_simple_overlay_action_mode = 2131558422;

  public static int abc_screen_toolbar = 2131558423;

  public static int abc_search_dropdown_item_icons_2line = 2131558424;

  public static int abc_search_view = 2131558425;

  public static int abc_select_dialog_material = 2131558426;

  public static int abc_tooltip = 2131558427;

  /**
   * Jumps from 2131558427 to 2131558442, leaving the 14 numbers 2131558428 to 2131558441 unnamed
   * here.
   */
  public static int activity_search = 2131558442;

  /**
   * A jump from 2131558442 to 2131558459 skips 16 values; from here through
   * component_additional_info_content the values run unbroken up to 2131558467.
   */
  public static int browser_actions_context_menu_page = 2131558459;

  public static int browser_actions_context_menu_row = 2131558460;

  public static int com_facebook_activity_layout = 2131558461;

  public static int com_facebook_device_auth_dialog_fragment = 2131558462;

  public static int com_facebook_login_fragment = 2131558463;

  public static int com_facebook_smart_device_dialog_fragment = 2131558464;

  public static int com_facebook_tooltip_bubble = 2131558465;

  public static int component_additional_info = 2131558466;

  public static int component_additional_info_content = 2131558467;

  /**
   * 2131558468 and 2131558469 are skipped, then the four chip fields take 2131558470 to
   * 2131558473.
   */
  public static int component_chip_closable = 2131558470;

  public static int component_chip_default = 2131558471;

  public static int component_chip_error = 2131558472;

  public static int component_chip_loader = 2131558473;

  /**
   * Jumps from 2131558473 to 2131558486, skipping 12 values.
   */
  public static int component_loader_button = 2131558486;

  /**
   * The 28 values 2131558487 through 2131558514 lie between this field and the one above; from
   * here the design_ and embedded_ fields run unbroken up to 2131558533.
   */
  public static int custom_dialog = 2131558515;

  public static int design_bottom_navigation_item = 2131558516;

  public static int design_bottom_sheet_dialog = 2131558517;

  public static int design_layout_snackbar = 2131558518;

  public static int design_layout_snackbar_include = 2131558519;

  public static int design_layout_tab_icon = 2131558520;

  public static int design_layout_tab_text = 2131558521;

  public static int design_menu_item_action_area = 2131558522;

  public static int design_navigation_item = 2131558523;

  public static int design_navigation_item_header = 2131558524;

  public static int design_navigation_item_separator = 2131558525;

  public static int design_navigation_item_subheader = 2131558526;

  public static int design_navigation_menu = 2131558527;

  public static int design_navigation_menu_item = 2131558528;

  public static int design_text_input_end_icon = 2131558529;

  public static int design_text_input_start_icon = 2131558530;

  public static int embedded_feedback_followup_question = 2131558531;

  public static int embedded_feedback_initial_question = 2131558532;

  public static int embedded_feedback_thank_you_message = 2131558533;

  /**
   * The next value after 2131558533 is 2131558585, so 51 numbers go unnamed, the largest gap in
   * the class; from here the m3_ and material_ fields run unbroken up to 2131558603.
   */
  public static int m3_alert_dialog = 2131558585;

  public static int m3_alert_dialog_actions = 2131558586;

  public static int m3_alert_dialog_title = 2131558587;

  public static int m3_auto_complete_simple_item = 2131558588;

  public static int m3_side_sheet_dialog = 2131558589;

  public static int material_chip_input_combo = 2131558590;

  public static int material_clock_display = 2131558591;

  public static int material_clock_display_divider = 2131558592;

  public static int material_clock_period_toggle = 2131558593;

  public static int material_clock_period_toggle_land = 2131558594;

  public static int material_clockface_textview = 2131558595;

  public static int material_clockface_view = 2131558596;

  public static int material_radial_view_group = 2131558597;

  public static int material_textinput_timepicker = 2131558598;

  public static int material_time_chip = 2131558599;

  public static int material_time_input = 2131558600;

  public static int material_timepicker = 2131558601;

  public static int material_timepicker_dialog = 2131558602;

  public static int material_timepicker_textinput_display = 2131558603;

  /**
   * Single values are skipped on both sides of this field: 2131558604 before it and 2131558606
   * after it, where the six messenger_ fields begin.
   */
  public static int menu_filters = 2131558605;

  public static int messenger_button_send_blue_large = 2131558607;

  public static int messenger_button_send_blue_round = 2131558608;

  public static int messenger_button_send_blue_small = 2131558609;

  public static int messenger_button_send_white_large = 2131558610;

  public static int messenger_button_send_white_round = 2131558611;

  public static int messenger_button_send_white_small = 2131558612;

  /**
   * Skips 2131558613 to 2131558615; the 32 mtrl_ fields then run without a break from 2131558616
   * to 2131558647.
   */
  public static int mtrl_alert_dialog = 2131558616;

  public static int mtrl_alert_dialog_actions = 2131558617;

  public static int mtrl_alert_dialog_title = 2131558618;

  public static int mtrl_alert_select_dialog_item = 2131558619;

  public static int mtrl_alert_select_dialog_multichoice = 2131558620;

  public static int mtrl_alert_select_dialog_singlechoice = 2131558621;

  public static int mtrl_auto_complete_simple_item = 2131558622;

  public static int mtrl_calendar_day = 2131558623;

  public static int mtrl_calendar_day_of_week = 2131558624;

  public static int mtrl_calendar_days_of_week = 2131558625;

  public static int mtrl_calendar_horizontal = 2131558626;

  public static int mtrl_calendar_month = 2131558627;

  public static int mtrl_calendar_month_labeled = 2131558628;

  public static int mtrl_calendar_month_navigation = 2131558629;

  public static int mtrl_calendar_months = 2131558630;

  public static int mtrl_calendar_vertical = 2131558631;

  public static int mtrl_calendar_year = 2131558632;

  public static int mtrl_layout_snackbar = 2131558633;

  public static int mtrl_layout_snackbar_include = 2131558634;

  public static int mtrl_navigation_rail_item = 2131558635;

  public static int mtrl_picker_actions = 2131558636;

  public static int mtrl_picker_dialog = 2131558637;

  public static int mtrl_picker_fullscreen = 2131558638;

  public static int mtrl_picker_header_dialog = 2131558639;

  public static int mtrl_picker_header_fullscreen = 2131558640;

  public static int mtrl_picker_header_selection_text = 2131558641;

  public static int mtrl_picker_header_title_text = 2131558642;

  public static int mtrl_picker_header_toggle = 2131558643;

  public static int mtrl_picker_text_input_date = 2131558644;

  public static int mtrl_picker_text_input_date_range = 2131558645;

  public static int mtrl_search_bar = 2131558646;

  public static int mtrl_search_view = 2131558647;

  /**
   * 2131558648 is skipped; the four action fields take 2131558649 to 2131558652, then four values,
   * 2131558653 to 2131558656, are skipped before the 11 template fields that end at 2131558667.
   */
  public static int notification_action = 2131558649;

  public static int notification_action_tombstone = 2131558650;

  public static int notification_media_action = 2131558651;

  public static int notification_media_cancel_action = 2131558652;

  public static int notification_template_big_media = 2131558657;

  public static int notification_template_big_media_custom = 2131558658;

  public static int notification_template_big_media_narrow = 2131558659;

  public static int notification_template_big_media_narrow_custom = 2131558660;

  public static int notification_template_custom_big = 2131558661;

  public static int notification_template_icon_group = 2131558662;

  public static int notification_template_lines_media = 2131558663;

  public static int notification_template_media = 2131558664;

  public static int notification_template_media_custom = 2131558665;

  public static int notification_template_part_chronometer = 2131558666;

  public static int notification_template_part_time = 2131558667;

  /**
   * The sc_activity_ group is the sparsest stretch: 2131558668 goes unnamed before this field, and
   * the seven values 2131558670 to 2131558676 go unnamed after it.
   */
  public static int sc_activity_apply_now_profile_update_basic_info = 2131558669;

  public static int sc_activity_loader = 2131558677;

  public static int sc_activity_magic_link_loader = 2131558679;

  public static int sc_activity_map = 2131558680;

  public static int sc_activity_profile_auto_suggest = 2131558684;

  public static int sc_activity_search_results = 2131558686;

  /**
   * 2131558687 to 2131558690 are unnamed between the previous field and this one, and 2131558692
   * to 2131558695 are unnamed after it.
   */
  public static int sc_activity_webview = 2131558691;

  public static int sc_component_action_banner_layout = 2131558696;

  public static int sc_component_action_modal_view = 2131558697;

  public static int sc_component_applied_additional_info = 2131558698;

  public static int sc_component_applied_additional_info_content = 2131558699;

  public static int sc_component_applied_listing_header = 2131558700;

  public static int sc_component_applied_listing_header_content = 2131558701;

  /**
   * Skips 2131558702 to 2131558704 after the six consecutive fields above; gaps of one to three
   * values recur among the following sc_component_ fields.
   */
  public static int sc_component_attractor_info_banner = 2131558705;

  public static int sc_component_attractor_listing_header_content = 2131558706;

  public static int sc_component_attractor_login_banner = 2131558707;

  public static int sc_component_create_alert_bar_listing = 2131558710;

  public static int sc_component_criteria_dialog_custom_view = 2131558711;

  public static int sc_component_dialog_custom_header = 2131558713;

  public static int sc_component_dialog_custom_view = 2131558714;

  public static int sc_component_empty_list_view = 2131558715;

  public static int sc_component_empty_stripe_layout = 2131558718;

  /**
   * From here through sc_dialog_recyclerview_listitem_singlechoice the values are unbroken: 21
   * fields from 2131558721 to 2131558741.
   */
  public static int sc_component_listing_header = 2131558721;

  public static int sc_component_listing_header_content = 2131558722;

  public static int sc_component_offer_header = 2131558723;

  public static int sc_component_partnership_stripe = 2131558724;

  public static int sc_component_profile_update_basic_info = 2131558725;

  public static int sc_component_result_list_fab = 2131558726;

  public static int sc_component_retry_list_view = 2131558727;

  public static int sc_component_search_form_criteria = 2131558728;

  public static int sc_component_search_form_filters = 2131558729;

  public static int sc_component_search_form_radius = 2131558730;

  public static int sc_component_search_form_what = 2131558731;

  public static int sc_component_search_form_where = 2131558732;

  public static int sc_component_single_selection_custom_view = 2131558733;

  public static int sc_component_sorting_button = 2131558734;

  public static int sc_component_toolbar_tab_with_badge = 2131558735;

  public static int sc_component_web_view_navigation_bar = 2131558736;

  public static int sc_component_with_partnership = 2131558737;

  public static int sc_custom_date_picker = 2131558738;

  public static int sc_dialog_listitem_multichoice = 2131558739;

  public static int sc_dialog_listitem_singlechoice = 2131558740;

  public static int sc_dialog_recyclerview_listitem_singlechoice = 2131558741;

  /**
   * Skips the five values 2131558742 to 2131558746.
   */
  public static int sc_fragment_common_error_screen = 2131558747;

  /**
   * Skips the 13 values 2131558748 to 2131558760.
   */
  public static int sc_fragment_search = 2131558761;

  public static int sc_fragment_search_results_container = 2131558762;

  public static int sc_item_recent_search = 2131558767;

  public static int sc_item_recent_search_button = 2131558768;

  public static int sc_item_recent_search_change_language = 2131558769;

  public static int sc_item_recent_search_header = 2131558770;

  public static int sc_item_recent_search_space = 2131558771;

  public static int sc_item_sorting_menu = 2131558775;

  public static int sc_layout_sorting_menu_header = 2131558776;

  /**
   * Skips the 10 values 2131558777 to 2131558786; from here through
   * support_simple_spinner_dropdown_item, 19 fields run unbroken to 2131558805.
   */
  public static int sc_search_result_list_row_applied_offer = 2131558787;

  public static int sc_search_result_list_row_attractor = 2131558788;

  public static int sc_search_result_list_row_attractor_bait = 2131558789;

  public static int sc_search_result_list_row_attractor_see_more = 2131558790;

  public static int sc_search_result_list_row_attractor_separator = 2131558791;

  public static int sc_search_result_list_row_default = 2131558792;

  public static int sc_search_results_call_to_action = 2131558793;

  public static int sc_spinner_dropdown_item = 2131558794;

  public static int sc_spinner_dropdown_item_collapsed = 2131558795;

  public static int sc_toolbar = 2131558796;

  public static int sc_toolbar_simple = 2131558797;

  public static int sc_toolbar_transparent = 2131558798;

  public static int sc_view_language_change = 2131558799;

  public static int sc_view_offers_loading = 2131558800;

  public static int sc_view_offers_retry = 2131558801;

  public static int select_dialog_item_material = 2131558802;

  public static int select_dialog_multichoice_material = 2131558803;

  public static int select_dialog_singlechoice_material = 2131558804;

  public static int support_simple_spinner_dropdown_item = 2131558805;

  /**
   * Last and largest value; 2131558806 and 2131558807 are skipped just before it, ending the span
   * that began at 2131558400.
   */
  public static int view_new_offers_separator = 2131558808;
}
