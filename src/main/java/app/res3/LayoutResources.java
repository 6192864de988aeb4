/*
 * Holds integer IDs for Android layout resources, one public static int field per layout name, and
 * nothing else. Each value follows the standard Android resource ID shape 0xPPTTEEEE: the top byte
 * 0x7f is the package, the next byte 0x0d is the resource type shared by every field here, and the
 * low 16 bits are the entry index. The fields are listed in alphabetical order by name, and their
 * values rise in the same order, so no two fields share an ID. The class has no methods, and none
 * of its fields depend on another.
 */
package app.res3;

/**
 * The class is final and declares only static fields, so it carries no instance state. Callers
 * read a field by name and use the int as an opaque handle. They should not rebuild an ID from its
 * parts, because the type byte and entry numbers are fixed only by the values written here.
 */
public final class LayoutResources {
    /**
     * Worked split of the lowest value: 0x7f0d0000 gives package 0x7f, type 0x0d and entry 0x0000
     * (index 0). Every later field keeps the same 0x7f0d prefix and only the low 16 bits change.
     */
    public static int abc_action_bar_title_item = 0x7f0d0000;

    /**
     * None of these fields is final, so any code may assign a new value, and every later reader
     * then sees it. Because they are not constant expressions, Java does not allow them as switch
     * case labels, and call sites read the current field value instead of a copied literal.
     */
    public static int abc_action_bar_up_container = 0x7f0d0001;

    public static int abc_action_menu_item_layout = 0x7f0d0002;

    public static int abc_action_menu_layout = 0x7f0d0003;

    public static int abc_action_mode_bar = 0x7f0d0004;

    public static int abc_action_mode_close_item_material = 0x7f0d0005;

    public static int abc_activity_chooser_view = 0x7f0d0006;

    public static int abc_activity_chooser_view_list_item = 0x7f0d0007;

    public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;

    public static int abc_alert_dialog_material = 0x7f0d0009;

    public static int abc_alert_dialog_title_material = 0x7f0d000a;

    public static int abc_cascading_menu_item_layout = 0x7f0d000b;

    public static int abc_dialog_title_material = 0x7f0d000c;

    public static int abc_expanded_menu_layout = 0x7f0d000d;

    public static int abc_list_menu_item_checkbox = 0x7f0d000e;

    public static int abc_list_menu_item_icon = 0x7f0d000f;

    public static int abc_list_menu_item_layout = 0x7f0d0010;

    public static int abc_list_menu_item_radio = 0x7f0d0011;

    public static int abc_popup_menu_header_item_layout = 0x7f0d0012;

    public static int abc_popup_menu_item_layout = 0x7f0d0013;

    public static int abc_screen_content_include = 0x7f0d0014;

    public static int abc_screen_simple = 0x7f0d0015;

    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;

    public static int abc_screen_toolbar = 0x7f0d0017;

    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;

    public static int abc_search_view = 0x7f0d0019;

    public static int abc_select_dialog_material = 0x7f0d001a;

    public static int abc_tooltip = 0x7f0d001b;

    /**
     * The numbering is not contiguous. The previous field ends at entry 0x001b and this one starts
     * at 0x002a, so adding or subtracting from one field's value does not reliably land on another
     * named field.
     */
    public static int activity_search = 0x7f0d002a;

    public static int browser_actions_context_menu_page = 0x7f0d003b;

    public static int browser_actions_context_menu_row = 0x7f0d003c;

    /**
     * The five com_facebook_ fields form an unbroken run of entries from 0x003d to 0x0041. Any new
     * entry in this group would need a value outside that run or a renumbering of its neighbours
     * to keep values unique.
     */
    public static int com_facebook_activity_layout = 0x7f0d003d;

    public static int com_facebook_device_auth_dialog_fragment = 0x7f0d003e;

    public static int com_facebook_login_fragment = 0x7f0d003f;

