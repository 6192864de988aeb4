package cj;

import app.search.behavior.R;

/**
 * Holds layout resource ids, each equal to the R member of the same name.
 */
public final class LayoutIds {
    public static final int sc_activity_main_filters = R.layout.sc_activity_main_filters;
    public static final int sc_item_filter_picker_double = R.layout.sc_item_filter_picker_double;
}
