/*
 * Holds a flat table of named int values that other code reads by field name, with no methods and
 * no logic of its own. Every field is public, static and not final, so each read loads the current
 * value from this class at run time rather than using a number copied into the caller at compile
 * time. The values are set by the class's static initializer on first use, and nothing here
 * changes them afterwards. Names sort by character code and the values climb in that same order,
 * but they are not contiguous.
 */
package app.resources11;

/**
 * Being final stops subclassing, but with no declared constructor Java supplies an implicit public
 * no-argument one, so instances can still be created; they carry no state, since every member is
 * static and is read through the class name.
 */
public final class ViewIds {
  /**
   * Because the field is not final it is not a constant variable, so it cannot be a case label:
   * `case ViewIds.TOP_END:` fails to compile, and callers must compare with == in if/else chains
   * instead. Any assignment elsewhere replaces the value for every later reader in the same class
   * loader, and the field is not volatile, so a write on one thread reaches other threads only
   * under ordinary field visibility rules.
   */
  public static int BOTTOM_END = 2131361793;

  public static int BOTTOM_START = 2131361794;

  /**
   * Values are not contiguous. BOTTOM_START is 2131361794 and NO_DEBUG is 2131361798, so adding an
   * offset to one field's value to reach another gives a number that matches no field or the wrong
   * one. Always read the named field.
   */
  public static int NO_DEBUG = 2131361798;

  public static int SHOW_ALL = 2131361800;

  public static int SHOW_PATH = 2131361801;

  public static int SHOW_PROGRESS = 2131361802;

  public static int TOP_END = 2131361804;

  public static int TOP_START = 2131361805;

  /**
   * Upper-case names come first because 'Z' (90) sorts below 'a' (97) by character code. The
   * values follow that order: TOP_START is 2131361805 and accelerate, the first lower-case name,
   * is 2131361806.
   */
  public static int accelerate = 2131361806;

  public static int accessibility_action_clickable_span = 2131361807;

  /**
   * The numbered series sorts by text, not by number: _0 is 2131361808, _1 is 2131361809, _10 is
   * 2131361810. So base plus n works only for n = 0 or 1. For n = 2, 2131361808 + 2 gives
   * 2131361810, which is _10, not _2.
   */
  public static int accessibility_custom_action_0 = 2131361808;

  public static int accessibility_custom_action_1 = 2131361809;

  public static int accessibility_custom_action_10 = 2131361810;

  public static int accessibility_custom_action_11 = 2131361811;

  public static int accessibility_custom_action_12 = 2131361812;

  public static int accessibility_custom_action_13 = 2131361813;

  public static int accessibility_custom_action_14 = 2131361814;

  public static int accessibility_custom_action_15 = 2131361815;

  public static int accessibility_custom_action_16 = 2131361816;

  public static int accessibility_custom_action_17 = 2131361817;

  public static int accessibility_custom_action_18 = 2131361818;

  public static int accessibility_custom_action_19 = 2131361819;

  /**
   * _2 lands after _19 (2131361819) at 2131361820 because "2" sorts after "19" character by
   * character. A lookup from an index 0 to 31 to these fields needs an explicit array or switch
   * over the names, not arithmetic.
   */
  public static int accessibility_custom_action_2 = 2131361820;

  public static int accessibility_custom_action_20 = 2131361821;

  public static int accessibility_custom_action_21 = 2131361822;

  public static int accessibility_custom_action_22 = 2131361823;

  public static int accessibility_custom_action_23 = 2131361824;

  public static int accessibility_custom_action_24 = 2131361825;

  public static int accessibility_custom_action_25 = 2131361826;

  public static int accessibility_custom_action_26 = 2131361827;

  public static int accessibility_custom_action_27 = 2131361828;

  public static int accessibility_custom_action_28 = 2131361829;

  public static int accessibility_custom_action_29 = 2131361830;

  public static int accessibility_custom_action_3 = 2131361831;

  public static int accessibility_custom_action_30 = 2131361832;

  public static int accessibility_custom_action_31 = 2131361833;

  public static int accessibility_custom_action_4 = 2131361834;

  public static int accessibility_custom_action_5 = 2131361835;

  public static int accessibility_custom_action_6 = 2131361836;

  public static int accessibility_custom_action_7 = 2131361837;

  public static int accessibility_custom_action_8 = 2131361838;

  /**
   * _9 is the last of the 32 numbered fields (0 through 31) at 2131361839. The next field,
   * action0, follows directly at 2131361840, so the series has no spare slot between them.
   */
  public static int accessibility_custom_action_9 = 2131361839;

  public static int action0 = 2131361840;

  /**
   * actionDown and its siblings sort before action_bar because 'D' (68) and 'U' (85) both sit
   * below '_' (95). This puts 2131361841 to 2131361843 ahead of action_bar at 2131361844.
   */
  public static int actionDown = 2131361841;

  public static int actionDownUp = 2131361842;

  public static int actionUp = 2131361843;

  public static int action_bar = 2131361844;

  public static int action_bar_activity_content = 2131361845;

  public static int action_bar_container = 2131361846;

  public static int action_bar_root = 2131361847;

  public static int action_bar_spinner = 2131361848;

  public static int action_bar_subtitle = 2131361849;

  public static int action_bar_title = 2131361850;

  public static int action_container = 2131361851;

  public static int action_context_bar = 2131361852;

  public static int action_divider = 2131361853;

  public static int action_image = 2131361854;

  public static int action_menu_divider = 2131361855;

  public static int action_menu_presenter = 2131361856;

  public static int action_mode_bar = 2131361857;

  public static int action_mode_bar_stub = 2131361858;

  public static int action_mode_close_button = 2131361859;

