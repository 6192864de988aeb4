/*
 * Gives each listed drawable name a fixed int through 580 public static int fields of a final
 * class. The fields are assigned in declaration order when the class is initialized, which happens
 * on the first read of any of them. Names appear in alphabetical order, with '_' sorting before
 * letters, and each value is larger than the one above it. All values are therefore distinct and
 * run from 2131231177 to 2131231794. The fields are not final, so they are not compile-time
 * constants and any code that can see them can reassign them. The class declares no constructor,
 * so Java supplies a public no-argument one, but an instance carries no state of its own.
 */
package app.resources7;

/**
 * Contains resources of type drawable
 */
public final class DrawableIds {
  /**
   * Lowest value in the class. For the first 81 fields, down to 2131231257, each value equals
   * 2131231177 plus the field's zero-based position in the list. For example, abc_vector_test sits
   * at position 78 and holds 2131231177 + 78 = 2131231255. That link between position and value
   * breaks at the first jump further down, so no field's value can be worked out from where it
   * stands in the list.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131231177;

  /**
   * Neighbouring values here differ by exactly 1 (2131231178 − 2131231177), so no integer lies
   * between this field and the one above. A new name that sorts between them cannot get a value
   * that keeps the list ascending unless later fields change too.
   */
  public static int abc_action_bar_item_background_material = 2131231178;

  public static int abc_btn_borderless_material = 2131231179;

  public static int abc_btn_check_material = 2131231180;

  /**
   * The field is static but not final, so it is not a constant expression. It cannot be a case
   * label in a switch or an annotation element value. Code that tests an int against it must
   * compare with the value read at run time, which reflects any reassignment made before the read.
   */
  public static int abc_btn_check_material_anim = 2131231181;

  public static int abc_btn_check_to_on_mtrl_000 = 2131231182;

  public static int abc_btn_check_to_on_mtrl_015 = 2131231183;

  public static int abc_btn_colored_material = 2131231184;

  public static int abc_btn_default_mtrl_shape = 2131231185;

  public static int abc_btn_radio_material = 2131231186;

  public static int abc_btn_radio_material_anim = 2131231187;

  /**
   * The field is neither final nor volatile. Under the Java memory model, a reassignment made in
   * one thread is not guaranteed to be seen by a read in another thread unless a happens-before
   * edge, such as shared synchronization, orders the two.
   */
  public static int abc_btn_radio_to_on_mtrl_000 = 2131231188;

  public static int abc_btn_radio_to_on_mtrl_015 = 2131231189;

  public static int abc_btn_switch_to_on_mtrl_00001 = 2131231190;

  public static int abc_btn_switch_to_on_mtrl_00012 = 2131231191;

  public static int abc_cab_background_internal_bg = 2131231192;

  public static int abc_cab_background_top_material = 2131231193;

  public static int abc_cab_background_top_mtrl_alpha = 2131231194;

  public static int abc_control_background_material = 2131231195;

  public static int abc_dialog_material_background = 2131231196;

  public static int abc_edit_text_material = 2131231197;

  public static int abc_ic_ab_back_material = 2131231198;

  public static int abc_ic_arrow_drop_right_black_24dp = 2131231199;

  public static int abc_ic_clear_material = 2131231200;

  public static int abc_ic_commit_search_api_mtrl_alpha = 2131231201;

  public static int abc_ic_go_search_api_material = 2131231202;

  /**
   * Values strictly rise down the list, so no two fields share a value. A map from value back to
   * name, built for example by reflecting over the declared fields, gets one key per field with no
   * collisions: 580 keys for 580 fields.
   */
  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131231203;

  public static int abc_ic_menu_cut_mtrl_alpha = 2131231204;

  public static int abc_ic_menu_overflow_material = 2131231205;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131231206;

  public static int abc_ic_menu_selectall_mtrl_alpha = 2131231207;

  public static int abc_ic_menu_share_mtrl_alpha = 2131231208;

  public static int abc_ic_search_api_material = 2131231209;

  public static int abc_ic_voice_search_api_material = 2131231210;

  public static int abc_item_background_holo_dark = 2131231211;

  public static int abc_item_background_holo_light = 2131231212;

  public static int abc_list_divider_material = 2131231213;

  public static int abc_list_divider_mtrl_alpha = 2131231214;

  public static int abc_list_focused_holo = 2131231215;

  public static int abc_list_longpressed_holo = 2131231216;

  public static int abc_list_pressed_holo_dark = 2131231217;

  public static int abc_list_pressed_holo_light = 2131231218;

  public static int abc_list_selector_background_transition_holo_dark = 2131231219;

  public static int abc_list_selector_background_transition_holo_light = 2131231220;

  public static int abc_list_selector_disabled_holo_dark = 2131231221;

  public static int abc_list_selector_disabled_holo_light = 2131231222;

  public static int abc_list_selector_holo_dark = 2131231223;

