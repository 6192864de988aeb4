package i9;

import app.search.behavior.R;

/**
 * Holds string resource ids, each equal to the R member of the same name.
 */
public final class StringIds {
    public static final int search_all_jobs = R.string.search_all_jobs;
    public static final int search_all_locations = R.string.search_all_locations;
    public static final int search_form_no_filters_selected = R.string.search_form_no_filters_selected;
}