  public static int action_text = 2131361860;

  /**
   * actions is 2131361861 and activity_chooser_view_content is 2131361864. The jump of 3 is one
   * more case where neighbouring names do not give neighbouring values.
   */
  public static int actions = 2131361861;

  public static int activity_chooser_view_content = 2131361864;

  public static int activity_search_container = 2131361872;

  public static int add = 2131361873;

  public static int adjust_height = 2131361880;

  public static int adjust_width = 2131361881;

  /**
   * alertTitle (2131361906) precedes alerts (2131361911) because 'T' sorts below 's'. Names that
   * differ only in case or in an underscore are separate fields with separate values.
   */
  public static int alertTitle = 2131361906;

  public static int alerts = 2131361911;

  public static int alertsRootContainer = 2131361913;

  public static int aligned = 2131361914;

  /**
   * all and allStates are different fields, 2131361915 and 2131361916. Code testing membership
   * must compare against the exact field; a shared prefix means nothing to ==.
   */
  public static int all = 2131361915;

  public static int allStates = 2131361916;

  public static int alpha = 2131361917;

  public static int alpha_half = 2131361918;

  public static int always = 2131361919;

  public static int androidx_compose_ui_view_composition_context = 2131361921;

  public static int animateToEnd = 2131361923;

  public static int animateToStart = 2131361924;

  public static int antiClockwise = 2131361925;

  public static int anticipate = 2131361926;

  public static int arc = 2131361937;

  public static int asConfigured = 2131361941;

  public static int async = 2131361942;

  public static int attractor_fake_recommendation = 2131361943;

  public static int attractor_separator = 2131361944;

  public static int attractor_static_banner = 2131361945;

  public static int attractor_static_login_banner = 2131361946;

  public static int auto = 2131361947;

  public static int autoComplete = 2131361948;

  public static int autoCompleteToEnd = 2131361960;

  public static int autoCompleteToStart = 2131361961;

  public static int automatic = 2131361965;

  public static int barrier = 2131361967;

  public static int baseline = 2131361969;

  public static int beginning = 2131361971;

  public static int bestChoice = 2131361973;

  public static int blocking = 2131361974;

  public static int bottom = 2131361975;

  public static int bottomNavigationView = 2131361977;

  public static int bounce = 2131361979;

  public static int box_count = 2131361983;

  public static int browser_actions_header_text = 2131361985;

  public static int browser_actions_menu_item_icon = 2131361986;

  public static int browser_actions_menu_item_text = 2131361987;

  public static int browser_actions_menu_items = 2131361988;

  public static int browser_actions_menu_view = 2131361989;

  public static int btn_search_submit = 2131361992;

  public static int button = 2131361993;

  public static int buttonPanel = 2131361994;

  public static int callMeasure = 2131361996;

  public static int cancel_action = 2131361998;

  public static int cancel_button = 2131361999;

  public static int carryVelocity = 2131362000;

  public static int center = 2131362006;

  public static int centerCrop = 2131362007;

  public static int centerInside = 2131362008;

  public static int center_horizontal = 2131362009;

  public static int center_vertical = 2131362010;

  /**
   * chain and chain2 hold consecutive values, 2131362011 and 2131362012, but the suffix 2 is part
   * of the name only. Nothing in the table ties it to a count.
   */
  public static int chain = 2131362011;

  public static int chain2 = 2131362012;

  public static int checkbox = 2131362016;

  public static int checked = 2131362017;

  public static int chronometer = 2131362018;

  public static int circle_center = 2131362019;

  public static int circular = 2131362020;

  public static int circular_bottom_center = 2131362021;

  public static int circular_bottom_left = 2131362022;

  public static int circular_bottom_right = 2131362023;

  public static int circular_center = 2131362024;

  public static int circular_center_left = 2131362025;

  public static int circular_center_right = 2131362026;

  public static int circular_top_center = 2131362027;

  public static int circular_top_left = 2131362028;

  public static int circular_top_right = 2131362029;

  public static int clearButton = 2131362064;

  public static int clear_text = 2131362065;

  public static int clip_horizontal = 2131362066;

  public static int clip_vertical = 2131362067;

  public static int clockwise = 2131362068;

  public static int close_button = 2131362069;

  public static int closest = 2131362070;

  public static int collapseActionView = 2131362071;

  public static int com_facebook_body_frame = 2131362074;

  public static int com_facebook_button_xout = 2131362075;

  public static int com_facebook_device_auth_instructions = 2131362076;

  public static int com_facebook_fragment_container = 2131362077;

  public static int com_facebook_login_fragment_progress_bar = 2131362078;

  public static int com_facebook_smart_instructions_0 = 2131362079;

  public static int com_facebook_smart_instructions_or = 2131362080;

  public static int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362081;

  public static int com_facebook_tooltip_bubble_view_text_body = 2131362082;

  public static int com_facebook_tooltip_bubble_view_top_pointer = 2131362083;

  public static int componentCreateAlertArrow = 2131362087;

  public static int componentCreateAlertIcon = 2131362088;

  public static int componentCreateAlertLabel = 2131362089;

  public static int component_error_imageView = 2131362095;

  public static int component_error_message = 2131362096;

  public static int component_error_retry_button = 2131362097;

  public static int component_loader_button_progress_bar = 2131362098;

  public static int component_loader_button_text = 2131362099;

  public static int component_offer_header_show_salary_button = 2131362103;

  public static int component_sorting_button_icon = 2131362104;

  public static int component_sorting_button_subtitle = 2131362105;

  public static int component_sorting_button_title = 2131362106;

  public static int compose_view_saveable_id_tag = 2131362111;

  public static int compress = 2131362112;