  public static int abc_list_selector_holo_light = 2131231224;

  public static int abc_menu_hardkey_panel_mtrl_mult = 2131231225;

  public static int abc_popup_background_mtrl_mult = 2131231226;

  public static int abc_ratingbar_indicator_material = 2131231227;

  public static int abc_ratingbar_material = 2131231228;

  public static int abc_ratingbar_small_material = 2131231229;

  public static int abc_scrubber_control_off_mtrl_alpha = 2131231230;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131231231;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131231232;

  public static int abc_scrubber_primary_mtrl_alpha = 2131231233;

  public static int abc_scrubber_track_mtrl_alpha = 2131231234;

  public static int abc_seekbar_thumb_material = 2131231235;

  public static int abc_seekbar_tick_mark_material = 2131231236;

  public static int abc_seekbar_track_material = 2131231237;

  public static int abc_spinner_mtrl_am_alpha = 2131231238;

  public static int abc_spinner_textfield_background_material = 2131231239;

  public static int abc_star_black_48dp = 2131231240;

  public static int abc_star_half_black_48dp = 2131231241;

  public static int abc_switch_thumb_material = 2131231242;

  public static int abc_switch_track_mtrl_alpha = 2131231243;

  public static int abc_tab_indicator_material = 2131231244;

  public static int abc_tab_indicator_mtrl_alpha = 2131231245;

  public static int abc_text_cursor_material = 2131231246;

  public static int abc_text_select_handle_left_mtrl = 2131231247;

  public static int abc_text_select_handle_middle_mtrl = 2131231248;

  public static int abc_text_select_handle_right_mtrl = 2131231249;

  public static int abc_textfield_activated_mtrl_alpha = 2131231250;

  public static int abc_textfield_default_mtrl_alpha = 2131231251;

  public static int abc_textfield_search_activated_mtrl_alpha = 2131231252;

  public static int abc_textfield_search_default_mtrl_alpha = 2131231253;

  public static int abc_textfield_search_material = 2131231254;

  public static int abc_vector_test = 2131231255;

  public static int alert_list_new_jobs_label_bg = 2131231256;

  public static int alert_list_suggestion_background = 2131231257;

  /**
   * The value jumps from 2131231257 to 2131231261 here, a step of 4, so no field in this class
   * holds 2131231258 to 2131231260. From here on, a field's offset from 2131231177 exceeds its
   * position: this one sits at position 81 with offset 84.
   */
  public static int avd_hide_password = 2131231261;

  public static int avd_show_password = 2131231262;

  public static int background_autofill_highlight = 2131231263;

  public static int background_bottom_sheet_rounded = 2131231264;

  public static int background_rounded_bottom = 2131231265;

  public static int background_rounded_top = 2131231266;

  /**
   * Another jump: 2131231266 above, 2131231268 here, a step of 2, so 2131231267 belongs to no
   * field. The position is now 87 and the offset 91, a difference of 4.
   */
  public static int bordered_section_background = 2131231268;

  /**
   * Step of 3, from 2131231268 to 2131231271. Position 88, offset 94, so the difference between
   * offset and position grows from 4 to 6.
   */
  public static int bottom_navigation_tab_alerts_animation_selector = 2131231271;

  public static int bottom_navigation_tab_myjobs_animation_selector = 2131231272;

  public static int bottom_navigation_tab_other_animation_selector = 2131231273;

  public static int bottom_navigation_tab_profile_animation_selector = 2131231274;

  public static int bottom_navigation_tab_search_animation_selector = 2131231275;

  public static int bottom_navigation_tab_suggested_animation_selector = 2131231276;

  public static int bottomless_bordered_section_background = 2131231277;

  public static int btn_checkbox_checked_mtrl = 2131231278;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231279;

  public static int btn_checkbox_unchecked_mtrl = 2131231280;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231281;

  public static int btn_radio_off_mtrl = 2131231282;

  public static int btn_radio_off_to_on_mtrl_animation = 2131231283;

  public static int btn_radio_on_mtrl = 2131231284;

  public static int btn_radio_on_to_off_mtrl_animation = 2131231285;

  /**
   * Step of 2, from 2131231285 to 2131231287. Position 103, offset 110, difference 7.
   */
  public static int close_16dp = 2131231287;

  public static int com_facebook_auth_dialog_background = 2131231288;

  public static int com_facebook_auth_dialog_cancel_background = 2131231289;

  public static int com_facebook_auth_dialog_header_background = 2131231290;

  public static int com_facebook_button_background = 2131231291;

  public static int com_facebook_button_icon = 2131231292;

  public static int com_facebook_button_like_background = 2131231293;

  public static int com_facebook_button_like_icon_selected = 2131231294;

  public static int com_facebook_button_send_background = 2131231295;

  public static int com_facebook_button_send_icon_blue = 2131231296;

  public static int com_facebook_button_send_icon_white = 2131231297;

