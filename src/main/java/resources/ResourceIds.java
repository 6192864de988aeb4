package resources;

/**
 * Holds view id resource ids, each equal to the R member of the same name.
 */
public final class ResourceIds {
    public static final int sc_debug_result_list_type_textView = R.id.sc_debug_result_list_type_textView;
    public static final int sc_result_list_row_call_to_action_button = R.id.sc_result_list_row_call_to_action_button;
    public static final int sc_search_result_list_row_container_attractor = R.id.sc_search_result_list_row_container_attractor;
    public static final int sc_search_result_list_row_listing_header_component = R.id.sc_search_result_list_row_listing_header_component;
}
