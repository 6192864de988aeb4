package app.coreresources;

import app.search.behavior.R;

/**
 * Holds layout resource ids, each equal to the R member of the same name.
 */
public final class LayoutIds {
    public static final int sc_item_recent_search_header = R.layout.sc_item_recent_search_header;
    public static final int sc_item_recent_search_space = R.layout.sc_item_recent_search_space;
}