  public static int com_facebook_close = 2131231298;

  public static int com_facebook_favicon_blue = 2131231299;

  public static int com_facebook_profile_picture_blank_portrait = 2131231300;

  public static int com_facebook_profile_picture_blank_square = 2131231301;

  public static int com_facebook_send_button_icon = 2131231302;

  public static int com_facebook_tooltip_black_background = 2131231303;

  public static int com_facebook_tooltip_black_bottomnub = 2131231304;

  public static int com_facebook_tooltip_black_topnub = 2131231305;

  public static int com_facebook_tooltip_black_xout = 2131231306;

  public static int com_facebook_tooltip_blue_background = 2131231307;

  public static int com_facebook_tooltip_blue_bottomnub = 2131231308;

  public static int com_facebook_tooltip_blue_topnub = 2131231309;

  public static int com_facebook_tooltip_blue_xout = 2131231310;

  public static int common_full_open_on_phone = 2131231311;

  public static int common_google_signin_btn_icon_dark = 2131231312;

  public static int common_google_signin_btn_icon_dark_focused = 2131231313;

  public static int common_google_signin_btn_icon_dark_normal = 2131231314;

  public static int common_google_signin_btn_icon_dark_normal_background = 2131231315;

  public static int common_google_signin_btn_icon_disabled = 2131231316;

  public static int common_google_signin_btn_icon_light = 2131231317;

  public static int common_google_signin_btn_icon_light_focused = 2131231318;

  public static int common_google_signin_btn_icon_light_normal = 2131231319;

  public static int common_google_signin_btn_icon_light_normal_background = 2131231320;

  public static int common_google_signin_btn_text_dark = 2131231321;

  public static int common_google_signin_btn_text_dark_focused = 2131231322;

  public static int common_google_signin_btn_text_dark_normal = 2131231323;

  public static int common_google_signin_btn_text_dark_normal_background = 2131231324;

  public static int common_google_signin_btn_text_disabled = 2131231325;

  public static int common_google_signin_btn_text_light = 2131231326;

  public static int common_google_signin_btn_text_light_focused = 2131231327;

  public static int common_google_signin_btn_text_light_normal = 2131231328;

  public static int common_google_signin_btn_text_light_normal_background = 2131231329;

  public static int common_gray_background = 2131231330;

  /**
   * Step of 5, from 2131231330 to 2131231335, so four integers, 2131231331 to 2131231334, belong
   * to no field. Position 147, offset 158, difference 11.
   */
  public static int default_notification_icon = 2131231335;

  public static int design_fab_background = 2131231336;

  public static int design_ic_visibility = 2131231337;

  public static int design_ic_visibility_off = 2131231338;

  public static int design_password_eye = 2131231339;

  public static int design_snackbar_background = 2131231340;

  /**
   * Step of 2, from 2131231340 to 2131231342. Position 153, offset 165, difference 12.
   */
  public static int embedded_feedback_modal_border = 2131231342;

  public static int empty_results_cta_illustration = 2131231343;

  public static int extremely_helpful_custom_emoji = 2131231344;

  public static int extremely_helpful_default_emoji = 2131231345;

  public static int extremely_unhelpful_custom_emoji = 2131231346;

  public static int extremely_unhelpful_default_emoji = 2131231347;

  public static int find_job_illustration = 2131231348;

  public static int global_search_screen_background = 2131231349;

  public static int global_search_toolbar_background = 2131231350;

  public static int googleg_disabled_color_18 = 2131231351;

  public static int googleg_standard_color_18 = 2131231352;

  public static int ic_action_bar_logo = 2131231353;

  public static int ic_add = 2131231354;

  public static int ic_add_24dp = 2131231355;

  public static int ic_add_circle_16dp = 2131231356;

  /**
   * Step of 4, from 2131231356 to 2131231360, so no field holds 2131231357 to 2131231359. Position
   * 168, offset 183, difference 15.
   */
  public static int ic_arrow_back_black_24 = 2131231360;

  public static int ic_arrow_insert_24dp = 2131231361;

  /**
   * Step of 2, from 2131231361 to 2131231363. Position 170, offset 186, difference 16.
   */
  public static int ic_back = 2131231363;

  public static int ic_back_24dp = 2131231364;

  public static int ic_bell = 2131231365;

  public static int ic_bell_24dp = 2131231366;

  public static int ic_bolt = 2131231367;

  public static int ic_bottom_navigation_tab_alerts = 2131231368;

  public static int ic_bottom_navigation_tab_alerts_animated = 2131231369;

  public static int ic_bottom_navigation_tab_alerts_animated_outro = 2131231370;

  public static int ic_bottom_navigation_tab_alerts_on = 2131231371;

  public static int ic_bottom_navigation_tab_myjobs = 2131231372;

  public static int ic_bottom_navigation_tab_myjobs_animated = 2131231373;

  public static int ic_bottom_navigation_tab_myjobs_animated_outro = 2131231374;

