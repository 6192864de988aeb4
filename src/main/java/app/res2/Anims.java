/*
 * Maps 49 names to distinct int values in public static fields, rising from 2130771968 to
 * 2130772023 as the names go in alphabetical order, and below every value in the other classes of
 * this package; nothing here reads the fields.
 */
package app.res2;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and an instance holds
 * nothing of its own since each field is static.
 */
public final class Anims {
  /**
   * Not final, so not a compile-time constant: it cannot label a switch case, readers get the
   * value held at run time, and an assignment anywhere is seen by every later reader.
   */
  public static int abc_fade_in = 2130771968;

  public static int abc_fade_out = 2130771969;

  public static int abc_grow_fade_in_from_bottom = 2130771970;

  public static int abc_popup_enter = 2130771971;

  public static int abc_popup_exit = 2130771972;

  public static int abc_shrink_fade_out_from_bottom = 2130771973;

  public static int abc_slide_in_bottom = 2130771974;

  public static int abc_slide_in_top = 2130771975;

  public static int abc_slide_out_bottom = 2130771976;

  public static int abc_slide_out_top = 2130771977;

  public static int abc_tooltip_enter = 2130771978;

  public static int abc_tooltip_exit = 2130771979;

  public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771980;

  public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771981;

  public static int btn_checkbox_to_checked_icon_null_animation = 2130771982;

  public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771983;

  public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771984;

  public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771985;

  public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771986;

  public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771987;

  public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771988;

  public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771989;

  public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771990;

  public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771991;

  public static int design_bottom_sheet_slide_in = 2130771992;

  public static int design_bottom_sheet_slide_out = 2130771993;

  public static int design_snackbar_in = 2130771994;

  public static int design_snackbar_out = 2130771995;

  /**
   * The value jumps from 2130771995 to 2130771999, so 2130771996 to 2130771998 belong to no field.
   */
  public static int fragment_fast_out_extra_slow_in = 2130771999;

  public static int linear_indeterminate_line1_head_interpolator = 2130772000;

  public static int linear_indeterminate_line1_tail_interpolator = 2130772001;

  public static int linear_indeterminate_line2_head_interpolator = 2130772002;

  public static int linear_indeterminate_line2_tail_interpolator = 2130772003;

  public static int m3_bottom_sheet_slide_in = 2130772004;

  public static int m3_bottom_sheet_slide_out = 2130772005;

  public static int m3_motion_fade_enter = 2130772006;

  public static int m3_motion_fade_exit = 2130772007;

  public static int m3_side_sheet_slide_in = 2130772008;

  public static int m3_side_sheet_slide_out = 2130772009;

  public static int mtrl_bottom_sheet_slide_in = 2130772010;

  public static int mtrl_bottom_sheet_slide_out = 2130772011;

  public static int mtrl_card_lowers_interpolator = 2130772012;

  /**
   * Four more values, 2130772013 to 2130772016, are skipped here; with the earlier three, the 56
   * values in the range hold 49 fields.
   */
  public static int sc_anim_fade_in = 2130772017;

  public static int sc_anim_fade_in_with_delay = 2130772018;

  public static int sc_anim_fade_out = 2130772019;

  public static int sc_fade_out = 2130772020;

  public static int sc_job_counter_in_animation = 2130772021;

  public static int sc_job_counter_out_animation = 2130772022;

  /**
   * Highest value here, still below the lowest in Layouts at 2131558400.
   */
  public static int st_anim_location = 2130772023;
}
