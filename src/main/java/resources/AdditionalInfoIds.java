/*
 * Copies four view ids from R into same-named constants; removing any of those resources stops
 * this class compiling.
 */
package resources;

/**
 * Holds view id resource ids, each equal to the R member of the same name.
 */
public final class AdditionalInfoIds {
    public static final int sc_fragment_search_form_component = R.id.sc_fragment_search_form_component;
    public static final int sc_fragment_search_list = R.id.sc_fragment_search_list;
    public static final int search_filters_input = R.id.search_filters_input;
    public static final int search_filters_layout = R.id.search_filters_layout;
}
