/*
 * Republishes two dimension resource ids from app.search.behavior.R as static int fields for code
 * in this package.
 */
package settingsresources;

import app.search.behavior.R;

/**
 * Holds dimension resource ids, each equal to the R member of the same name.
 */
public final class DimenIds {
    public static final int sc_space_none = R.dimen.sc_space_none;
    public static final int sc_space_outer_segment_vertical = R.dimen.sc_space_outer_segment_vertical;
}