  public static int ic_bottom_navigation_tab_myjobs_on = 2131231375;

  public static int ic_bottom_navigation_tab_other_24dp = 2131231376;

  public static int ic_bottom_navigation_tab_other_animated = 2131231377;

  public static int ic_bottom_navigation_tab_other_animated_outro = 2131231378;

  public static int ic_bottom_navigation_tab_profile = 2131231379;

  public static int ic_bottom_navigation_tab_profile_animated = 2131231380;

  public static int ic_bottom_navigation_tab_profile_animated_outro = 2131231381;

  public static int ic_bottom_navigation_tab_profile_on = 2131231382;

  public static int ic_bottom_navigation_tab_search = 2131231383;

  public static int ic_bottom_navigation_tab_search_animated = 2131231384;

  public static int ic_bottom_navigation_tab_search_animated_outro = 2131231385;

  public static int ic_bottom_navigation_tab_search_on = 2131231386;

  public static int ic_bottom_navigation_tab_suggested = 2131231387;

  public static int ic_bottom_navigation_tab_suggested_animated = 2131231388;

  public static int ic_bottom_navigation_tab_suggested_animated_outro = 2131231389;

  public static int ic_bottom_navigation_tab_suggested_on = 2131231390;

  public static int ic_building = 2131231391;

  public static int ic_building_24dp = 2131231392;

  public static int ic_bulb = 2131231393;

  public static int ic_bulb_24dp = 2131231394;

  public static int ic_bulb_48dp = 2131231395;

  public static int ic_calendar = 2131231396;

  public static int ic_calendar_16dp = 2131231397;

  public static int ic_calendar_24dp = 2131231398;

  public static int ic_car = 2131231399;

  public static int ic_check_24dp = 2131231400;

  public static int ic_check_48dp = 2131231401;

  public static int ic_chevron_down_24dp = 2131231402;

  public static int ic_chevron_right_24dp = 2131231403;

  public static int ic_clear = 2131231404;

  public static int ic_clear_24dp = 2131231405;

  public static int ic_clear_black_24 = 2131231406;

  public static int ic_clip_24dp = 2131231407;

  public static int ic_clock_black_24dp = 2131231408;

  public static int ic_close = 2131231409;

  public static int ic_close_black_24dp = 2131231410;

  public static int ic_close_chip_16dp = 2131231411;

  public static int ic_close_interactive = 2131231412;

  public static int ic_cog = 2131231413;

  public static int ic_cog_24dp = 2131231414;

  public static int ic_company_16dp = 2131231415;

  public static int ic_cover_letter_generator_24dp = 2131231416;

  public static int ic_cover_letter_generator_new_24dp = 2131231417;

  public static int ic_delete = 2131231418;

  public static int ic_delete_24dp = 2131231419;

  public static int ic_deselect_24dp = 2131231420;

  public static int ic_distance_24dp = 2131231421;

  /**
   * Step of 2, from 2131231421 to 2131231423. Position 229, offset 246, difference 17.
   */
  public static int ic_down_interactive = 2131231423;

  public static int ic_easy_apply_badge = 2131231424;

  public static int ic_edit = 2131231425;

  /**
   * Step of 2, from 2131231425 to 2131231427. Position 232, offset 250, difference 18.
   */
  public static int ic_education = 2131231427;

  public static int ic_education_16dp = 2131231428;

  public static int ic_education_48dp = 2131231429;

  /**
   * Step of 2, from 2131231429 to 2131231431. Position 235, offset 254, difference 19.
   */
  public static int ic_empty_logo_24dp_18dp = 2131231431;

  public static int ic_envelop = 2131231432;

  public static int ic_exclamation = 2131231433;

  public static int ic_exclamation_16dp = 2131231434;

  public static int ic_eye_24dp = 2131231435;

  public static int ic_facebook_24dp = 2131231436;

  public static int ic_feedback_24dp = 2131231437;

  public static int ic_file = 2131231438;

  /**
   * This is the largest jump in the class: a step of 10 from 2131231438 to 2131231448, so nine
   * integers, 2131231439 to 2131231447, belong to no field. Position 243, offset 271, difference
   * 28.
   */
  public static int ic_file_upload_70x82 = 2131231448;

  public static int ic_filter = 2131231449;

  public static int ic_filter_24dp = 2131231450;

  public static int ic_google_24dp = 2131231451;

  public static int ic_google_disabled_24dp = 2131231452;

  public static int ic_gps = 2131231453;

  public static int ic_gps_16dp = 2131231454;

  public static int ic_heart_filled = 2131231455;

  public static int ic_heart_filled_24dp = 2131231456;

  public static int ic_heart_outline = 2131231457;

  public static int ic_heart_outline_24dp = 2131231458;

  public static int ic_help_16dp = 2131231459;

  public static int ic_history = 2131231460;

  public static int ic_history_16dp = 2131231461;

