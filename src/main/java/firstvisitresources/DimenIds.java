/*
 * Re-exports one dimension id from app.search.behavior.R as a constant in this package.
 */
package firstvisitresources;

import app.search.behavior.R;

/**
 * Holds dimension resource ids, each equal to the R member of the same name.
 */
public final class DimenIds {
    public static final int sc_space_in_segment_horizontal = R.dimen.sc_space_in_segment_horizontal;
}
