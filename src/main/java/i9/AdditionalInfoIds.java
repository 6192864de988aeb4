/*
 * Re-exports one view id from app.search.behavior.R as a constant in this package.
 */
package i9;

import app.search.behavior.R;

/**
 * Holds view id resource ids, each equal to the R member of the same name.
 */
public final class AdditionalInfoIds {
    public static final int fragment_common_error_screen_retry_component = R.id.fragment_common_error_screen_retry_component;
}