  public static int ic_history_24dp = 2131231462;

  public static int ic_info = 2131231463;

  public static int ic_info_16dp = 2131231464;

  public static int ic_info_24dp = 2131231465;

  /**
   * Step of 2, from 2131231465 to 2131231467. Position 261, offset 290, difference 29.
   */
  public static int ic_key_24dp = 2131231467;

  public static int ic_keyboard_black_24dp = 2131231468;

  public static int ic_language = 2131231469;

  public static int ic_language_24dp = 2131231470;

  public static int ic_language_48dp = 2131231471;

  public static int ic_left_interactive = 2131231472;

  public static int ic_letter_24dp = 2131231473;

  public static int ic_level = 2131231474;

  public static int ic_level_16dp = 2131231475;

  /**
   * Step of 2, from 2131231475 to 2131231477. Position 270, offset 300, difference 30.
   */
  public static int ic_localisation = 2131231477;

  public static int ic_localisation_16dp = 2131231478;

  public static int ic_luggage = 2131231479;

  public static int ic_m3_chip_check = 2131231480;

  public static int ic_m3_chip_checked_circle = 2131231481;

  public static int ic_m3_chip_close = 2131231482;

  public static int ic_magic_24dp = 2131231483;

  public static int ic_mail_16dp = 2131231484;

  public static int ic_medal = 2131231485;

  public static int ic_menu_24dp = 2131231486;

  public static int ic_modal_message_apply_success = 2131231487;

  public static int ic_money = 2131231488;

  public static int ic_money_16dp = 2131231489;

  public static int ic_money_24dp = 2131231490;

  public static int ic_more = 2131231491;

  public static int ic_mtrl_checked_circle = 2131231492;

  public static int ic_mtrl_chip_checked_black = 2131231493;

  public static int ic_mtrl_chip_checked_circle = 2131231494;

  public static int ic_mtrl_chip_close_circle = 2131231495;

  public static int ic_next_12dp = 2131231496;

  public static int ic_next_24dp = 2131231497;

  public static int ic_no_results_logo = 2131231498;

  public static int ic_no_results_search_48dp = 2131231499;

  public static int ic_no_results_search_72dp = 2131231500;

  public static int ic_notification_small = 2131231501;

  public static int ic_open_browser_24dp = 2131231502;

  public static int ic_open_in_new = 2131231503;

  public static int ic_overflow_menu = 2131231504;

  public static int ic_person_16dp = 2131231505;

  public static int ic_phone = 2131231506;

  public static int ic_phone_16dp = 2131231507;

  public static int ic_pin = 2131231508;

  /**
   * Step of 2, from 2131231508 to 2131231510. Position 302, offset 333, difference 31.
   */
  public static int ic_plus_interactive = 2131231510;

  public static int ic_preview = 2131231511;

  public static int ic_privacy_24dp = 2131231512;

  public static int ic_profile = 2131231513;

  public static int ic_profile_24dp = 2131231514;

  public static int ic_profile_circle_24dp = 2131231515;

  public static int ic_profile_default_avatar = 2131231516;

  public static int ic_profile_default_avatar_with_bg = 2131231517;

  public static int ic_rating_24dp = 2131231518;

  public static int ic_replace = 2131231519;

  public static int ic_result_list_error_64dp = 2131231520;

  public static int ic_result_list_no_internet_connection_72dp = 2131231521;

  public static int ic_right_interactive = 2131231522;

  public static int ic_save_not_selected_72dp = 2131231523;

  public static int ic_search = 2131231524;

  public static int ic_search_16dp = 2131231525;

  public static int ic_search_black_24 = 2131231526;

  public static int ic_sectors_16dp = 2131231527;

  public static int ic_select_24dp = 2131231528;

  public static int ic_settings = 2131231529;

  public static int ic_share = 2131231530;

  public static int ic_share_24dp = 2131231531;

  public static int ic_skills_72dp = 2131231532;

  public static int ic_sort = 2131231533;

  public static int ic_sort_24dp = 2131231534;

  public static int ic_startup_logo = 2131231535;

  public static int ic_suggested_72dp = 2131231536;

  /**
   * Step of 2, from 2131231536 to 2131231538. Position 329, offset 361, difference 32.
   */
  public static int ic_suitcase_16dp = 2131231538;

  public static int ic_suitcase_48dp = 2131231539;

  public static int ic_swipe_bar = 2131231540;

  public static int ic_terms_24dp = 2131231541;

  public static int ic_tick = 2131231542;

  public static int ic_tick_16dp = 2131231543;

  public static int ic_tick_24dp = 2131231544;

  public static int ic_tick_filled = 2131231545;

  public static int ic_tick_interactive = 2131231546;

  public static int ic_time = 2131231547;

  public static int ic_time_16dp = 2131231548;

  public static int ic_top_interactive = 2131231549;

  public static int ic_upload = 2131231550;

