/*
 * Re-exports one plurals id from app.search.behavior.R as a constant in this package.
 */
package i9;

import app.search.behavior.R;

/**
 * Holds plurals resource ids, each equal to the R member of the same name.
 */
public final class PluralIds {
    public static final int search_form_filters_selected_count_label = R.plurals.search_form_filters_selected_count_label;
}