  public static int confirm_button = 2131362114;

  public static int confirmation_code = 2131362115;

  public static int constraint = 2131362116;

  public static int consume_window_insets_tag = 2131362117;

  public static int contact = 2131362118;

  public static int container = 2131362119;

  public static int content = 2131362120;

  public static int contentPanel = 2131362121;

  public static int contiguous = 2131362123;

  public static int continuousVelocity = 2131362126;

  public static int coordinator = 2131362127;

  public static int cos = 2131362128;

  public static int counterclockwise = 2131362130;

  public static int cradle = 2131362155;

  public static int currentState = 2131362163;

  public static int custom = 2131362164;

  public static int customPanel = 2131362165;

  public static int custom_badge_icon_view = 2131362166;

  public static int custom_badge_view = 2131362167;

  public static int cut = 2131362168;

  public static int dark = 2131362173;

  public static int dataBinding = 2131362174;

  public static int data_container = 2131362175;

  public static int date = 2131362176;

  public static int date_picker_actions = 2131362177;

  public static int decelerate = 2131362178;

  public static int decelerateAndComplete = 2131362179;

  public static int decor_content_parent = 2131362180;

  public static int default_activity_button = 2131362181;

  public static int deltaRelative = 2131362183;

  public static int demote_common_words = 2131362184;

  public static int demote_rfc822_hostnames = 2131362185;

  public static int design_bottom_sheet = 2131362187;

  public static int design_menu_item_action_area = 2131362188;

  public static int design_menu_item_action_area_stub = 2131362189;

  public static int design_menu_item_text = 2131362190;

  public static int design_navigation_view = 2131362191;

  public static int dialogCloseButton = 2131362192;

  public static int dialog_button = 2131362193;

  public static int disableHome = 2131362196;

  public static int discover = 2131362200;

  public static int discoverRootContainer = 2131362201;

  public static int disjoint = 2131362202;

  public static int display_always = 2131362203;

  public static int dragAnticlockwise = 2131362204;

  public static int dragClockwise = 2131362205;

  public static int dragDown = 2131362206;

  public static int dragEnd = 2131362207;

  public static int dragLeft = 2131362208;

  public static int dragRight = 2131362209;

  public static int dragStart = 2131362210;

  public static int dragUp = 2131362211;

  public static int dropdown_menu = 2131362212;

  public static int dynamic = 2131362213;

  public static int easeIn = 2131362215;

  public static int easeInOut = 2131362216;

  public static int easeOut = 2131362217;

  public static int east = 2131362218;

  public static int edit_query = 2131362226;

  public static int elastic = 2131362240;

  public static int email = 2131362241;

  public static int embed = 2131362246;

  /**
   * Like every field here, empty holds a positive value, 2131362250, not 0. An int local or array
   * slot left at Java's default of 0 therefore never equals any field in this table.
   */
  public static int empty = 2131362250;

  public static int end = 2131362253;

  public static int endToStart = 2131362254;

  public static int end_padder = 2131362255;

  public static int enterAlways = 2131362256;

  public static int enterAlwaysCollapsed = 2131362257;

  public static int exitUntilCollapsed = 2131362260;

  public static int expand_activities_button = 2131362261;

  public static int expanded_menu = 2131362262;

  public static int extremely_helpful = 2131362264;

  public static int extremely_unhelpful = 2131362265;

  public static int fade = 2131362272;

  public static int fill = 2131362276;

  public static int fill_horizontal = 2131362277;

  public static int fill_vertical = 2131362278;

  public static int filled = 2131362279;

  public static int fitCenter = 2131362296;

  public static int fitEnd = 2131362297;

  public static int fitStart = 2131362298;

  public static int fitXY = 2131362300;

  public static int fixed = 2131362301;

  public static int flip = 2131362305;

  public static int floating = 2131362306;

  public static int followup_question_text = 2131362307;

  public static int for_position = 2131362308;

  public static int forever = 2131362309;

  public static int fragment_common_error_screen_retry_component = 2131362312;

  public static int fragment_container_view_tag = 2131362313;

  public static int frost = 2131362346;

  public static int fullscreen_header = 2131362347;

  public static int ghost_view = 2131362350;

  public static int ghost_view_holder = 2131362351;

  public static int gone = 2131362356;

  public static int group_divider = 2131362367;

  public static int header_title = 2131362371;

  public static int header_view = 2131362372;

  public static int hide_in_inspector_tag = 2131362374;

  public static int home = 2131362377;

  public static int homeAsUp = 2131362378;

  public static int honorRequest = 2131362379;

  public static int horizontal = 2131362380;

  public static int horizontal_only = 2131362381;

  public static int html = 2131362382;

  public static int hybrid = 2131362383;

  public static int ic_gift = 2131362384;

  public static int ic_like = 2131362385;

  public static int icon = 2131362386;

  public static int icon_group = 2131362387;

  public static int icon_only = 2131362388;

  public static int icon_uri = 2131362389;

  public static int icon_view = 2131362390;

  public static int ifRoom = 2131362391;

  public static int ignore = 2131362392;

  public static int ignoreRequest = 2131362393;

  public static int image = 2131362394;

  public static int immediateStop = 2131362396;

  public static int in_always_top = 2131362397;

  public static int included = 2131362398;

  public static int indeterminate = 2131362399;

  public static int index_entity_types = 2131362400;

  public static int info = 2131362401;

  public static int inline = 2131362406;

  public static int inspection_slot_table_set = 2131362408;

  public static int instant_message = 2131362409;

  public static int intent_action = 2131362412;

  public static int intent_activity = 2131362413;

  public static int intent_data = 2131362414;

  public static int intent_data_id = 2131362415;

