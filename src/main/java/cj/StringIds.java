package cj;

import app.search.behavior.R;

/**
 * Holds string resource ids, each equal to the R member of the same name.
 */
public final class StringIds {
    public static final int search_form_filters_error_message = R.string.search_form_filters_error_message;
}