  public static int ic_world_24dp = 2131231551;

  public static int il_apply_success_recommender = 2131231552;

  public static int il_apply_success_recommender_tj = 2131231553;

  public static int il_create_alert = 2131231554;

  public static int il_create_alert_tj = 2131231555;

  public static int il_create_alert_wrapped = 2131231556;

  public static int il_cv_profile = 2131231557;

  public static int il_cv_profile_tj = 2131231558;

  public static int il_empty_rl = 2131231559;

  public static int il_empty_rl_stst = 2131231560;

  public static int il_empty_rl_tj = 2131231561;

  public static int il_find_job = 2131231562;

  public static int il_find_job_tj = 2131231563;

  public static int il_gift_64dp = 2131231564;

  public static int il_gift_64dp_tj = 2131231565;

  public static int il_handshake = 2131231566;

  public static int il_job_location = 2131231567;

  public static int il_job_location_tj = 2131231568;

  public static int il_job_title = 2131231569;

  public static int il_job_title_tj = 2131231570;

  public static int il_like_64dp = 2131231571;

  public static int il_like_64dp_tj = 2131231572;

  public static int il_onboarding_notification = 2131231573;

  public static int il_onboarding_notification_tj = 2131231574;

  public static int il_paper_plane = 2131231575;

  public static int il_push_notifications_prompt = 2131231576;

  public static int il_saved_jobs = 2131231577;

  public static int il_saved_jobs_tj = 2131231578;

  /**
   * Step of 2, from 2131231578 to 2131231580. Position 370, offset 403, difference 33. The values
   * then run without a break for 141 fields, up to 2131231720.
   */
  public static int job_location_illustration = 2131231580;

  public static int job_title_illustration = 2131231581;

  public static int login_value_proposition_item_background = 2131231582;

  public static int logo_action_bar_wrapped = 2131231583;

  public static int m3_appbar_background = 2131231584;

  public static int m3_avd_hide_password = 2131231585;

  public static int m3_avd_show_password = 2131231586;

  public static int m3_password_eye = 2131231587;

  public static int m3_popupmenu_background_overlay = 2131231588;

  public static int m3_radiobutton_ripple = 2131231589;

  public static int m3_selection_control_ripple = 2131231590;

  public static int m3_tabs_background = 2131231591;

  public static int m3_tabs_line_indicator = 2131231592;

  public static int m3_tabs_rounded_line_indicator = 2131231593;

  public static int m3_tabs_transparent_background = 2131231594;

  public static int material_cursor_drawable = 2131231595;

  public static int material_ic_calendar_black_24dp = 2131231596;

  public static int material_ic_clear_black_24dp = 2131231597;

  public static int material_ic_edit_black_24dp = 2131231598;

  public static int material_ic_keyboard_arrow_left_black_24dp = 2131231599;

  public static int material_ic_keyboard_arrow_next_black_24dp = 2131231600;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231601;

  public static int material_ic_keyboard_arrow_right_black_24dp = 2131231602;

  public static int material_ic_menu_arrow_down_black_24dp = 2131231603;

  public static int material_ic_menu_arrow_up_black_24dp = 2131231604;

  public static int messenger_bubble_large_blue = 2131231605;

  public static int messenger_bubble_large_white = 2131231606;

  public static int messenger_bubble_small_blue = 2131231607;

  public static int messenger_bubble_small_white = 2131231608;

  public static int messenger_button_blue_bg_round = 2131231609;

  public static int messenger_button_blue_bg_selector = 2131231610;

  public static int messenger_button_send_round_shadow = 2131231611;

  public static int messenger_button_white_bg_round = 2131231612;

  public static int messenger_button_white_bg_selector = 2131231613;

  public static int mpm_ic_menu_end = 2131231614;

  public static int mpm_ic_menu_left = 2131231615;

  public static int mpm_ic_menu_right = 2131231616;

  public static int mtrl_bottomsheet_drag_handle = 2131231617;

  public static int mtrl_checkbox_button = 2131231618;

  public static int mtrl_checkbox_button_checked_unchecked = 2131231619;

  public static int mtrl_checkbox_button_icon = 2131231620;

  public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231621;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231622;

  public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231623;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231624;

  public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231625;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231626;

  public static int mtrl_checkbox_button_unchecked_checked = 2131231627;

  public static int mtrl_dialog_background = 2131231628;

  public static int mtrl_dropdown_arrow = 2131231629;

  public static int mtrl_ic_arrow_drop_down = 2131231630;

  public static int mtrl_ic_arrow_drop_up = 2131231631;

  public static int mtrl_ic_cancel = 2131231632;

  public static int mtrl_ic_check_mark = 2131231633;

  public static int mtrl_ic_checkbox_checked = 2131231634;

  public static int mtrl_ic_checkbox_unchecked = 2131231635;

  public static int mtrl_ic_error = 2131231636;