  public static int intent_extra_data = 2131362416;

  public static int invisible = 2131362419;

  public static int inward = 2131362420;

  public static int italic = 2131362422;

  public static int item_touch_helper_previous_elevation = 2131362431;

  public static int jumpToEnd = 2131362438;

  public static int jumpToStart = 2131362439;

  public static int labeled = 2131362441;

  public static int labels_container = 2131362442;

  public static int large = 2131362459;

  public static int large_icon_uri = 2131362460;

  public static int layout = 2131362464;

  public static int left = 2131362465;

  public static int leftToRight = 2131362466;

  public static int light = 2131362470;

  /**
   * line1 and line3 are consecutive values, 2131362471 and 2131362472, even though the names skip
   * 2. Value adjacency says nothing about the digits in the names.
   */
  public static int line1 = 2131362471;

  public static int line3 = 2131362472;

  public static int linear = 2131362473;

  public static int listMode = 2131362475;

  public static int list_item = 2131362476;

  public static int loginText = 2131362502;

  public static int m3_side_sheet = 2131362510;

  public static int map = 2131362519;

  public static int marquee = 2131362521;

  public static int mask = 2131362522;

  public static int masked = 2131362523;

  public static int match_constraint = 2131362524;

  public static int match_global_nicknames = 2131362525;

  public static int match_parent = 2131362526;

  public static int material_clock_display = 2131362527;

  public static int material_clock_display_and_toggle = 2131362528;

  public static int material_clock_face = 2131362529;

  public static int material_clock_hand = 2131362530;

  public static int material_clock_level = 2131362531;

  public static int material_clock_period_am_button = 2131362532;

  public static int material_clock_period_pm_button = 2131362533;

  public static int material_clock_period_toggle = 2131362534;

  public static int material_hour_text_input = 2131362535;

  public static int material_hour_tv = 2131362536;

  public static int material_label = 2131362537;

  public static int material_minute_text_input = 2131362538;

  public static int material_minute_tv = 2131362539;

  public static int material_textinput_timepicker = 2131362540;

  public static int material_timepicker_cancel_button = 2131362541;

  public static int material_timepicker_container = 2131362542;

  public static int material_timepicker_mode_button = 2131362543;

  public static int material_timepicker_ok_button = 2131362544;

  public static int material_timepicker_view = 2131362545;

  public static int material_value_index = 2131362546;

  public static int matrix = 2131362547;

  public static int media_actions = 2131362548;

  public static int menu_delete = 2131362550;

  public static int menu_edit = 2131362551;

  public static int message = 2131362555;

  public static int messenger_send_button = 2131362556;

  public static int middle = 2131362557;

  public static int mini = 2131362558;

  public static int month = 2131362560;

  public static int month_grid = 2131362561;

  public static int month_navigation_bar = 2131362562;

  public static int month_navigation_fragment_toggle = 2131362563;

  public static int month_navigation_next = 2131362564;

  public static int month_navigation_previous = 2131362565;

  public static int month_title = 2131362566;

  public static int more = 2131362567;

  public static int motion_base = 2131362568;

  public static int mtrl_anchor_parent = 2131362574;

  public static int mtrl_calendar_day_selector_frame = 2131362575;

  public static int mtrl_calendar_days_of_week = 2131362576;

  public static int mtrl_calendar_frame = 2131362577;

  public static int mtrl_calendar_main_pane = 2131362578;

  public static int mtrl_calendar_months = 2131362579;

  public static int mtrl_calendar_selection_frame = 2131362580;

  public static int mtrl_calendar_text_input_frame = 2131362581;

  public static int mtrl_calendar_year_selector_frame = 2131362582;

  public static int mtrl_card_checked_layer_id = 2131362583;

  public static int mtrl_child_content_container = 2131362584;

  public static int mtrl_internal_children_alpha_tag = 2131362585;

  public static int mtrl_motion_snapshot_view = 2131362586;

  public static int mtrl_picker_fullscreen = 2131362587;

  public static int mtrl_picker_header = 2131362588;

  public static int mtrl_picker_header_selection_text = 2131362589;

  public static int mtrl_picker_header_title_and_selection = 2131362590;

  public static int mtrl_picker_header_toggle = 2131362591;

  public static int mtrl_picker_text_input_date = 2131362592;

  public static int mtrl_picker_text_input_range_end = 2131362593;

  public static int mtrl_picker_text_input_range_start = 2131362594;

  public static int mtrl_picker_title_text = 2131362595;

  public static int mtrl_view_tag_bottom_padding = 2131362596;

  /**
   * This series also sorts by text. _1 is 2131362597, _10 is 2131362598, _11 is 2131362599, and _2
   * only then at 2131362600. Mapping a choice number n to a field takes a table: 2131362597 + (n -
   * 1) is correct for n = 1 and nothing else.
   */
  public static int multiple_choice_1 = 2131362597;

  public static int multiple_choice_10 = 2131362598;

  public static int multiple_choice_11 = 2131362599;

  public static int multiple_choice_2 = 2131362600;

  public static int multiple_choice_3 = 2131362601;

  public static int multiple_choice_4 = 2131362602;

  public static int multiple_choice_5 = 2131362603;

  public static int multiple_choice_6 = 2131362604;

  public static int multiple_choice_7 = 2131362605;

  public static int multiple_choice_8 = 2131362606;

  public static int multiple_choice_9 = 2131362607;

  /**
   * multiple_choice_question_text follows _9 at 2131362608 because '_' (95) sorts above '9' (57).
   * The radio group comes next at 2131362609.
   */
  public static int multiple_choice_question_text = 2131362608;

  public static int multiple_choice_radio_group = 2131362609;