    public static int com_facebook_smart_device_dialog_fragment = 0x7f0d0040;

    public static int com_facebook_tooltip_bubble = 0x7f0d0041;

    public static int component_additional_info = 0x7f0d0042;

    public static int component_additional_info_content = 0x7f0d0043;

    /**
     * Another jump occurs here, from entry 0x0043 to 0x0046. The chip fields that follow
     * (closable, default, error, loader) then run consecutively from 0x0046 to 0x0049.
     */
    public static int component_chip_closable = 0x7f0d0046;

    public static int component_chip_default = 0x7f0d0047;

    public static int component_chip_error = 0x7f0d0048;

    public static int component_chip_loader = 0x7f0d0049;

    public static int component_create_alert_banner = 0x7f0d004c;

    public static int component_experiment_create_alert_banner = 0x7f0d004d;

    public static int component_job_alert_banner = 0x7f0d0050;

    public static int component_loader_button = 0x7f0d0056;

    public static int custom_dialog = 0x7f0d0073;

    public static int design_bottom_navigation_item = 0x7f0d0074;

    public static int design_bottom_sheet_dialog = 0x7f0d0075;

    public static int design_layout_snackbar = 0x7f0d0076;

    public static int design_layout_snackbar_include = 0x7f0d0077;

    public static int design_layout_tab_icon = 0x7f0d0078;

    public static int design_layout_tab_text = 0x7f0d0079;

    public static int design_menu_item_action_area = 0x7f0d007a;

    public static int design_navigation_item = 0x7f0d007b;

    public static int design_navigation_item_header = 0x7f0d007c;

    public static int design_navigation_item_separator = 0x7f0d007d;

    public static int design_navigation_item_subheader = 0x7f0d007e;

    public static int design_navigation_menu = 0x7f0d007f;

    public static int design_navigation_menu_item = 0x7f0d0080;

    public static int design_text_input_end_icon = 0x7f0d0081;

    public static int design_text_input_start_icon = 0x7f0d0082;

    public static int embedded_feedback_followup_question = 0x7f0d0083;

    public static int embedded_feedback_initial_question = 0x7f0d0084;

    public static int embedded_feedback_thank_you_message = 0x7f0d0085;

    /**
     * Example of reading the entry index: 0x7f0d00a0 keeps the common 0x7f0d prefix, and the low
     * half 0x00a0 is entry 160 in decimal.
     */
    public static int fragment_push_notifications_bottom_sheet = 0x7f0d00a0;

    /**
     * The m3_ and mtrl_ alert dialog fields have similar suffixes but distinct values:
     * m3_alert_dialog is 0x7f0d00b9 and mtrl_alert_dialog is 0x7f0d00d8. Swapping one name for the
     * other therefore selects a different layout entry.
     */
    public static int m3_alert_dialog = 0x7f0d00b9;

    public static int m3_alert_dialog_actions = 0x7f0d00ba;

    public static int m3_alert_dialog_title = 0x7f0d00bb;

    public static int m3_auto_complete_simple_item = 0x7f0d00bc;

    public static int m3_side_sheet_dialog = 0x7f0d00bd;

    public static int material_chip_input_combo = 0x7f0d00be;

    public static int material_clock_display = 0x7f0d00bf;

    public static int material_clock_display_divider = 0x7f0d00c0;

    public static int material_clock_period_toggle = 0x7f0d00c1;

    public static int material_clock_period_toggle_land = 0x7f0d00c2;

    public static int material_clockface_textview = 0x7f0d00c3;

    public static int material_clockface_view = 0x7f0d00c4;

    public static int material_radial_view_group = 0x7f0d00c5;

    public static int material_textinput_timepicker = 0x7f0d00c6;

    public static int material_time_chip = 0x7f0d00c7;

    public static int material_time_input = 0x7f0d00c8;

    public static int material_timepicker = 0x7f0d00c9;

    public static int material_timepicker_dialog = 0x7f0d00ca;

