package resources;

/**
 * Holds layout resource ids, each equal to the R member of the same name.
 */
public final class LayoutIds {
    public static final int component_questionnaire_checkbox_button_field_view = R.layout.component_questionnaire_checkbox_button_field_view;
    public static final int component_questionnaire_checkbox_button_item_view = R.layout.component_questionnaire_checkbox_button_item_view;
    public static final int sc_fragment_search = R.layout.sc_fragment_search;
}
