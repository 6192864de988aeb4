package app.resources20;

import app.search.behavior.R;

/**
 * Holds layout resource ids, each equal to the R member of the same name.
 */
public final class LayoutIds {
    public static final int fragment_radius = R.layout.fragment_radius;
    public static final int sc_autocomplete_item = R.layout.sc_autocomplete_item;
    public static final int sc_component_auto_complete_query = R.layout.sc_component_auto_complete_query;
    public static final int sc_fragment_auto_complete = R.layout.sc_fragment_auto_complete;
}
