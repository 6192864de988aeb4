/*
 * Re-exports the toolbar id from app.search.behavior.R under this class.
 */
package profileresources;

import app.search.behavior.R;

/**
 * Holds view id resource ids, each equal to the R member of the same name.
 */
public final class ProfileViewIds {
    public static final int toolbar = R.id.toolbar;
}
