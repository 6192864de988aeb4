/*
 * Maps several hundred identifiers to fixed int values through public static fields, with no
 * methods and no logic beyond each field's initializer. Callers read a value by naming the class
 * and the field, and no instance is needed because every field is static. The 576 fields are
 * declared in ascending name order, and their values rise strictly with that order from 0x7f0801c9
 * to 0x7f080432, so no two fields share a value. None of the fields is final, so none is a
 * compile-time constant: each read happens at run time, and an assignment anywhere in the program
 * changes what every later reader sees.
 */
package app.resources;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies an
 * implicit public no-argument one, and an instance would hold no state of its own because every
 * field is static. The static initializers run once, when the class is first initialized. Since
 * none of these fields is a constant variable, the first read or write of any one of them triggers
 * that initialization.
 */
public final class DrawableResources {
  /**
   * The first gap-free run starts here. Its 79 fields, ending at abc_vector_test, take every value
   * from 0x7f0801c9 to 0x7f080217: 0x217 minus 0x1c9 is 0x4e, or 78, and a run holds one more
   * value than its end-to-start difference. In decimal this first value is 2131231177, since
   * 0x7f080000 is 2131230720 and 0x1c9 adds 457. Every initializer in the class stays below
   * 0x7fffffff, so each value is a positive int and none wraps to a negative number.
   */
  public static  int abc_ab_share_pack_mtrl_alpha                            = 0x7f0801c9;
  public static  int abc_action_bar_item_background_material                 = 0x7f0801ca;
  public static  int abc_btn_borderless_material                             = 0x7f0801cb;
  public static  int abc_btn_check_material                                  = 0x7f0801cc;
  public static  int abc_btn_check_material_anim                             = 0x7f0801cd;
  /**
   * This field, like every field here, is not final, so it is not a constant expression and a
   * switch cannot use it as a case label. Code that branches on these values has to compare them
   * with if-else or look them up in a map. The value 0x7f0801ce is five above the first field's
   * 0x7f0801c9, which matches this field's sixth place in the run.
   */
  public static  int abc_btn_check_to_on_mtrl_000                            = 0x7f0801ce;
  public static  int abc_btn_check_to_on_mtrl_015                            = 0x7f0801cf;
  public static  int abc_btn_colored_material                                = 0x7f0801d0;
  public static  int abc_btn_default_mtrl_shape                              = 0x7f0801d1;
  public static  int abc_btn_radio_material                                  = 0x7f0801d2;
  public static  int abc_btn_radio_material_anim                             = 0x7f0801d3;
  public static  int abc_btn_radio_to_on_mtrl_000                            = 0x7f0801d4;
  public static  int abc_btn_radio_to_on_mtrl_015                            = 0x7f0801d5;
  public static  int abc_btn_switch_to_on_mtrl_00001                         = 0x7f0801d6;
  public static  int abc_btn_switch_to_on_mtrl_00012                         = 0x7f0801d7;
  /**
   * Inside a gap-free run, a field's value is the run's first value plus the field's zero-based
   * position. Here, this is the sixteenth field of the run, at position 15, and 0x7f0801c9 plus 15
   * (0xf) gives 0x7f0801d8, the value below. The formula stops holding across any gap later in the
   * class, so each run has to be counted from its own first value.
   */
  public static  int abc_cab_background_internal_bg                          = 0x7f0801d8;
  public static  int abc_cab_background_top_material                         = 0x7f0801d9;
  public static  int abc_cab_background_top_mtrl_alpha                       = 0x7f0801da;
  public static  int abc_control_background_material                         = 0x7f0801db;
  public static  int abc_dialog_material_background                           = 0x7f0801dc;
  public static  int abc_edit_text_material                                  = 0x7f0801dd;
  public static  int abc_ic_ab_back_material                                 = 0x7f0801de;
  public static  int abc_ic_arrow_drop_right_black_24dp                      = 0x7f0801df;
  public static  int abc_ic_clear_material                                   = 0x7f0801e0;
  public static  int abc_ic_commit_search_api_mtrl_alpha                     = 0x7f0801e1;
  /**
   * Class initialization happens-before any access that follows it, so every thread sees the
   * values these initializers write. Later writes are different. The fields are neither final nor
   * volatile, so under the Java memory model a write made in one thread is guaranteed to be
   * visible in another thread only if the two threads synchronize.
   */
  public static  int abc_ic_go_search_api_material                           = 0x7f0801e2;
  public static  int abc_ic_menu_copy_mtrl_am_alpha                          = 0x7f0801e3;
  public static  int abc_ic_menu_cut_mtrl_alpha                              = 0x7f0801e4;
  public static  int abc_ic_menu_overflow_material                           = 0x7f0801e5;
  public static  int abc_ic_menu_paste_mtrl_am_alpha                         = 0x7f0801e6;
  public static  int abc_ic_menu_selectall_mtrl_alpha                        = 0x7f0801e7;
  public static  int abc_ic_menu_share_mtrl_alpha                            = 0x7f0801e8;
  public static  int abc_ic_search_api_material                              = 0x7f0801e9;
  public static  int abc_ic_voice_search_api_material                        = 0x7f0801ea;
  public static  int abc_item_background_holo_dark                           = 0x7f0801eb;
  /**
   * Class.getDeclaredFields promises no particular order, so code that builds a name-to-value
   * table from these fields by reflection cannot rely on the order it receives. Sorting the result
   * by value still recovers the declaration order, because the values here rise strictly from each
   * field to the next.
   */
  public static  int abc_item_background_holo_light                          = 0x7f0801ec;
  public static  int abc_list_divider_material                               = 0x7f0801ed;
  public static  int abc_list_divider_mtrl_alpha                             = 0x7f0801ee;
  public static  int abc_list_focused_holo                                   = 0x7f0801ef;
  public static  int abc_list_longpressed_holo                               = 0x7f0801f0;
  public static  int abc_list_pressed_holo_dark                              = 0x7f0801f1;
  public static  int abc_list_pressed_holo_light                             = 0x7f0801f2;
  public static  int abc_list_selector_background_transition_holo_dark       = 0x7f0801f3;
  public static  int abc_list_selector_background_transition_holo_light      = 0x7f0801f4;
  public static  int abc_list_selector_disabled_holo_dark                    = 0x7f0801f5;
  public static  int abc_list_selector_disabled_holo_light                   = 0x7f0801f6;
  public static  int abc_list_selector_holo_dark                             = 0x7f0801f7;
  public static  int abc_list_selector_holo_light                            = 0x7f0801f8;
  /**
   * No two fields here share a value, so an int read from one of them identifies exactly one name
   * within this class. For example, 0x7f0801f9 == 0x7f0801fa is false, so the field below and the
   * one after it never compare equal. The one-to-one match lasts only as long as any reassigned or
   * added value avoids the 576 values already in use.
   */
  public static  int abc_menu_hardkey_panel_mtrl_mult                        = 0x7f0801f9;
  public static  int abc_popup_background_mtrl_mult                          = 0x7f0801fa;
  public static  int abc_ratingbar_indicator_material                        = 0x7f0801fb;
  public static  int abc_ratingbar_material                                  = 0x7f0801fc;
  public static  int abc_ratingbar_small_material                            = 0x7f0801fd;
  public static  int abc_scrubber_control_off_mtrl_alpha                     = 0x7f0801fe;
  public static  int abc_scrubber_control_to_pressed_mtrl_000                = 0x7f0801ff;
  public static  int abc_scrubber_control_to_pressed_mtrl_005                = 0x7f080200;
  public static  int abc_scrubber_primary_mtrl_alpha                         = 0x7f080201;
  public static  int abc_scrubber_track_mtrl_alpha                           = 0x7f080202;
  public static  int abc_seekbar_thumb_material                              = 0x7f080203;
  public static  int abc_seekbar_tick_mark_material                          = 0x7f080204;
  public static  int abc_seekbar_track_material                              = 0x7f080205;
  public static  int abc_spinner_mtrl_am_alpha                               = 0x7f080206;
  public static  int abc_spinner_textfield_background_material               = 0x7f080207;
  public static  int abc_star_black_48dp                                     = 0x7f080208;
  public static  int abc_star_half_black_48dp                                = 0x7f080209;
  public static  int abc_switch_thumb_material                               = 0x7f08020a;
  public static  int abc_switch_track_mtrl_alpha                             = 0x7f08020b;
  public static  int abc_tab_indicator_material                              = 0x7f08020c;
  public static  int abc_tab_indicator_mtrl_alpha                            = 0x7f08020d;
  /**
   * Names rise in plain character order, with the underscore compared like any other character.
   * This field therefore comes before abc_textfield_activated_mtrl_alpha: the underscore after
   * "text" has code 0x5f, which sorts below the letter f at 0x66.
   */
  public static  int abc_text_cursor_material                                = 0x7f08020e;
  public static  int abc_text_select_handle_left_mtrl                        = 0x7f08020f;
  public static  int abc_text_select_handle_middle_mtrl                      = 0x7f080210;
  public static  int abc_text_select_handle_right_mtrl                       = 0x7f080211;
  public static  int abc_textfield_activated_mtrl_alpha                      = 0x7f080212;
  public static  int abc_textfield_default_mtrl_alpha                        = 0x7f080213;
  public static  int abc_textfield_search_activated_mtrl_alpha               = 0x7f080214;
  public static  int abc_textfield_search_default_mtrl_alpha                 = 0x7f080215;
  public static  int abc_textfield_search_material                           = 0x7f080216;
  /**
   * This is the last field of the first run, holding 0x7f080217. The next field jumps by two, so
   * 0x7f080218 is the first value inside the covered range that no field here holds.
   */
  public static  int abc_vector_test                                         = 0x7f080217;
  /**
   * This field is a run of one. Its value 0x7f080219 follows the one-value gap at 0x7f080218, and
   * no field holds the three values 0x7f08021a to 0x7f08021c that come after it.
   */
  public static  int alert_list_suggestion_background                        = 0x7f080219;
  /**
   * The eight fields from here through bordered_section_background cover 0x7f08021d to 0x7f080224
   * with no gap, since 0x224 minus 0x21d is 7.
   */
  public static  int avd_hide_password                                       = 0x7f08021d;
  public static  int avd_show_password                                       = 0x7f08021e;
  public static  int background_autofill_highlight                           = 0x7f08021f;
  public static  int background_bottom_sheet_rounded                         = 0x7f080220;
  public static  int background_rounded_bottom                               = 0x7f080221;
  public static  int background_rounded_top                                  = 0x7f080222;
  public static  int bg_gradients                                            = 0x7f080223;
  public static  int bordered_section_background                             = 0x7f080224;
  /**
   * After a two-value gap at 0x7f080225 and 0x7f080226, a run of 15 fields begins at 0x7f080227.
   * It ends at 0x7f080235 on btn_radio_on_to_off_mtrl_animation, since 0x235 minus 0x227 is 0xe,
   * or 14. The six fields whose names end in animation_selector sit at the start of the run, from
   * 0x227 to 0x22c.
   */
  public static  int bottom_navigation_tab_alerts_animation_selector         = 0x7f080227;
  public static  int bottom_navigation_tab_myjobs_animation_selector         = 0x7f080228;
  public static  int bottom_navigation_tab_other_animation_selector          = 0x7f080229;
  public static  int bottom_navigation_tab_profile_animation_selector        = 0x7f08022a;
  public static  int bottom_navigation_tab_search_animation_selector         = 0x7f08022b;
  public static  int bottom_navigation_tab_suggested_animation_selector      = 0x7f08022c;
  public static  int bottomless_bordered_section_background                  = 0x7f08022d;
  /**
   * Worked position check: 0x7f08022e minus the run start 0x7f080227 is 7, which makes this the
   * eighth field of the run, with seven fields of the run above it.
   */
  public static  int btn_checkbox_checked_mtrl                               = 0x7f08022e;
  public static  int btn_checkbox_checked_to_unchecked_mtrl_animation        = 0x7f08022f;
  public static  int btn_checkbox_unchecked_mtrl                             = 0x7f080230;
  public static  int btn_checkbox_unchecked_to_checked_mtrl_animation        = 0x7f080231;
  public static  int btn_radio_off_mtrl                                      = 0x7f080232;
  public static  int btn_radio_off_to_on_mtrl_animation                      = 0x7f080233;
  public static  int btn_radio_on_mtrl                                       = 0x7f080234;
  public static  int btn_radio_on_to_off_mtrl_animation                      = 0x7f080235;
  /**
   * One value, 0x7f080236, is skipped just above this field. A run of 44 fields then starts here
   * at 0x7f080237 and reaches 0x7f080262 at common_gray_background, since 0x262 minus 0x237 is
   * 0x2b, or 43.
   */
  public static  int close_16dp                                              = 0x7f080237;
  public static  int com_facebook_auth_dialog_background                     = 0x7f080238;
  public static  int com_facebook_auth_dialog_cancel_background              = 0x7f080239;
  public static  int com_facebook_auth_dialog_header_background              = 0x7f08023a;
  public static  int com_facebook_button_background                          = 0x7f08023b;
  public static  int com_facebook_button_icon                                = 0x7f08023c;
  public static  int com_facebook_button_like_background                     = 0x7f08023d;
  public static  int com_facebook_button_like_icon_selected                  = 0x7f08023e;
  public static  int com_facebook_button_send_background                     = 0x7f08023f;
  public static  int com_facebook_button_send_icon_blue                      = 0x7f080240;
  public static  int com_facebook_button_send_icon_white                     = 0x7f080241;
  public static  int com_facebook_close                                      = 0x7f080242;
  public static  int com_facebook_favicon_blue                               = 0x7f080243;
  public static  int com_facebook_profile_picture_blank_portrait             = 0x7f080244;
  public static  int com_facebook_profile_picture_blank_square               = 0x7f080245;
  public static  int com_facebook_send_button_icon                           = 0x7f080246;
  public static  int com_facebook_tooltip_black_background                   = 0x7f080247;
  public static  int com_facebook_tooltip_black_bottomnub                    = 0x7f080248;
  public static  int com_facebook_tooltip_black_topnub                       = 0x7f080249;
  public static  int com_facebook_tooltip_black_xout                         = 0x7f08024a;
  public static  int com_facebook_tooltip_blue_background                    = 0x7f08024b;
  public static  int com_facebook_tooltip_blue_bottomnub                     = 0x7f08024c;
  public static  int com_facebook_tooltip_blue_topnub                        = 0x7f08024d;
  public static  int com_facebook_tooltip_blue_xout                          = 0x7f08024e;
  /**
   * Mid-run check: 0x7f08024f minus 0x7f080237 is 0x18, or 24, so this is the twenty-fifth field
   * of the run that began at close_16dp. The 18 fields that follow share one prefix and occupy
   * 0x7f080250 to 0x7f080261, since 0x261 minus 0x250 is 0x11, or 17.
   */
  public static  int common_full_open_on_phone                               = 0x7f08024f;
  public static  int common_google_signin_btn_icon_dark                      = 0x7f080250;
  public static  int common_google_signin_btn_icon_dark_focused              = 0x7f080251;
  public static  int common_google_signin_btn_icon_dark_normal               = 0x7f080252;
  public static  int common_google_signin_btn_icon_dark_normal_background    = 0x7f080253;
  public static  int common_google_signin_btn_icon_disabled                  = 0x7f080254;
  public static  int common_google_signin_btn_icon_light                     = 0x7f080255;
  public static  int common_google_signin_btn_icon_light_focused             = 0x7f080256;
  public static  int common_google_signin_btn_icon_light_normal              = 0x7f080257;
  public static  int common_google_signin_btn_icon_light_normal_background   = 0x7f080258;
  public static  int common_google_signin_btn_text_dark                      = 0x7f080259;
  public static  int common_google_signin_btn_text_dark_focused              = 0x7f08025a;
  public static  int common_google_signin_btn_text_dark_normal               = 0x7f08025b;
  public static  int common_google_signin_btn_text_dark_normal_background    = 0x7f08025c;
  public static  int common_google_signin_btn_text_disabled                  = 0x7f08025d;
  public static  int common_google_signin_btn_text_light                     = 0x7f08025e;
  public static  int common_google_signin_btn_text_light_focused             = 0x7f08025f;
  public static  int common_google_signin_btn_text_light_normal              = 0x7f080260;
  public static  int common_google_signin_btn_text_light_normal_background   = 0x7f080261;
  public static  int common_gray_background                                  = 0x7f080262;
  /**
   * Four values, 0x7f080263 to 0x7f080266, are skipped above this field. A run of 22 fields then
   * goes from 0x7f080267 here to 0x7f08027c at ic_add_circle_16dp, since 0x27c minus 0x267 is
   * 0x15, or 21.
   */
  public static  int default_notification_icon                               = 0x7f080267;
  public static  int design_fab_background                                   = 0x7f080268;
  public static  int design_ic_visibility                                    = 0x7f080269;
  public static  int design_ic_visibility_off                                = 0x7f08026a;
  public static  int design_password_eye                                     = 0x7f08026b;
  public static  int design_snackbar_background                              = 0x7f08026c;
  public static  int divider_result_list_items_placeholder                   = 0x7f08026d;
  public static  int embedded_feedback_modal_border                          = 0x7f08026e;
  public static  int empty_results_cta_illustration                          = 0x7f08026f;
  public static  int extremely_helpful_custom_emoji                          = 0x7f080270;
  public static  int extremely_helpful_default_emoji                         = 0x7f080271;
  public static  int extremely_unhelpful_custom_emoji                        = 0x7f080272;
  public static  int extremely_unhelpful_default_emoji                       = 0x7f080273;
  /**
   * Position check: 0x7f080274 minus 0x7f080267 is 0xd, or 13, which makes this the fourteenth
   * field in its run.
   */
  public static  int find_job_illustration                                   = 0x7f080274;
  public static  int global_search_screen_background                         = 0x7f080275;
  public static  int global_search_toolbar_background                        = 0x7f080276;
  public static  int googleg_disabled_color_18                               = 0x7f080277;
  public static  int googleg_standard_color_18                               = 0x7f080278;
  public static  int ic_action_bar_logo                                      = 0x7f080279;
  public static  int ic_add                                                  = 0x7f08027a;
  public static  int ic_add_24dp                                             = 0x7f08027b;
  public static  int ic_add_circle_16dp                                      = 0x7f08027c;
  /**
   * No field holds the three values 0x7f08027d to 0x7f08027f. This field and the next form a
   * two-field run at 0x7f080280 and 0x7f080281, and 0x7f080282 is skipped after them.
   */
  public static  int ic_arrow_back_black_24                                  = 0x7f080280;
  public static  int ic_arrow_insert_24dp                                    = 0x7f080281;
  /**
   * The second-longest run in the class starts here. It has 59 fields, from 0x7f080283 to
   * 0x7f0802bd at ic_distance_24dp, since 0x2bd minus 0x283 is 0x3a, or 58.
   */
  public static  int ic_back                                                 = 0x7f080283;
  public static  int ic_back_24dp                                            = 0x7f080284;
  public static  int ic_bell                                                 = 0x7f080285;
  public static  int ic_bell_24dp                                            = 0x7f080286;
  public static  int ic_bolt                                                 = 0x7f080287;
  /**
   * The 23 fields sharing the ic_bottom_navigation_tab_ prefix occupy 0x7f080288 to 0x7f08029e in
   * one unbroken stretch. Five of their six subgroups have four fields each. The subgroup named
   * other has three fields and none ending in _on, which gives 5 times 4 plus 3, or 23.
   */
  public static  int ic_bottom_navigation_tab_alerts                         = 0x7f080288;
  public static  int ic_bottom_navigation_tab_alerts_animated                = 0x7f080289;
  public static  int ic_bottom_navigation_tab_alerts_animated_outro          = 0x7f08028a;
  public static  int ic_bottom_navigation_tab_alerts_on                      = 0x7f08028b;
  public static  int ic_bottom_navigation_tab_myjobs                         = 0x7f08028c;
  public static  int ic_bottom_navigation_tab_myjobs_animated                = 0x7f08028d;
  public static  int ic_bottom_navigation_tab_myjobs_animated_outro          = 0x7f08028e;
  public static  int ic_bottom_navigation_tab_myjobs_on                      = 0x7f08028f;
  public static  int ic_bottom_navigation_tab_other_24dp                     = 0x7f080290;
  public static  int ic_bottom_navigation_tab_other_animated                 = 0x7f080291;
  public static  int ic_bottom_navigation_tab_other_animated_outro           = 0x7f080292;
  public static  int ic_bottom_navigation_tab_profile                        = 0x7f080293;
  public static  int ic_bottom_navigation_tab_profile_animated               = 0x7f080294;
  public static  int ic_bottom_navigation_tab_profile_animated_outro         = 0x7f080295;
  public static  int ic_bottom_navigation_tab_profile_on                     = 0x7f080296;
  public static  int ic_bottom_navigation_tab_search                         = 0x7f080297;
  public static  int ic_bottom_navigation_tab_search_animated                = 0x7f080298;
  public static  int ic_bottom_navigation_tab_search_animated_outro          = 0x7f080299;
  public static  int ic_bottom_navigation_tab_search_on                      = 0x7f08029a;
  public static  int ic_bottom_navigation_tab_suggested                      = 0x7f08029b;
  public static  int ic_bottom_navigation_tab_suggested_animated             = 0x7f08029c;
  public static  int ic_bottom_navigation_tab_suggested_animated_outro       = 0x7f08029d;
  public static  int ic_bottom_navigation_tab_suggested_on                   = 0x7f08029e;
  /**
   * The value 0x7f08029f follows 0x7f08029e directly, so the run continues unbroken past the end
   * of the prefix group above.
   */
  public static  int ic_building                                             = 0x7f08029f;
  public static  int ic_building_24dp                                        = 0x7f0802a0;
  public static  int ic_bulb                                                 = 0x7f0802a1;
  public static  int ic_bulb_24dp                                            = 0x7f0802a2;
  public static  int ic_bulb_48dp                                            = 0x7f0802a3;
  public static  int ic_calendar                                             = 0x7f0802a4;
  public static  int ic_calendar_16dp                                        = 0x7f0802a5;
  public static  int ic_calendar_24dp                                        = 0x7f0802a6;
  public static  int ic_car                                                  = 0x7f0802a7;
  public static  int ic_check_24dp                                           = 0x7f0802a8;
  public static  int ic_check_48dp                                           = 0x7f0802a9;
  public static  int ic_chevron_down_24dp                                    = 0x7f0802aa;
  public static  int ic_chevron_right_24dp                                   = 0x7f0802ab;
  public static  int ic_clear                                                = 0x7f0802ac;
  public static  int ic_clear_24dp                                           = 0x7f0802ad;
  public static  int ic_clear_black_24                                       = 0x7f0802ae;
  public static  int ic_clip_24dp                                            = 0x7f0802af;
  /**
   * Reverse lookup within a run works by subtraction. To find the field holding 0x7f0802b0,
   * subtract the run start 0x7f080283 to get 0x2d, or 45, then count 45 fields past ic_back; the
   * count lands on the field below.
   */
  public static  int ic_clock_black_24dp                                     = 0x7f0802b0;
  public static  int ic_close                                                = 0x7f0802b1;
  public static  int ic_close_black_24dp                                     = 0x7f0802b2;
  public static  int ic_close_chip_16dp                                      = 0x7f0802b3;
  public static  int ic_close_interactive                                    = 0x7f0802b4;
  public static  int ic_cog                                                  = 0x7f0802b5;
  public static  int ic_cog_24dp                                             = 0x7f0802b6;
  public static  int ic_company_16dp                                         = 0x7f0802b7;
  public static  int ic_cover_letter_generator_24dp                          = 0x7f0802b8;
  public static  int ic_cover_letter_generator_new_24dp                      = 0x7f0802b9;
  public static  int ic_delete                                               = 0x7f0802ba;
  public static  int ic_delete_24dp                                          = 0x7f0802bb;
  public static  int ic_deselect_24dp                                        = 0x7f0802bc;
  public static  int ic_distance_24dp                                        = 0x7f0802bd;
  /**
   * The value 0x7f0802be is skipped above this field. The three fields from here take 0x7f0802bf
   * to 0x7f0802c1, and 0x7f0802c2 is skipped after them.
   */
  public static  int ic_down_interactive                                     = 0x7f0802bf;
  public static  int ic_easy_apply_badge                                     = 0x7f0802c0;
  public static  int ic_edit                                                 = 0x7f0802c1;
  /**
   * Another three-field run holds 0x7f0802c3 to 0x7f0802c5 and ends before a one-value gap at
   * 0x7f0802c6.
   */
  public static  int ic_education                                            = 0x7f0802c3;
  public static  int ic_education_16dp                                       = 0x7f0802c4;
  public static  int ic_education_48dp                                       = 0x7f0802c5;
  /**
   * Eight fields follow with no gap, from 0x7f0802c7 to 0x7f0802ce, ending at ic_file.
   */
  public static  int ic_empty_logo_24dp_18dp                                 = 0x7f0802c7;
  public static  int ic_envelop                                              = 0x7f0802c8;
  public static  int ic_exclamation                                          = 0x7f0802c9;
  public static  int ic_exclamation_16dp                                     = 0x7f0802ca;
  public static  int ic_eye_24dp                                             = 0x7f0802cb;
  public static  int ic_facebook_24dp                                        = 0x7f0802cc;
  public static  int ic_feedback_24dp                                        = 0x7f0802cd;
  public static  int ic_file                                                 = 0x7f0802ce;
  /**
   * The widest gap in the class lies just above this field. The difference 0x2d8 minus 0x2ce is
   * 0xa, or 10, one more than the nine values 0x7f0802cf through 0x7f0802d7 that no field holds. A
   * run of 18 fields then goes from 0x7f0802d8 to 0x7f0802e9 at ic_info_24dp.
   */
  public static  int ic_file_upload_70x82                                    = 0x7f0802d8;
  public static  int ic_filter                                               = 0x7f0802d9;
  public static  int ic_filter_24dp                                          = 0x7f0802da;
  public static  int ic_google_24dp                                          = 0x7f0802db;
  public static  int ic_google_disabled_24dp                                 = 0x7f0802dc;
  public static  int ic_gps                                                  = 0x7f0802dd;
  public static  int ic_gps_16dp                                             = 0x7f0802de;
  public static  int ic_heart_filled                                         = 0x7f0802df;
  public static  int ic_heart_filled_24dp                                    = 0x7f0802e0;
  public static  int ic_heart_outline                                        = 0x7f0802e1;
  public static  int ic_heart_outline_24dp                                   = 0x7f0802e2;
  public static  int ic_help_16dp                                            = 0x7f0802e3;
  public static  int ic_history                                              = 0x7f0802e4;
  public static  int ic_history_16dp                                         = 0x7f0802e5;
  public static  int ic_history_24dp                                         = 0x7f0802e6;
  public static  int ic_info                                                 = 0x7f0802e7;
  public static  int ic_info_16dp                                            = 0x7f0802e8;
  public static  int ic_info_24dp                                            = 0x7f0802e9;
  /**
   * The value 0x7f0802ea is skipped above this field. Nine fields follow, from 0x7f0802eb to
   * 0x7f0802f3 at ic_level_16dp.
   */
  public static  int ic_key_24dp                                             = 0x7f0802eb;
  public static  int ic_keyboard_black_24dp                                  = 0x7f0802ec;
  public static  int ic_language                                             = 0x7f0802ed;
  public static  int ic_language_24dp                                        = 0x7f0802ee;
  public static  int ic_language_48dp                                        = 0x7f0802ef;
  public static  int ic_left_interactive                                     = 0x7f0802f0;
  public static  int ic_letter_24dp                                          = 0x7f0802f1;
  public static  int ic_level                                                = 0x7f0802f2;
  public static  int ic_level_16dp                                           = 0x7f0802f3;
  /**
   * The value 0x7f0802f4 is skipped above this field. A run of 32 fields then reaches 0x7f080314
   * at ic_pin, since 0x314 minus 0x2f5 is 0x1f, or 31.
   */
  public static  int ic_localisation                                         = 0x7f0802f5;
  public static  int ic_localisation_16dp                                    = 0x7f0802f6;
  public static  int ic_luggage                                              = 0x7f0802f7;
  public static  int ic_m3_chip_check                                        = 0x7f0802f8;
  public static  int ic_m3_chip_checked_circle                               = 0x7f0802f9;
  public static  int ic_m3_chip_close                                        = 0x7f0802fa;
  public static  int ic_magic_24dp                                           = 0x7f0802fb;
  public static  int ic_mail_16dp                                            = 0x7f0802fc;
  public static  int ic_medal                                                = 0x7f0802fd;
  public static  int ic_menu_24dp                                            = 0x7f0802fe;
  public static  int ic_modal_message_apply_success                          = 0x7f0802ff;
  public static  int ic_money                                                = 0x7f080300;
  public static  int ic_money_16dp                                           = 0x7f080301;
  public static  int ic_money_24dp                                           = 0x7f080302;
  /**
   * Position check: 0x7f080303 minus 0x7f0802f5 is 0xe, or 14, so this is the fifteenth field in
   * the run that began at ic_localisation.
   */
  public static  int ic_more                                                 = 0x7f080303;
  public static  int ic_mtrl_checked_circle                                  = 0x7f080304;
  public static  int ic_mtrl_chip_checked_black                              = 0x7f080305;
  public static  int ic_mtrl_chip_checked_circle                             = 0x7f080306;
  public static  int ic_mtrl_chip_close_circle                               = 0x7f080307;
  public static  int ic_next_12dp                                            = 0x7f080308;
  public static  int ic_next_24dp                                            = 0x7f080309;
  public static  int ic_no_results_logo                                      = 0x7f08030a;
  public static  int ic_no_results_search_48dp                               = 0x7f08030b;
  public static  int ic_no_results_search_72dp                               = 0x7f08030c;
  public static  int ic_notification_small                                   = 0x7f08030d;
  public static  int ic_open_browser_24dp                                    = 0x7f08030e;
  public static  int ic_open_in_new                                          = 0x7f08030f;
  public static  int ic_overflow_menu                                        = 0x7f080310;
  public static  int ic_person_16dp                                          = 0x7f080311;
  public static  int ic_phone                                                = 0x7f080312;
  public static  int ic_phone_16dp                                           = 0x7f080313;
  public static  int ic_pin                                                  = 0x7f080314;
  /**
   * The value 0x7f080315 is skipped above this field. Then 27 fields cover 0x7f080316 to
   * 0x7f080330 at ic_suggested_72dp, because 0x330 minus 0x316 is 0x1a, or 26.
   */
  public static  int ic_plus_interactive                                     = 0x7f080316;
  public static  int ic_preview                                              = 0x7f080317;
  public static  int ic_privacy_24dp                                         = 0x7f080318;
  public static  int ic_profile                                              = 0x7f080319;
  public static  int ic_profile_24dp                                         = 0x7f08031a;
  public static  int ic_profile_circle_24dp                                  = 0x7f08031b;
  public static  int ic_profile_default_avatar                               = 0x7f08031c;
  public static  int ic_profile_default_avatar_with_bg                       = 0x7f08031d;
  public static  int ic_rating_24dp                                          = 0x7f08031e;
  public static  int ic_replace                                              = 0x7f08031f;
  public static  int ic_result_list_error_64dp                               = 0x7f080320;
  public static  int ic_result_list_no_internet_connection_72dp              = 0x7f080321;
  /**
   * Position check: 0x7f080322 is 0xc, or 12, above the run start 0x7f080316, which makes this the
   * thirteenth field of the run.
   */
  public static  int ic_right_interactive                                    = 0x7f080322;
  public static  int ic_save_not_selected_72dp                               = 0x7f080323;
  public static  int ic_search                                               = 0x7f080324;
  public static  int ic_search_16dp                                          = 0x7f080325;
  public static  int ic_search_black_24                                      = 0x7f080326;
  public static  int ic_sectors_16dp                                         = 0x7f080327;
  public static  int ic_select_24dp                                          = 0x7f080328;
  public static  int ic_settings                                             = 0x7f080329;
  public static  int ic_share                                                = 0x7f08032a;
  public static  int ic_share_24dp                                           = 0x7f08032b;
  public static  int ic_skills_72dp                                          = 0x7f08032c;
  public static  int ic_sort                                                 = 0x7f08032d;
  public static  int ic_sort_24dp                                            = 0x7f08032e;
  public static  int ic_startup_logo                                         = 0x7f08032f;
  public static  int ic_suggested_72dp                                       = 0x7f080330;
  /**
   * The value 0x7f080331 is skipped above this field. The next run has 41 fields, from 0x7f080332
   * to 0x7f08035a at il_saved_jobs_tj, since 0x35a minus 0x332 is 0x28, or 40.
   */
  public static  int ic_suitcase_16dp                                        = 0x7f080332;
  public static  int ic_suitcase_48dp                                        = 0x7f080333;
  public static  int ic_swipe_bar                                            = 0x7f080334;
  public static  int ic_terms_24dp                                           = 0x7f080335;
  public static  int ic_tick                                                 = 0x7f080336;
  public static  int ic_tick_16dp                                            = 0x7f080337;
  public static  int ic_tick_24dp                                            = 0x7f080338;
  public static  int ic_tick_filled                                          = 0x7f080339;
  public static  int ic_tick_interactive                                     = 0x7f08033a;
  public static  int ic_time                                                 = 0x7f08033b;
  public static  int ic_time_16dp                                            = 0x7f08033c;
  public static  int ic_top_interactive                                      = 0x7f08033d;
  public static  int ic_upload                                               = 0x7f08033e;
  public static  int ic_world_24dp                                           = 0x7f08033f;
  /**
   * The 27 fields with the il_ prefix sit inside this run at 0x7f080340 to 0x7f08035a. The gap
   * between a plain name and its _tj form depends on what sorts between them. The _tj form of this
   * field is 0x7f080341, one above this field, while il_empty_rl_tj is two above il_empty_rl
   * because il_empty_rl_stst sorts between them.
   */
  public static  int il_apply_success_recommender                            = 0x7f080340;
  public static  int il_apply_success_recommender_tj                         = 0x7f080341;
  public static  int il_create_alert                                         = 0x7f080342;
  public static  int il_create_alert_tj                                      = 0x7f080343;
  public static  int il_create_alert_wrapped                                 = 0x7f080344;
  public static  int il_cv_profile                                           = 0x7f080345;
  public static  int il_cv_profile_tj                                        = 0x7f080346;
  public static  int il_empty_rl                                             = 0x7f080347;
  public static  int il_empty_rl_stst                                        = 0x7f080348;
  public static  int il_empty_rl_tj                                          = 0x7f080349;
  public static  int il_find_job                                             = 0x7f08034a;
  public static  int il_find_job_tj                                          = 0x7f08034b;
  public static  int il_gift_64dp                                            = 0x7f08034c;
  public static  int il_gift_64dp_tj                                         = 0x7f08034d;
  public static  int il_handshake                                            = 0x7f08034e;
  public static  int il_job_location                                         = 0x7f08034f;
  public static  int il_job_location_tj                                      = 0x7f080350;
  public static  int il_job_title                                            = 0x7f080351;
  public static  int il_job_title_tj                                         = 0x7f080352;
  public static  int il_like_64dp                                            = 0x7f080353;
  public static  int il_like_64dp_tj                                         = 0x7f080354;
  public static  int il_onboarding_notification                              = 0x7f080355;
  public static  int il_onboarding_notification_tj                           = 0x7f080356;
  public static  int il_paper_plane                                          = 0x7f080357;
  public static  int il_push_notifications_prompt                            = 0x7f080358;
  public static  int il_saved_jobs                                           = 0x7f080359;
  public static  int il_saved_jobs_tj                                        = 0x7f08035a;
  /**
   * The value 0x7f08035b is skipped above this field. A run of 34 fields follows, from 0x7f08035c
   * to 0x7f08037d at messenger_button_white_bg_selector, as 0x37d minus 0x35c is 0x21, or 33.
   */
  public static  int job_location_illustration                               = 0x7f08035c;
  public static  int job_title_illustration                                  = 0x7f08035d;
  public static  int login_value_proposition_item_background                 = 0x7f08035e;
  public static  int logo_action_bar_wrapped                                 = 0x7f08035f;
  /**
   * Position check: 0x7f080360 minus 0x7f08035c is 4, so this is the fifth field of the run.
   */
  public static  int m3_appbar_background                                    = 0x7f080360;
  public static  int m3_avd_hide_password                                    = 0x7f080361;
  public static  int m3_avd_show_password                                    = 0x7f080362;
  public static  int m3_password_eye                                         = 0x7f080363;
  public static  int m3_popupmenu_background_overlay                         = 0x7f080364;
  public static  int m3_radiobutton_ripple                                   = 0x7f080365;
  public static  int m3_selection_control_ripple                             = 0x7f080366;
  public static  int m3_tabs_background                                      = 0x7f080367;
  public static  int m3_tabs_line_indicator                                  = 0x7f080368;
  public static  int m3_tabs_rounded_line_indicator                          = 0x7f080369;
  public static  int m3_tabs_transparent_background                          = 0x7f08036a;
  public static  int material_cursor_drawable                                = 0x7f08036b;
  public static  int material_ic_calendar_black_24dp                         = 0x7f08036c;
  public static  int material_ic_clear_black_24dp                            = 0x7f08036d;
  public static  int material_ic_edit_black_24dp                             = 0x7f08036e;
  public static  int material_ic_keyboard_arrow_left_black_24dp              = 0x7f08036f;
  public static  int material_ic_keyboard_arrow_next_black_24dp              = 0x7f080370;
  public static  int material_ic_keyboard_arrow_previous_black_24dp          = 0x7f080371;
  public static  int material_ic_keyboard_arrow_right_black_24dp             = 0x7f080372;
  public static  int material_ic_menu_arrow_down_black_24dp                  = 0x7f080373;
  public static  int material_ic_menu_arrow_up_black_24dp                    = 0x7f080374;
  /**
   * The nine fields sharing the messenger_ prefix close the run, at 0x7f080375 to 0x7f08037d,
   * since 0x37d minus 0x375 is 8.
   */
  public static  int messenger_bubble_large_blue                             = 0x7f080375;
  public static  int messenger_bubble_large_white                            = 0x7f080376;
  public static  int messenger_bubble_small_blue                             = 0x7f080377;
  public static  int messenger_bubble_small_white                            = 0x7f080378;
  public static  int messenger_button_blue_bg_round                          = 0x7f080379;
  public static  int messenger_button_blue_bg_selector                       = 0x7f08037a;
  public static  int messenger_button_send_round_shadow                      = 0x7f08037b;
  public static  int messenger_button_white_bg_round                         = 0x7f08037c;
  public static  int messenger_button_white_bg_selector                      = 0x7f08037d;
  /**
   * Three values, 0x7f08037e to 0x7f080380, are skipped above this field. The longest run in the
   * class starts here: 96 fields from 0x7f080381 to 0x7f0803e0 at saved_jobs_illustration, since
   * 0x3e0 minus 0x381 is 0x5f, or 95.
   */
  public static  int mtrl_bottomsheet_drag_handle                            = 0x7f080381;
  /**
   * The ten fields whose names begin with mtrl_checkbox_button take 0x7f080382 to 0x7f08038b, and
   * 0x38b minus 0x382 is 9.
   */
  public static  int mtrl_checkbox_button                                    = 0x7f080382;
  public static  int mtrl_checkbox_button_checked_unchecked                  = 0x7f080383;
  public static  int mtrl_checkbox_button_icon                               = 0x7f080384;
  public static  int mtrl_checkbox_button_icon_checked_indeterminate         = 0x7f080385;
  public static  int mtrl_checkbox_button_icon_checked_unchecked             = 0x7f080386;
  public static  int mtrl_checkbox_button_icon_indeterminate_checked         = 0x7f080387;
  public static  int mtrl_checkbox_button_icon_indeterminate_unchecked       = 0x7f080388;
  public static  int mtrl_checkbox_button_icon_unchecked_checked             = 0x7f080389;
  public static  int mtrl_checkbox_button_icon_unchecked_indeterminate       = 0x7f08038a;
  public static  int mtrl_checkbox_button_unchecked_checked                  = 0x7f08038b;
  public static  int mtrl_dialog_background                                  = 0x7f08038c;
  public static  int mtrl_dropdown_arrow                                     = 0x7f08038d;
  public static  int mtrl_ic_arrow_drop_down                                 = 0x7f08038e;
  public static  int mtrl_ic_arrow_drop_up                                   = 0x7f08038f;
  public static  int mtrl_ic_cancel                                          = 0x7f080390;
  public static  int mtrl_ic_check_mark                                      = 0x7f080391;
  public static  int mtrl_ic_checkbox_checked                                = 0x7f080392;
  public static  int mtrl_ic_checkbox_unchecked                              = 0x7f080393;
  public static  int mtrl_ic_error                                           = 0x7f080394;
  public static  int mtrl_ic_indeterminate                                   = 0x7f080395;
  public static  int mtrl_navigation_bar_item_background                      = 0x7f080396;
  public static  int mtrl_popupmenu_background                               = 0x7f080397;
  public static  int mtrl_popupmenu_background_overlay                       = 0x7f080398;
  /**
   * The ten mtrl_switch_thumb fields take 0x7f080399 to 0x7f0803a2, and 0x3a2 minus 0x399 is 9.
   * The next field, mtrl_switch_track, continues at 0x7f0803a3.
   */
  public static  int mtrl_switch_thumb                                       = 0x7f080399;
  public static  int mtrl_switch_thumb_checked                               = 0x7f08039a;
  public static  int mtrl_switch_thumb_checked_pressed                       = 0x7f08039b;
  public static  int mtrl_switch_thumb_checked_unchecked                     = 0x7f08039c;
  public static  int mtrl_switch_thumb_pressed                               = 0x7f08039d;
  public static  int mtrl_switch_thumb_pressed_checked                       = 0x7f08039e;
  public static  int mtrl_switch_thumb_pressed_unchecked                     = 0x7f08039f;
  public static  int mtrl_switch_thumb_unchecked                             = 0x7f0803a0;
  public static  int mtrl_switch_thumb_unchecked_checked                     = 0x7f0803a1;
  public static  int mtrl_switch_thumb_unchecked_pressed                     = 0x7f0803a2;
  public static  int mtrl_switch_track                                       = 0x7f0803a3;
  public static  int mtrl_switch_track_decoration                            = 0x7f0803a4;
  public static  int mtrl_tabs_default_indicator                             = 0x7f0803a5;
  public static  int navigation_empty_icon                                   = 0x7f0803a6;
  public static  int neither_helpful_nor_unhelpful_custom_emoji              = 0x7f0803a7;
  public static  int neither_helpful_nor_unhelpful_default_emoji             = 0x7f0803a8;
  public static  int new_onboarding_handshake_illustration                   = 0x7f0803a9;
  /**
   * The 13 fields from here through notify_panel_notification_icon_bg hold 0x7f0803aa to
   * 0x7f0803b6, since 0x3b6 minus 0x3aa is 0xc, or 12.
   */
  public static  int notification_action_background                          = 0x7f0803aa;
  public static  int notification_bg                                         = 0x7f0803ab;
  public static  int notification_bg_low                                     = 0x7f0803ac;
  public static  int notification_bg_low_normal                              = 0x7f0803ad;
  public static  int notification_bg_low_pressed                             = 0x7f0803ae;
  public static  int notification_bg_normal                                  = 0x7f0803af;
  public static  int notification_bg_normal_pressed                          = 0x7f0803b0;
  public static  int notification_icon_background                            = 0x7f0803b1;
  public static  int notification_small_icon                                 = 0x7f0803b2;
  public static  int notification_template_icon_bg                           = 0x7f0803b3;
  public static  int notification_template_icon_low_bg                       = 0x7f0803b4;
  public static  int notification_tile_bg                                    = 0x7f0803b5;
  public static  int notify_panel_notification_icon_bg                       = 0x7f0803b6;
  public static  int onboarding_find_job_illustration                        = 0x7f0803b7;
  /**
   * The 27 fields with the pic_ prefix hold 0x7f0803b8 to 0x7f0803d2, since 0x3d2 minus 0x3b8 is
   * 0x1a, or 26. All of them come before the pictogram_ fields, because the underscore in pic_
   * sorts below the letter t.
   */
  public static  int pic_application_registration                            = 0x7f0803b8;
  public static  int pic_bell                                                = 0x7f0803b9;
  public static  int pic_check                                               = 0x7f0803ba;
  public static  int pic_desired_location                                    = 0x7f0803bb;
  public static  int pic_document_updated                                    = 0x7f0803bc;
  public static  int pic_earn_more                                           = 0x7f0803bd;
  public static  int pic_email_action                                        = 0x7f0803be;
  public static  int pic_generic_error                                       = 0x7f0803bf;
  public static  int pic_like_left                                           = 0x7f0803c0;
  public static  int pic_like_right                                          = 0x7f0803c1;
  public static  int pic_login_success_stst                                  = 0x7f0803c2;
  public static  int pic_login_success_tj                                    = 0x7f0803c3;
  public static  int pic_magnifying_glass                                    = 0x7f0803c4;
  public static  int pic_no_internet_error                                   = 0x7f0803c5;
  public static  int pic_onboarding_welcome_stst                             = 0x7f0803c6;
  public static  int pic_onboarding_welcome_tj                               = 0x7f0803c7;
  public static  int pic_paper_plane                                         = 0x7f0803c8;
  public static  int pic_preferences                                         = 0x7f0803c9;
  public static  int pic_present                                             = 0x7f0803ca;
  public static  int pic_profile                                             = 0x7f0803cb;
  public static  int pic_puzzel                                              = 0x7f0803cc;
  public static  int pic_recommended_stst                                    = 0x7f0803cd;
  public static  int pic_recommended_tj                                      = 0x7f0803ce;
  public static  int pic_rocket                                              = 0x7f0803cf;
  public static  int pic_suitcase_large                                      = 0x7f0803d0;
  public static  int pic_suitcase_small                                      = 0x7f0803d1;
  public static  int pic_sync                                                = 0x7f0803d2;
  /**
   * The nine pictogram_ fields hold 0x7f0803d3 to 0x7f0803db, since 0x3db minus 0x3d3 is 8.
   */
  public static  int pictogram_apply_success_recommender                     = 0x7f0803d3;
  public static  int pictogram_bell                                          = 0x7f0803d4;
  public static  int pictogram_desired_location                              = 0x7f0803d5;
  public static  int pictogram_like_left                                     = 0x7f0803d6;
  public static  int pictogram_like_right                                    = 0x7f0803d7;
  public static  int pictogram_profile                                       = 0x7f0803d8;
  public static  int pictogram_rocket                                        = 0x7f0803d9;
  public static  int pictogram_suitcase_small                                = 0x7f0803da;
  public static  int pictogram_sync                                          = 0x7f0803db;
  /**
   * Position check in the longest run: 0x7f0803dc minus 0x7f080381 is 0x5b, or 91, so this is the
   * ninety-second of its 96 fields.
   */
  public static  int placeholder_background                                  = 0x7f0803dc;
  public static  int placeholder_background_chip                             = 0x7f0803dd;
  public static  int result_list_search_box_background                       = 0x7f0803de;
  public static  int rounded_rectangle                                       = 0x7f0803df;
  /**
   * This is the last field of the longest run, at 0x7f0803e0. The next value, 0x7f0803e1, is held
   * by no field.
   */
  public static  int saved_jobs_illustration                                 = 0x7f0803e0;
  /**
   * Seven fields follow with no gap, from 0x7f0803e2 to 0x7f0803e8 at
   * sc_bottom_sheet_component_bg.
   */
  public static  int sc_alert_item_card_foreground_selector                  = 0x7f0803e2;
  public static  int sc_auto_suggest_divider                                 = 0x7f0803e3;
  public static  int sc_auto_suggest_history_item_background_default         = 0x7f0803e4;
  public static  int sc_auto_suggest_history_item_background_selector        = 0x7f0803e5;
  public static  int sc_auto_suggest_item_background_default                 = 0x7f0803e6;
  public static  int sc_auto_suggest_item_background_selector                = 0x7f0803e7;
  public static  int sc_bottom_sheet_component_bg                            = 0x7f0803e8;
  /**
   * Two values, 0x7f0803e9 and 0x7f0803ea, are skipped above this field. A run of 18 fields then
   * covers 0x7f0803eb to 0x7f0803fc, since 0x3fc minus 0x3eb is 0x11, or 17.
   */
  public static  int sc_button_google_drawable_selector                      = 0x7f0803eb;
  public static  int sc_button_main_background                               = 0x7f0803ec;
  public static  int sc_button_primary_no_radius_disabled                    = 0x7f0803ed;
  public static  int sc_button_primary_no_radius_enabled                     = 0x7f0803ee;
  public static  int sc_button_primary_no_radius_selector_light              = 0x7f0803ef;
  public static  int sc_card_item_bottom                                     = 0x7f0803f0;
  public static  int sc_card_item_collapsed                                  = 0x7f0803f1;
  public static  int sc_card_item_inner_item                                 = 0x7f0803f2;
  public static  int sc_card_item_title                                      = 0x7f0803f3;
  public static  int sc_clickable_surface_background                         = 0x7f0803f4;
  public static  int sc_company_logo_frame                                   = 0x7f0803f5;
  public static  int sc_component_create_alert_bar_listing_background        = 0x7f0803f6;
  public static  int sc_component_search_form_radius_bg                      = 0x7f0803f7;
  public static  int sc_default_item_selector                                = 0x7f0803f8;
  public static  int sc_disabled_bottom_sheet_component_bg                   = 0x7f0803f9;
  /**
   * The three sc_fab_list_enabled_ fields close that run, at 0x7f0803fa to 0x7f0803fc.
   */
  public static  int sc_fab_list_enabled_full_rounded                        = 0x7f0803fa;
  public static  int sc_fab_list_enabled_left_rounded                        = 0x7f0803fb;
  public static  int sc_fab_list_enabled_right_rounded                       = 0x7f0803fc;
  /**
   * Two values, 0x7f0803fd and 0x7f0803fe, are skipped above this field, which is a run of one at
   * 0x7f0803ff. The value 0x7f080400 after it is skipped too.
   */
  public static  int sc_filter_section_header_selector                       = 0x7f0803ff;
  /**
   * Six fields follow, holding 0x7f080401 to 0x7f080406, and 0x7f080407 is skipped after them.
   */
  public static  int sc_list_divider                                         = 0x7f080401;
  public static  int sc_listview_dropdown_selector                           = 0x7f080402;
  public static  int sc_login_success_animated_vector                        = 0x7f080403;
  public static  int sc_login_success_vector                                 = 0x7f080404;
  public static  int sc_new_feature_label_bg                                 = 0x7f080405;
  public static  int sc_offer_list_spacer                                    = 0x7f080406;
  /**
   * The final run starts here. Its 43 fields go from 0x7f080408 to 0x7f080432 at
   * welcome_screen_background, since 0x432 minus 0x408 is 0x2a, or 42.
   */
  public static  int sc_popup_background                                     = 0x7f080408;
  public static  int sc_recent_search_item_background                        = 0x7f080409;
  public static  int sc_recent_search_item_background_default                = 0x7f08040a;
  public static  int sc_recent_search_item_bottom_background                 = 0x7f08040b;
  public static  int sc_recent_search_item_bottom_background_default         = 0x7f08040c;
  public static  int sc_recent_search_item_top_background                    = 0x7f08040d;
  public static  int sc_result_list_call_to_action_item_selector             = 0x7f08040e;
  public static  int sc_result_list_fab_full_rounded                         = 0x7f08040f;
  public static  int sc_result_list_fab_left_rounded                         = 0x7f080410;
  public static  int sc_result_list_fab_right_rounded                        = 0x7f080411;
  public static  int sc_result_list_label_bg                                 = 0x7f080412;
  public static  int sc_search_fragment_background                           = 0x7f080413;
  public static  int sc_search_result_list_row_background                    = 0x7f080414;
  public static  int sc_search_result_list_row_background_attractor          = 0x7f080415;
  /**
   * Position check: 0x7f080416 minus 0x7f080408 is 0xe, or 14, so this is the fifteenth field of
   * the final run.
   */
  public static  int sc_search_result_list_row_background_attractor_selector = 0x7f080416;
  public static  int sc_search_result_list_row_background_selected           = 0x7f080417;
  public static  int sc_search_result_list_row_background_selector           = 0x7f080418;
  public static  int sc_search_result_list_row_background_with_divider       = 0x7f080419;
  public static  int sc_search_results_call_to_action_icon_dot               = 0x7f08041a;
  public static  int sc_spinner_arrow                                        = 0x7f08041b;
  public static  int sc_tab_badge_drawable_bottom                            = 0x7f08041c;
  public static  int sc_tab_badge_drawable_toolbar                           = 0x7f08041d;
  public static  int sc_textfield_default_material_background                = 0x7f08041e;
  public static  int search_result_list_background                           = 0x7f08041f;
  public static  int search_toolbar_background                               = 0x7f080420;
  public static  int somewhat_helpful_custom_emoji                           = 0x7f080421;
  public static  int somewhat_helpful_default_emoji                          = 0x7f080422;
  public static  int somewhat_unhelpful_custom_emoji                         = 0x7f080423;
  public static  int somewhat_unhelpful_default_emoji                        = 0x7f080424;
  public static  int splash_screen_background                                = 0x7f080425;
  public static  int star_border                                             = 0x7f080426;
  public static  int star_fill                                               = 0x7f080427;
  /**
   * The four test_ fields hold 0x7f080428 to 0x7f08042b in one unbroken stretch, like the fields
   * around them.
   */
  public static  int test_default_drawable                                   = 0x7f080428;
  public static  int test_error_drawable                                     = 0x7f080429;
  public static  int test_level_drawable                                     = 0x7f08042a;
  public static  int test_unknown_drawable                                   = 0x7f08042b;
  public static  int thumbs_down_background                                  = 0x7f08042c;
  public static  int thumbs_down_border                                      = 0x7f08042d;
  public static  int thumbs_up_background                                    = 0x7f08042e;
  public static  int thumbs_up_border                                        = 0x7f08042f;
  public static  int tooltip_frame_dark                                      = 0x7f080430;
  public static  int tooltip_frame_light                                     = 0x7f080431;
  /**
   * This last value, 0x7f080432, is 2131231794 in decimal: 2131230720 plus 0x432, which is 1074.
   * From 0x7f0801c9 to here the range spans 618 values. The 576 fields hold 576 of them, and 42
   * values spread over 22 gaps are held by none, which splits the fields into 23 gap-free runs.
   */
  public static  int welcome_screen_background                               = 0x7f080432;
}
