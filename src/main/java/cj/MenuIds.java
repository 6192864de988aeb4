/*
 * Exposes one menu id from app.search.behavior.R as a static constant.
 */
package cj;

import app.search.behavior.R;

/**
 * Holds menu resource ids, each equal to the R member of the same name.
 */
public final class MenuIds {
    public static final int sc_activity_main_filters = R.menu.sc_activity_main_filters;
}