  public static int multiply = 2131362610;

  public static int myjobs = 2131362618;

  public static int myjobsRootContainer = 2131362619;

  public static int nav_controller_view_tag = 2131362626;

  public static int nav_host_fragment = 2131362627;

  public static int nav_host_fragment_container = 2131362628;

  public static int navigation_alerts = 2131362629;

  public static int navigation_bar_item_active_indicator_view = 2131362632;

  public static int navigation_bar_item_icon_container = 2131362633;

  public static int navigation_bar_item_icon_view = 2131362634;

  public static int navigation_bar_item_labels_group = 2131362635;

  public static int navigation_bar_item_large_label_view = 2131362636;

  public static int navigation_bar_item_small_label_view = 2131362637;

  public static int navigation_discover = 2131362639;

  public static int navigation_header_container = 2131362640;

  public static int navigation_myjobs = 2131362643;

  public static int navigation_profile = 2131362644;

  public static int navigation_result_list = 2131362645;

  public static int navigation_settings = 2131362646;

  public static int neither_helpful_nor_unhelpful = 2131362647;

  public static int never = 2131362648;

  public static int neverCompleteToEnd = 2131362649;

  public static int neverCompleteToStart = 2131362650;

  public static int never_display = 2131362651;

  public static int noState = 2131362659;

  public static int no_button = 2131362660;

  /**
   * none is 2131362661, a real nonzero value, and is distinct from normal at 2131362662. A caller
   * comparing against none still gets an ordinary int equality test.
   */
  public static int none = 2131362661;

  public static int normal = 2131362662;

  public static int north = 2131362663;

  public static int notification_background = 2131362671;

  public static int notification_main_column = 2131362672;

  public static int notification_main_column_container = 2131362673;

  public static int off = 2131362676;

  public static int omnibox_title_section = 2131362678;

  public static int omnibox_url_section = 2131362679;

  public static int on = 2131362680;

  public static int onAttachStateChangeListener = 2131362681;

  public static int onDateChanged = 2131362682;

  public static int open_graph = 2131362684;

  public static int open_text_input = 2131362685;

  public static int other_option_edit_text = 2131362695;

  public static int out_always_top = 2131362696;

  public static int outline = 2131362697;

  public static int outward = 2131362698;

  public static int overshoot = 2131362700;

  public static int packed = 2131362701;

  public static int page = 2131362702;

  public static int parallax = 2131362704;

  public static int parent = 2131362705;

  public static int parentPanel = 2131362706;

  public static int parentRelative = 2131362707;

  public static int parent_matrix = 2131362708;

  public static int password_toggle = 2131362714;

  public static int path = 2131362715;

  public static int pathRelative = 2131362716;

  public static int percent = 2131362718;

  public static int pin = 2131362724;

  public static int plain = 2131362725;

  public static int popOverButtonOne = 2131362727;

  public static int popOverButtonTwo = 2131362728;

  public static int popOverDescription = 2131362729;

  public static int popOverTitle = 2131362730;

  public static int position = 2131362732;

  public static int postLayout = 2131362733;

  public static int pressed = 2131362746;

  public static int prev_background_padding = 2131362747;

  public static int profile = 2131362748;

  public static int profileRootContainer = 2131362752;

  public static int progress_bar = 2131362761;

  public static int progress_circular = 2131362762;

  public static int progress_horizontal = 2131362763;

  public static int question_text = 2131362764;

  public static int radio = 2131362775;

  public static int rectangles = 2131362787;

  public static int report_drawn = 2131362798;

  public static int resultListRootContainer = 2131362800;

  public static int result_list = 2131362803;

  public static int reverseSawtooth = 2131362806;

  public static int rfc822 = 2131362807;

  public static int right = 2131362808;

  public static int rightToLeft = 2131362809;

  public static int right_icon = 2131362810;

  public static int right_side = 2131362811;

  /**
   * The rotation names also order by text: rotation_180 (2131362814), rotation_360 (2131362815),
   * then rotation_90 (2131362816). The angle in a name does not grow with the value, so nothing
   * should compute one from the other.
   */
  public static int rotation_180 = 2131362814;

  public static int rotation_360 = 2131362815;

  public static int rotation_90 = 2131362816;

  /**
   * The m-prefixed forms, 2131362817 to 2131362819, sort after the plain forms because 'm' sorts
   * above any digit. Each pair such as rotation_90 and rotation_m90 has two separate values.
   */
  public static int rotation_m180 = 2131362817;

  public static int rotation_m360 = 2131362818;

  public static int rotation_m90 = 2131362819;

  public static int rotation_x_360 = 2131362820;

  public static int rotation_x_90 = 2131362821;

  public static int rotation_x_m360 = 2131362822;

  public static int rotation_x_m90 = 2131362823;

  public static int rotation_y_360 = 2131362824;

  public static int rotation_y_90 = 2131362825;

  public static int rotation_y_m360 = 2131362826;

  public static int rotation_y_m90 = 2131362827;

  public static int rounded = 2131362828;

  /**
   * row_index_key is 2131362830. No two fields in the table share a value, so a lookup from a
   * value back to a name finds one field. Class.getFields gives no guaranteed order, so such a
   * lookup should match on value, not position.
   */
  public static int row_index_key = 2131362830;

  public static int satellite = 2131362833;

  public static int save_non_transition_alpha = 2131362835;

  public static int save_overlay_view = 2131362836;

  public static int sawtooth = 2131362837;

  public static int sc_activity_bottom_navigation_container = 2131362840;

  public static int sc_activity_native_profile_update_basic_profile_info_continue_button = 2131362846;

  public static int sc_activity_native_profile_update_basic_profile_info_toolbar = 2131362847;

