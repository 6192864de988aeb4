/*
 * Exposes one plurals id; pass it to getQuantityString together with a count to pick the form.
 */
package cj;

import app.search.behavior.R;

/**
 * Holds plurals resource ids, each equal to the R member of the same name.
 */
public final class PluralsIds {
    public static final int search_form_filters_results_count_label = R.plurals.search_form_filters_results_count_label;
}