  public static int mtrl_ic_indeterminate = 2131231637;

  public static int mtrl_navigation_bar_item_background = 2131231638;

  public static int mtrl_popupmenu_background = 2131231639;

  public static int mtrl_popupmenu_background_overlay = 2131231640;

  public static int mtrl_switch_thumb = 2131231641;

  public static int mtrl_switch_thumb_checked = 2131231642;

  public static int mtrl_switch_thumb_checked_pressed = 2131231643;

  public static int mtrl_switch_thumb_checked_unchecked = 2131231644;

  public static int mtrl_switch_thumb_pressed = 2131231645;

  public static int mtrl_switch_thumb_pressed_checked = 2131231646;

  public static int mtrl_switch_thumb_pressed_unchecked = 2131231647;

  public static int mtrl_switch_thumb_unchecked = 2131231648;

  public static int mtrl_switch_thumb_unchecked_checked = 2131231649;

  public static int mtrl_switch_thumb_unchecked_pressed = 2131231650;

  public static int mtrl_switch_track = 2131231651;

  public static int mtrl_switch_track_decoration = 2131231652;

  public static int mtrl_tabs_default_indicator = 2131231653;

  public static int navigation_empty_icon = 2131231654;

  public static int neither_helpful_nor_unhelpful_custom_emoji = 2131231655;

  public static int neither_helpful_nor_unhelpful_default_emoji = 2131231656;

  public static int new_onboarding_handshake_illustration = 2131231657;

  public static int notification_action_background = 2131231658;

  public static int notification_bg = 2131231659;

  public static int notification_bg_low = 2131231660;

  public static int notification_bg_low_normal = 2131231661;

  public static int notification_bg_low_pressed = 2131231662;

  public static int notification_bg_normal = 2131231663;

  public static int notification_bg_normal_pressed = 2131231664;

  public static int notification_icon_background = 2131231665;

  public static int notification_small_icon = 2131231666;

  public static int notification_template_icon_bg = 2131231667;

  public static int notification_template_icon_low_bg = 2131231668;

  public static int notification_tile_bg = 2131231669;

  public static int notify_panel_notification_icon_bg = 2131231670;

  public static int onboarding_find_job_illustration = 2131231671;

  public static int pic_application_registration = 2131231672;

  public static int pic_bell = 2131231673;

  public static int pic_check = 2131231674;

  public static int pic_desired_location = 2131231675;

  public static int pic_document_updated = 2131231676;

  public static int pic_earn_more = 2131231677;

  public static int pic_email_action = 2131231678;

  public static int pic_generic_error = 2131231679;

  public static int pic_like_left = 2131231680;

  public static int pic_like_right = 2131231681;

  public static int pic_login_success_stst = 2131231682;

  public static int pic_login_success_tj = 2131231683;

  public static int pic_magnifying_glass = 2131231684;

  public static int pic_no_internet_error = 2131231685;

  public static int pic_onboarding_welcome_stst = 2131231686;

  public static int pic_onboarding_welcome_tj = 2131231687;

  public static int pic_paper_plane = 2131231688;

  public static int pic_preferences = 2131231689;

  public static int pic_present = 2131231690;

  public static int pic_profile = 2131231691;

  public static int pic_puzzel = 2131231692;

  public static int pic_recommended_stst = 2131231693;

  public static int pic_recommended_tj = 2131231694;

  public static int pic_rocket = 2131231695;

  public static int pic_suitcase_large = 2131231696;

  public static int pic_suitcase_small = 2131231697;

  public static int pic_sync = 2131231698;

  public static int pictogram_apply_success_recommender = 2131231699;

  public static int pictogram_bell = 2131231700;

  public static int pictogram_desired_location = 2131231701;

  public static int pictogram_like_left = 2131231702;

  public static int pictogram_like_right = 2131231703;

  public static int pictogram_profile = 2131231704;

  public static int pictogram_rocket = 2131231705;

  public static int pictogram_suitcase_small = 2131231706;

  public static int pictogram_sync = 2131231707;

  public static int placeholder_background = 2131231708;

  public static int placeholder_background_chip = 2131231709;

  public static int result_list_search_box_background = 2131231710;

  public static int rounded_rectangle = 2131231711;

  public static int saved_jobs_illustration = 2131231712;

  public static int sc_active_alert_dot = 2131231713;

  public static int sc_alert_item_card_foreground_selector = 2131231714;

  public static int sc_auto_suggest_divider = 2131231715;

  public static int sc_auto_suggest_history_item_background_default = 2131231716;

  public static int sc_auto_suggest_history_item_background_selector = 2131231717;

  public static int sc_auto_suggest_item_background_default = 2131231718;

  public static int sc_auto_suggest_item_background_selector = 2131231719;

  public static int sc_bottom_sheet_component_bg = 2131231720;

