/*
 * Copies two dimension ids from app.search.behavior's R rather than this package's, so they follow
 * that package's resources.
 */
package res2;

import app.search.behavior.R;

/**
 * Holds dimension resource ids, each equal to the R member of the same name.
 */
public final class DimenIds {
    public static final int sc_filter_item_section_collapsed_height = R.dimen.sc_filter_item_section_collapsed_height;
    public static final int sc_filter_item_section_expanded_height = R.dimen.sc_filter_item_section_expanded_height;
}