    public static int material_timepicker_textinput_display = 0x7f0d00cb;

    /**
     * The name begins with menu_, but the value still carries type byte 0x0d like every other
     * field here. Its ID is entry 0x00cd, which the type byte places in this layout table rather
     * than a separate menu table.
     */
    public static int menu_filters = 0x7f0d00cd;

    /**
     * The six messenger_button_send_ fields cover every pairing of colour (blue, white) and size
     * (large, round, small). They occupy consecutive entries 0x00cf to 0x00d4 in alphabetical
     * order of the name suffix.
     */
    public static int messenger_button_send_blue_large = 0x7f0d00cf;

    public static int messenger_button_send_blue_round = 0x7f0d00d0;

    public static int messenger_button_send_blue_small = 0x7f0d00d1;

    public static int messenger_button_send_white_large = 0x7f0d00d2;

    public static int messenger_button_send_white_round = 0x7f0d00d3;

    public static int messenger_button_send_white_small = 0x7f0d00d4;

    public static int mtrl_alert_dialog = 0x7f0d00d8;

    public static int mtrl_alert_dialog_actions = 0x7f0d00d9;

    public static int mtrl_alert_dialog_title = 0x7f0d00da;

    public static int mtrl_alert_select_dialog_item = 0x7f0d00db;

    public static int mtrl_alert_select_dialog_multichoice = 0x7f0d00dc;

    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d00dd;

    public static int mtrl_auto_complete_simple_item = 0x7f0d00de;

    public static int mtrl_calendar_day = 0x7f0d00df;

    public static int mtrl_calendar_day_of_week = 0x7f0d00e0;

    public static int mtrl_calendar_days_of_week = 0x7f0d00e1;

    public static int mtrl_calendar_horizontal = 0x7f0d00e2;

    public static int mtrl_calendar_month = 0x7f0d00e3;

    public static int mtrl_calendar_month_labeled = 0x7f0d00e4;

    public static int mtrl_calendar_month_navigation = 0x7f0d00e5;

    public static int mtrl_calendar_months = 0x7f0d00e6;

    public static int mtrl_calendar_vertical = 0x7f0d00e7;

    public static int mtrl_calendar_year = 0x7f0d00e8;

    /**
     * mtrl_layout_snackbar and mtrl_layout_snackbar_include have IDs separate from the
     * design_layout_snackbar pair at 0x0076 and 0x0077. Code choosing between the two families
     * must use the matching field explicitly.
     */
    public static int mtrl_layout_snackbar = 0x7f0d00e9;

    public static int mtrl_layout_snackbar_include = 0x7f0d00ea;

    public static int mtrl_navigation_rail_item = 0x7f0d00eb;

    public static int mtrl_picker_actions = 0x7f0d00ec;

    public static int mtrl_picker_dialog = 0x7f0d00ed;

    public static int mtrl_picker_fullscreen = 0x7f0d00ee;

    public static int mtrl_picker_header_dialog = 0x7f0d00ef;

    public static int mtrl_picker_header_fullscreen = 0x7f0d00f0;

    public static int mtrl_picker_header_selection_text = 0x7f0d00f1;

    public static int mtrl_picker_header_title_text = 0x7f0d00f2;

    public static int mtrl_picker_header_toggle = 0x7f0d00f3;

    public static int mtrl_picker_text_input_date = 0x7f0d00f4;

    public static int mtrl_picker_text_input_date_range = 0x7f0d00f5;

    public static int mtrl_search_bar = 0x7f0d00f6;

    public static int mtrl_search_view = 0x7f0d00f7;

    public static int notification_action = 0x7f0d00f9;

    public static int notification_action_tombstone = 0x7f0d00fa;

    public static int notification_media_action = 0x7f0d00fb;

    public static int notification_media_cancel_action = 0x7f0d00fc;

