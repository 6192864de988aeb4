package res;

/**
 * Holds layout resource ids, each equal to the R member of the same name.
 */
public final class LayoutIds {
    public static final int component_questionnaire_auto_suggest_field_view = R.layout.component_questionnaire_auto_suggest_field_view;
    public static final int sc_fragment_search_results_container = R.layout.sc_fragment_search_results_container;
    public static final int sc_item_recent_search_change_language = R.layout.sc_item_recent_search_change_language;
}