  /**
   * Step of 3, from 2131231720 to 2131231723, so neither 2131231721 nor 2131231722 belongs to a
   * field. Position 511, offset 546, difference 35.
   */
  public static int sc_button_google_drawable_selector = 2131231723;

  public static int sc_button_main_background = 2131231724;

  public static int sc_button_primary_no_radius_disabled = 2131231725;

  public static int sc_button_primary_no_radius_enabled = 2131231726;

  public static int sc_button_primary_no_radius_selector_light = 2131231727;

  public static int sc_card_item_bottom = 2131231728;

  public static int sc_card_item_collapsed = 2131231729;

  public static int sc_card_item_inner_item = 2131231730;

  public static int sc_card_item_title = 2131231731;

  public static int sc_clickable_surface_background = 2131231732;

  public static int sc_company_logo_frame = 2131231733;

  public static int sc_component_create_alert_bar_listing_background = 2131231734;

  public static int sc_component_search_form_radius_bg = 2131231735;

  public static int sc_default_item_selector = 2131231736;

  public static int sc_disabled_bottom_sheet_component_bg = 2131231737;

  public static int sc_fab_list_enabled_full_rounded = 2131231738;

  public static int sc_fab_list_enabled_left_rounded = 2131231739;

  public static int sc_fab_list_enabled_right_rounded = 2131231740;

  /**
   * Step of 3, from 2131231740 to 2131231743. Position 529, offset 566, difference 37.
   */
  public static int sc_filter_section_header_selector = 2131231743;

  /**
   * Step of 2, from 2131231743 to 2131231745. This is the last jump: position 530, offset 568,
   * difference 38. The remaining 49 fields run in steps of exactly 1.
   */
  public static int sc_list_divider = 2131231745;

  public static int sc_listview_dropdown_selector = 2131231746;

  public static int sc_login_success_animated_vector = 2131231747;

  public static int sc_login_success_vector = 2131231748;

  public static int sc_new_feature_label_bg = 2131231749;

  public static int sc_offer_list_spacer = 2131231750;

  public static int sc_paused_alert_dot = 2131231751;

  public static int sc_popup_background = 2131231752;

  public static int sc_recent_search_item_background = 2131231753;

  public static int sc_recent_search_item_background_default = 2131231754;

  public static int sc_recent_search_item_bottom_background = 2131231755;

  public static int sc_recent_search_item_bottom_background_default = 2131231756;

  public static int sc_recent_search_item_top_background = 2131231757;

  public static int sc_result_list_call_to_action_item_selector = 2131231758;

  public static int sc_result_list_fab_full_rounded = 2131231759;

  public static int sc_result_list_fab_left_rounded = 2131231760;

  public static int sc_result_list_fab_right_rounded = 2131231761;

  public static int sc_result_list_label_bg = 2131231762;

  public static int sc_search_fragment_background = 2131231763;

  public static int sc_search_result_list_row_background = 2131231764;

  public static int sc_search_result_list_row_background_attractor = 2131231765;

  public static int sc_search_result_list_row_background_attractor_selector = 2131231766;

  public static int sc_search_result_list_row_background_selected = 2131231767;

  public static int sc_search_result_list_row_background_selector = 2131231768;

  public static int sc_search_result_list_row_background_with_divider = 2131231769;

  public static int sc_search_results_call_to_action_icon_dot = 2131231770;

  public static int sc_spinner_arrow = 2131231771;

  public static int sc_tab_badge_drawable_bottom = 2131231772;

  public static int sc_tab_badge_drawable_toolbar = 2131231773;

  public static int sc_textfield_default_material_background = 2131231774;

  public static int search_result_list_background = 2131231775;

  public static int search_toolbar_background = 2131231776;

  public static int somewhat_helpful_custom_emoji = 2131231777;

  public static int somewhat_helpful_default_emoji = 2131231778;

  public static int somewhat_unhelpful_custom_emoji = 2131231779;

  public static int somewhat_unhelpful_default_emoji = 2131231780;

  public static int splash_screen_background = 2131231781;

  public static int star_border = 2131231782;

  public static int star_fill = 2131231783;

  public static int test_default_drawable = 2131231784;

  public static int test_error_drawable = 2131231785;

  public static int test_level_drawable = 2131231786;

  public static int test_unknown_drawable = 2131231787;

  public static int thumbs_down_background = 2131231788;

  public static int thumbs_down_border = 2131231789;

  public static int thumbs_up_background = 2131231790;

  public static int thumbs_up_border = 2131231791;

  public static int tooltip_frame_dark = 2131231792;

  public static int tooltip_frame_light = 2131231793;

  /**
   * Highest value in the class. Position 579, offset 617, so the 580 fields use 580 of the 618
   * integers from 2131231177 to 2131231794, and 38 in that range belong to no field. The value is
   * 16251853 below Integer.MAX_VALUE (2147483647). Adding more than that to it in int arithmetic
   * wraps to a negative number.
   */
  public static int welcome_screen_background = 2131231794;
}