    /**
     * Entries jump from 0x00fc to 0x0101 between the notification action fields and the
     * notification template fields. The template fields then run consecutively up to 0x010b.
     */
    public static int notification_template_big_media = 0x7f0d0101;

    public static int notification_template_big_media_custom = 0x7f0d0102;

    public static int notification_template_big_media_narrow = 0x7f0d0103;

    public static int notification_template_big_media_narrow_custom = 0x7f0d0104;

    public static int notification_template_custom_big = 0x7f0d0105;

    public static int notification_template_icon_group = 0x7f0d0106;

    public static int notification_template_lines_media = 0x7f0d0107;

    public static int notification_template_media = 0x7f0d0108;

    public static int notification_template_media_custom = 0x7f0d0109;

    public static int notification_template_part_chronometer = 0x7f0d010a;

    public static int notification_template_part_time = 0x7f0d010b;

    /**
     * The sc_ fields span entries 0x010d to 0x0191 with several gaps, for example 0x010d to 0x0115
     * and 0x0155 to 0x015b. A value between two sc_ fields is therefore not guaranteed to belong
     * to any field in this class.
     */
    public static int sc_activity_apply_now_profile_update_basic_info = 0x7f0d010d;

    public static int sc_activity_loader = 0x7f0d0115;

    public static int sc_activity_magic_link_loader = 0x7f0d0117;

    public static int sc_activity_map = 0x7f0d0118;

    public static int sc_activity_profile_auto_suggest = 0x7f0d011c;

    public static int sc_activity_search_results = 0x7f0d011e;

    public static int sc_activity_webview = 0x7f0d0123;

    public static int sc_component_action_banner_layout = 0x7f0d0128;

    public static int sc_component_action_modal_view = 0x7f0d0129;

    public static int sc_component_applied_additional_info = 0x7f0d012a;

    public static int sc_component_applied_additional_info_content = 0x7f0d012b;

    public static int sc_component_applied_listing_header = 0x7f0d012c;

    public static int sc_component_applied_listing_header_content = 0x7f0d012d;

    public static int sc_component_attractor_info_banner = 0x7f0d0131;

    public static int sc_component_attractor_listing_header_content = 0x7f0d0132;

    public static int sc_component_attractor_login_banner = 0x7f0d0133;

    public static int sc_component_create_alert_bar_listing = 0x7f0d0136;

    public static int sc_component_criteria_dialog_custom_view = 0x7f0d0137;

    public static int sc_component_dialog_custom_header = 0x7f0d0139;

    public static int sc_component_dialog_custom_view = 0x7f0d013a;

    public static int sc_component_empty_list_view = 0x7f0d013b;

    public static int sc_component_empty_result_list_view = 0x7f0d013c;

    public static int sc_component_empty_search_results_row = 0x7f0d013d;

    public static int sc_component_empty_stripe_layout = 0x7f0d013e;

    public static int sc_component_listing_header = 0x7f0d0141;

    public static int sc_component_listing_header_content = 0x7f0d0142;

    public static int sc_component_offer_header = 0x7f0d0143;

    public static int sc_component_partnership_stripe = 0x7f0d0144;

    public static int sc_component_profile_update_basic_info = 0x7f0d0145;

    public static int sc_component_result_list_fab = 0x7f0d0146;

    public static int sc_component_retry_list_view = 0x7f0d0147;

    public static int sc_component_search_form_criteria = 0x7f0d0148;

    public static int sc_component_search_form_filters = 0x7f0d0149;

    public static int sc_component_search_form_radius = 0x7f0d014a;

    public static int sc_component_search_form_what = 0x7f0d014b;

    public static int sc_component_search_form_where = 0x7f0d014c;

    public static int sc_component_single_selection_custom_view = 0x7f0d014d;

    public static int sc_component_sorting_button = 0x7f0d014e;

    public static int sc_component_toolbar_tab_with_badge = 0x7f0d014f;