  public static int sc_activity_native_profile_update_card = 2131362848;

  public static int sc_activity_native_profile_update_content_view = 2131362849;

  public static int sc_activity_native_profile_update_scroll_view = 2131362850;

  public static int sc_activity_profile_auto_suggest_container = 2131362852;

  public static int sc_activity_search_results_container = 2131362855;

  public static int sc_activity_webview_stripe = 2131362858;

  public static int sc_applied_offer_header_component = 2131362859;

  public static int sc_component_additional_info_company_name = 2131362871;

  public static int sc_component_additional_info_employment_type = 2131362872;

  public static int sc_component_additional_info_salary = 2131362873;

  public static int sc_component_additional_info_sectors = 2131362874;

  public static int sc_component_additional_info_title = 2131362875;

  public static int sc_component_applied_additional_info_date = 2131362876;

  public static int sc_component_applied_additional_info_employment_type = 2131362877;

  public static int sc_component_applied_additional_info_location = 2131362878;

  public static int sc_component_applied_additional_info_salary = 2131362879;

  public static int sc_component_applied_additional_info_sectors = 2131362880;

  public static int sc_component_applied_additional_info_space = 2131362881;

  public static int sc_component_applied_listing_header_application_state = 2131362882;

  public static int sc_component_applied_listing_header_application_state_icon = 2131362883;

  public static int sc_component_applied_listing_header_company_logo = 2131362884;

  public static int sc_component_applied_listing_header_company_logo_container = 2131362885;

  public static int sc_component_applied_listing_header_company_logo_right_space = 2131362886;

  public static int sc_component_applied_listing_header_company_name = 2131362887;

  public static int sc_component_applied_listing_header_title = 2131362888;

  public static int sc_component_favourite_star = 2131362903;

  public static int sc_component_gift_icon = 2131362904;

  public static int sc_component_listing_header_application_state = 2131362905;

  public static int sc_component_listing_header_company_logo = 2131362906;

  public static int sc_component_listing_header_company_logo_container = 2131362907;

  public static int sc_component_listing_header_company_logo_right_space = 2131362908;

  public static int sc_component_listing_header_company_name = 2131362909;

  public static int sc_component_listing_header_date = 2131362910;

  public static int sc_component_listing_header_date_cta = 2131362911;

  public static int sc_component_listing_header_divider = 2131362912;

  public static int sc_component_listing_header_employment_type = 2131362914;

  public static int sc_component_listing_header_location = 2131362915;

  public static int sc_component_listing_header_salary = 2131362916;

  public static int sc_component_listing_header_sectors = 2131362917;

  public static int sc_component_listing_header_title = 2131362918;

  public static int sc_component_navigation_bar_browser = 2131362921;

  public static int sc_component_navigation_bar_go_back = 2131362922;

  public static int sc_component_navigation_bar_go_forward = 2131362923;

  public static int sc_component_partnership_stripe = 2131362924;

  public static int sc_component_profile_update_basic_info_email_input = 2131362925;

  public static int sc_component_profile_update_basic_info_firstname_input = 2131362926;

  public static int sc_component_profile_update_basic_info_lastname_input = 2131362927;

  public static int sc_component_profile_update_basic_info_layout = 2131362928;

  public static int sc_component_single_selection_recycler_view = 2131362934;

  public static int sc_content_layout = 2131362935;

  public static int sc_content_list_view = 2131362936;

  public static int sc_debug_result_list_type_textView = 2131362938;

  public static int sc_dialog_header_description = 2131362940;

  public static int sc_dialog_header_title = 2131362941;

  public static int sc_fragment_search_container = 2131362957;

  public static int sc_fragment_search_form_component = 2131362958;

  public static int sc_fragment_search_list = 2131362959;

  public static int sc_fragment_search_result_list_fragment_container = 2131362960;

  public static int sc_item_recent_search_change_language_view = 2131362961;

  public static int sc_item_recent_search_recent_search_item = 2131362962;

  public static int sc_item_sorting_menu_icon = 2131362963;

  public static int sc_item_sorting_menu_radio_button = 2131362964;

  public static int sc_item_spinner_title = 2131362965;

  public static int sc_iv_component_empty_list_view = 2131362966;

  public static int sc_listing = 2131362967;

  public static int sc_listing_applied_header_component = 2131362968;

  public static int sc_listing_index = 2131362971;

  public static int sc_menu_clear = 2131362974;

  public static int sc_menu_profile_section_settings = 2131362977;

  public static int sc_menu_questionnaire_save = 2131362978;

  public static int sc_multi_choice_item_image = 2131362980;

  public static int sc_multi_choice_item_name_text = 2131362981;

  public static int sc_nb_webview_activity_navigation = 2131362982;

  public static int sc_offer_additional_info_component = 2131362983;

  public static int sc_offer_applied_additional_info_component = 2131362984;

  public static int sc_offer_header_component = 2131362985;

  public static int sc_offers_loading_container = 2131362986;

  public static int sc_offers_loading_progressbar = 2131362987;

  public static int sc_pb_dialog_progress = 2131362991;

  public static int sc_recycler_view_item_position = 2131363005;

  public static int sc_result_list_fab_filters_container = 2131363006;

  public static int sc_result_list_fab_filters_textView = 2131363007;

  public static int sc_result_list_fab_separator = 2131363008;

  public static int sc_result_list_fab_sorting_container = 2131363009;

  public static int sc_result_list_row_call_to_action_button = 2131363010;

  public static int sc_result_list_row_call_to_action_divider = 2131363011;

  public static int sc_result_list_row_call_to_action_icon = 2131363012;

  public static int sc_result_list_row_call_to_action_text = 2131363013;

