package applyresources;

import app.search.behavior.R;

/**
 * Holds view id resource ids, each equal to the R member of the same name.
 */
public final class ViewIds {
    public static final int sc_fragment_apply_now_recommender_recycler_view = R.id.sc_fragment_apply_now_recommender_recycler_view;
    public static final int sc_fragment_apply_now_success_button = R.id.sc_fragment_apply_now_success_button;
    public static final int sc_fragment_apply_now_success_icon = R.id.sc_fragment_apply_now_success_icon;
    public static final int sc_fragment_apply_now_success_message = R.id.sc_fragment_apply_now_success_message;
}