    public static int sc_component_web_view_navigation_bar = 0x7f0d0150;

    public static int sc_component_with_partnership = 0x7f0d0151;

    public static int sc_custom_date_picker = 0x7f0d0152;

    public static int sc_dialog_listitem_multichoice = 0x7f0d0153;

    public static int sc_dialog_listitem_singlechoice = 0x7f0d0154;

    public static int sc_dialog_recyclerview_listitem_singlechoice = 0x7f0d0155;

    public static int sc_fragment_common_error_screen = 0x7f0d015b;

    /**
     * sc_fragment_search (0x0169) and sc_fragment_search_results_container (0x016a) are adjacent
     * entries. activity_search (0x002a) and sc_activity_search_results (0x011e) are separate IDs
     * with no numeric relation to them.
     */
    public static int sc_fragment_search = 0x7f0d0169;

    public static int sc_fragment_search_results_container = 0x7f0d016a;

    public static int sc_item_recent_search = 0x7f0d016f;

    public static int sc_item_recent_search_button = 0x7f0d0170;

    public static int sc_item_recent_search_change_language = 0x7f0d0171;

    public static int sc_item_recent_search_header = 0x7f0d0172;

    public static int sc_item_recent_search_space = 0x7f0d0173;

    public static int sc_item_sorting_menu = 0x7f0d0177;

    public static int sc_layout_sorting_menu_header = 0x7f0d0178;

    /**
     * Each search result row variant has its own value, from 0x0183 for the applied offer row to
     * 0x0188 for the default row. Code that tells rows apart by ID must compare these exact ints,
     * because no range or bit pattern groups them.
     */
    public static int sc_search_result_list_row_applied_offer = 0x7f0d0183;

    public static int sc_search_result_list_row_attractor = 0x7f0d0184;

    public static int sc_search_result_list_row_attractor_bait = 0x7f0d0185;

    public static int sc_search_result_list_row_attractor_see_more = 0x7f0d0186;

    public static int sc_search_result_list_row_attractor_separator = 0x7f0d0187;

    public static int sc_search_result_list_row_default = 0x7f0d0188;

    public static int sc_search_results_call_to_action = 0x7f0d0189;

    /**
     * The collapsed spinner item (0x018b) sits directly after the plain one (0x018a). Both are
     * distinct from support_simple_spinner_dropdown_item at 0x0195.
     */
    public static int sc_spinner_dropdown_item = 0x7f0d018a;

    public static int sc_spinner_dropdown_item_collapsed = 0x7f0d018b;

    /**
     * The three toolbar fields (plain, simple, transparent) take consecutive entries 0x018c to
     * 0x018e. Each is a separate layout ID and not a flag added to a base value.
     */
    public static int sc_toolbar = 0x7f0d018c;

    public static int sc_toolbar_simple = 0x7f0d018d;

    public static int sc_toolbar_transparent = 0x7f0d018e;

    public static int sc_view_language_change = 0x7f0d018f;

    public static int sc_view_offers_loading = 0x7f0d0190;

    public static int sc_view_offers_retry = 0x7f0d0191;

    /**
     * The three select_dialog_*_material fields (0x0192 to 0x0194) are distinct from the
     * sc_dialog_listitem fields (0x0153 to 0x0155) and the mtrl_alert_select_dialog fields (0x00db
     * to 0x00dd).
     */
    public static int select_dialog_item_material = 0x7f0d0192;

    public static int select_dialog_multichoice_material = 0x7f0d0193;

    public static int select_dialog_singlechoice_material = 0x7f0d0194;

    public static int support_simple_spinner_dropdown_item = 0x7f0d0195;

    /**
     * This is the highest value in the class, entry 0x0198 (408 in decimal). That is well below
     * the 0xffff ceiling of the 16-bit entry field, so the shared 0x7f0d prefix holds for every
     * field.
     */
    public static int view_new_offers_separator = 0x7f0d0198;
}