  public static int sc_search_result_list_row_container = 2131363014;

  public static int sc_search_result_list_row_container_attractor = 2131363015;

  public static int sc_search_result_list_row_listing_header_component = 2131363016;

  public static int sc_search_result_list_row_recommended_login = 2131363017;

  public static int sc_single_choice_item_radio_control = 2131363020;

  public static int sc_tv_component_empty_list_view_button = 2131363022;

  public static int sc_tv_component_empty_list_view_details = 2131363023;

  public static int sc_tv_component_empty_list_view_message = 2131363024;

  public static int sc_tv_recent_search_item_description = 2131363025;

  public static int sc_tv_recent_search_item_filter = 2131363026;

  public static int sc_view_offers_retry_button = 2131363029;

  public static int sc_wv_webview_activity_webview = 2131363030;

  public static int scale = 2131363031;

  public static int scale_x = 2131363032;

  public static int scale_x_half = 2131363033;

  public static int scale_y = 2131363034;

  public static int scale_y_half = 2131363035;

  public static int screen = 2131363036;

  public static int scroll = 2131363038;

  public static int scrollIndicatorDown = 2131363039;

  public static int scrollIndicatorUp = 2131363040;

  /**
   * scrollView (2131363041) and scroll_view (2131363042) differ only in case and underscore, yet
   * they are distinct fields one apart. Choosing the wrong spelling compiles fine and silently
   * compares against the other number.
   */
  public static int scrollView = 2131363041;

  public static int scroll_view = 2131363042;

  public static int scrollable = 2131363044;

  public static int searchFormRadiusSlider = 2131363047;

  public static int searchFormRadiusTitle = 2131363048;

  public static int search_badge = 2131363049;

  public static int search_bar = 2131363050;

  public static int search_bar_text_view = 2131363051;

  public static int search_button = 2131363053;

  public static int search_close_btn = 2131363054;

  public static int search_criteria_input = 2131363055;

  public static int search_criteria_layout = 2131363056;

  public static int search_edit_frame = 2131363057;

  public static int search_filters_input = 2131363058;

  public static int search_filters_layout = 2131363059;

  public static int search_go_btn = 2131363060;

  public static int search_mag_icon = 2131363061;

  public static int search_plate = 2131363062;

  public static int search_result_toolbar = 2131363063;

  public static int search_src_text = 2131363066;

  public static int search_view_background = 2131363068;

  public static int search_view_clear_button = 2131363069;

  public static int search_view_content_container = 2131363070;

  public static int search_view_divider = 2131363071;

  public static int search_view_dummy_toolbar = 2131363072;

  public static int search_view_edit_text = 2131363073;

  public static int search_view_header_container = 2131363074;

  public static int search_view_root = 2131363075;

  public static int search_view_scrim = 2131363076;

  public static int search_view_search_prefix = 2131363077;

  public static int search_view_status_bar_spacer = 2131363078;

  public static int search_view_toolbar = 2131363079;

  public static int search_view_toolbar_container = 2131363080;

  public static int search_voice_btn = 2131363081;

  public static int search_what_input = 2131363082;

  public static int search_what_layout = 2131363083;

  public static int search_where_input = 2131363084;

  public static int search_where_layout = 2131363085;

  public static int seeMoreButton = 2131363086;

  public static int select_dialog_listview = 2131363087;

  public static int selected = 2131363088;

  public static int selection_type = 2131363090;

  public static int sequentially = 2131363091;

  public static int settingsRootContainer = 2131363093;

  public static int sharedValueSet = 2131363094;

  public static int sharedValueUnset = 2131363095;

  public static int shortcut = 2131363096;

  public static int showCustom = 2131363097;

  public static int showHome = 2131363098;

  public static int showTitle = 2131363099;

  public static int show_salary_button_clickable_dummy = 2131363100;

  public static int sin = 2131363103;

  public static int skipped = 2131363118;

  public static int slide = 2131363119;

  public static int sliding_pane_detail_container = 2131363121;

  public static int sliding_pane_layout = 2131363122;

  public static int small = 2131363123;

  public static int snackbar_action = 2131363130;

  public static int snackbar_text = 2131363131;

  public static int snap = 2131363132;

  public static int somewhat_helpful = 2131363135;

  public static int somewhat_unhelpful = 2131363136;

  public static int south = 2131363137;

  public static int space = 2131363138;

  public static int spacer = 2131363142;

  public static int special_effects_controller_view_tag = 2131363143;

  public static int spline = 2131363144;

  public static int split_action_bar = 2131363145;

  public static int spread = 2131363146;

  public static int spread_inside = 2131363147;

  public static int spring = 2131363148;

  public static int square = 2131363149;

  public static int src_atop = 2131363150;

  public static int src_in = 2131363151;

  public static int src_over = 2131363152;

  public static int st_action_banner = 2131363153;

  public static int st_btn_action_banner_0 = 2131363154;

  public static int st_btn_action_banner_1 = 2131363155;

  public static int st_btn_component_action_modal_view_primary_button = 2131363156;

  public static int st_btn_component_action_modal_view_secondary_button = 2131363157;

  public static int st_component_action_banner_layout_content = 2131363158;

  public static int st_iv_component_action_modal_view = 2131363160;

  public static int st_tv_action_banner_message = 2131363163;

  public static int st_tv_component_action_modal_view_header = 2131363164;

  public static int st_tv_component_action_modal_view_message = 2131363165;

  public static int st_tv_component_action_modal_view_primary_button_label = 2131363166;

  public static int st_tv_component_action_modal_view_secondary_button_label = 2131363167;

  public static int st_tv_language_change_label = 2131363169;

