/*
 * Exposes eleven view ids from the app.search.behavior R class as static int fields of this
 * package. Each field only forwards its value, so renaming an R member means renaming its field
 * here too, or this class stops compiling.
 */
package cj;

import app.search.behavior.R;

/**
 * Holds view id resource ids, each equal to the R member of the same name.
 */
public final class ViewIds {
    public static final int clearButton = R.id.clearButton;
    public static final int sc_activity_main_filters_apply_button_container = R.id.sc_activity_main_filters_apply_button_container;
    public static final int sc_activity_main_filters_apply_button_results_count = R.id.sc_activity_main_filters_apply_button_results_count;
    public static final int sc_activity_main_filters_drawer = R.id.sc_activity_main_filters_drawer;
    public static final int sc_activity_main_filters_drawer_layout = R.id.sc_activity_main_filters_drawer_layout;
    public static final int sc_activity_main_filters_recycler_view = R.id.sc_activity_main_filters_recycler_view;
    public static final int sc_activity_main_filters_sub_header = R.id.sc_activity_main_filters_sub_header;
    public static final int sc_filters_progress_bar = R.id.sc_filters_progress_bar;
    public static final int sc_item_filter_picker_double_first_spinner = R.id.sc_item_filter_picker_double_first_spinner;
    public static final int sc_item_filter_picker_double_second_spinner = R.id.sc_item_filter_picker_double_second_spinner;
    /**
     * sc_menu_clear is read from R.id like the other fields, so it is a view id and not a menu
     * resource id.
     */
    public static final int sc_menu_clear = R.id.sc_menu_clear;
}
