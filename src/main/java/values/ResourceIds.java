package values;

import app.search.behavior.R;

/**
 * Holds view id resource ids, each equal to the R member of the same name.
 */
public final class ResourceIds {
    public static final int sc_listing_index = R.id.sc_listing_index;
}