  public static int st_tv_recent_search_header = 2131363172;

  public static int st_tv_view_new_offers_separator = 2131363174;

  public static int standard = 2131363175;

  /**
   * start (2131363176) and beginning (2131361971) are unrelated values despite the similar names.
   * The same holds for end versus endToStart and the other near-synonyms in the table.
   */
  public static int start = 2131363176;

  public static int startHorizontal = 2131363179;

  public static int startToEnd = 2131363180;

  public static int startVertical = 2131363181;

  /**
   * state_off and state_on are 2131363182 and 2131363183. Off is one below on only because "f"
   * sorts below "n", not because the table encodes a boolean.
   */
  public static int state_off = 2131363182;

  public static int state_on = 2131363183;

  public static int staticLayout = 2131363184;

  public static int staticPostLayout = 2131363185;

  public static int status_bar_latest_event_content = 2131363187;

  public static int stop = 2131363189;

  public static int stretch = 2131363190;

  public static int submenuarrow = 2131363192;

  public static int submit_area = 2131363193;

  public static int submit_button = 2131363194;

  public static int tabMode = 2131363203;

  public static int tag_accessibility_actions = 2131363204;

  public static int tag_accessibility_clickable_spans = 2131363205;

  public static int tag_accessibility_heading = 2131363206;

  public static int tag_accessibility_pane_title = 2131363207;

  public static int tag_on_apply_window_listener = 2131363208;

  public static int tag_on_receive_content_listener = 2131363209;

  public static int tag_on_receive_content_mime_types = 2131363210;

  public static int tag_screen_reader_focusable = 2131363211;

  public static int tag_state_description = 2131363212;

  public static int tag_transition_group = 2131363213;

  public static int tag_unhandled_key_event_manager = 2131363214;

  public static int tag_unhandled_key_listeners = 2131363215;

  public static int tag_window_insets_animation_callback = 2131363216;

  public static int terrain = 2131363217;

  public static int text = 2131363218;

  public static int text1 = 2131363219;

  public static int text2 = 2131363220;

  public static int textSpacerNoButtons = 2131363224;

  public static int textSpacerNoTitle = 2131363225;

  public static int textWatcher = 2131363228;

  public static int text_input_end_icon = 2131363229;

  public static int text_input_error_icon = 2131363230;

  public static int text_input_start_icon = 2131363231;

  public static int textinput_counter = 2131363232;

  public static int textinput_error = 2131363233;

  public static int textinput_helper_text = 2131363234;

  public static int textinput_placeholder = 2131363235;

  public static int textinput_prefix_text = 2131363236;

  public static int textinput_suffix_text = 2131363237;

  public static int thank_you_message = 2131363238;

  public static int thing_proto = 2131363239;

  public static int thumbs_down = 2131363240;

  public static int thumbs_up = 2131363241;

  public static int time = 2131363242;

  public static int title = 2131363243;

  public static int titleDividerNoCustom = 2131363244;

  public static int titleLabel = 2131363245;

  public static int title_template = 2131363246;

  public static int together = 2131363248;

  public static int toolbar = 2131363250;

  public static int toolbar_container = 2131363252;

  public static int toolbar_progress_bar = 2131363255;

  public static int top = 2131363256;

  public static int topPanel = 2131363257;

  public static int touch_outside = 2131363259;

  public static int transition_current_scene = 2131363262;

  public static int transition_layout_save = 2131363263;

  public static int transition_position = 2131363264;

  public static int transition_scene_layoutid_cache = 2131363265;

  public static int transition_transform = 2131363266;

  public static int triangle = 2131363267;

  public static int unchecked = 2131363276;

  public static int uniform = 2131363277;

  public static int unknown = 2131363278;

  public static int unlabeled = 2131363279;

  public static int up = 2131363280;

  public static int url = 2131363281;

  public static int useLogo = 2131363282;

  public static int userInfoEmailLayout = 2131363283;

  public static int userInfoFirstNameLayout = 2131363284;

  public static int userInfoLastNameLayout = 2131363285;

  public static int vertical_only = 2131363290;

  public static int view_animation = 2131363291;

  public static int view_offset_helper = 2131363292;

  public static int view_transition = 2131363293;

  public static int view_tree_lifecycle_owner = 2131363294;

  public static int view_tree_on_back_pressed_dispatcher_owner = 2131363295;

  public static int view_tree_saved_state_registry_owner = 2131363296;

  public static int view_tree_view_model_store_owner = 2131363297;

  public static int visible = 2131363298;

  public static int visible_removing_fragment_view_tag = 2131363299;

  /**
   * west (2131363305) follows visible_removing_fragment_view_tag (2131363299) with a gap of 6.
   * This again shows that neighbouring names carry no fixed distance between their values.
   */
  public static int west = 2131363305;

  public static int wide = 2131363321;

  public static int withText = 2131363323;

  public static int with_icon = 2131363324;

  public static int withinBounds = 2131363325;

  public static int wrap = 2131363357;

  public static int wrap_content = 2131363358;

  public static int wrap_content_constrained = 2131363359;

  public static int wrapped_composition_tag = 2131363361;

  /**
   * x_left and x_right are consecutive, 2131363362 and 2131363363. They sort after withinBounds
   * and the wrap fields because 'x' sorts above 'w'.
   */
  public static int x_left = 2131363362;

  public static int x_right = 2131363363;

  public static int year = 2131363364;

  /**
   * yes_button holds the largest value, 2131363365. That leaves 2147483647 − 2131363365 =
   * 16,120,282 before Integer.MAX_VALUE, so adding more than that to any value here overflows int
   * and wraps negative.
   */
  public static int yes_button = 2131363365;
}
