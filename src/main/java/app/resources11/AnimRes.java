/*
 * Holds a flat table of named int values, one public static field per animation name, with no
 * methods, so other code reads these fields directly and nothing here computes, checks or shares
 * any other state. The values rise down the list, mostly by one per field, so within this class no
 * two fields share a value.
 */
package app.resources11;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java still
 * supplies a public no-argument one. Every member is static, so callers reach a value as
 * AnimRes.name without creating an object.
 */
public final class AnimRes {
    /**
     * These fields are not final, so they are not compile-time constants. They cannot serve as
     * switch case labels or annotation arguments, and each read fetches the current value at run
     * time. Any code may assign a new value, and every later reader would then see it.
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
     * The sequence skips here: design_snackbar_out is 2130771995 and this field is 2130771999, so
     * 2130771996 to 2130771998 are unused in this class. Because of such gaps, a value cannot be
     * computed from a field's position in the list.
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
    public static int nav_default_enter_anim = 2130772013;
    public static int nav_default_exit_anim = 2130772014;
    public static int nav_default_pop_enter_anim = 2130772015;
    public static int nav_default_pop_exit_anim = 2130772016;
    public static int sc_anim_fade_in = 2130772017;
    public static int sc_anim_fade_in_with_delay = 2130772018;
    public static int sc_anim_fade_out = 2130772019;
    public static int sc_fade_out = 2130772020;
    public static int sc_job_counter_in_animation = 2130772021;
    public static int sc_job_counter_out_animation = 2130772022;
    public static int st_anim_location = 2130772023;
}
