/*
 * Copies six view ids from R into int constants of the same names. Because each name is spelled
 * out, removing or renaming any of those resources stops this class compiling.
 */
package res;

/**
 * Holds view id resource ids, each equal to the R member of the same name.
 */
public final class AdditionalInfoIds {
    public static final int btn_search_submit = R.id.btn_search_submit;
    public static final int sc_fragment_search_result_list_fragment_container = R.id.sc_fragment_search_result_list_fragment_container;
    public static final int sc_item_recent_search_change_language_view = R.id.sc_item_recent_search_change_language_view;
    public static final int sc_item_recent_search_recent_search_item = R.id.sc_item_recent_search_recent_search_item;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_progress_bar = R.id.toolbar_progress_bar;
}
