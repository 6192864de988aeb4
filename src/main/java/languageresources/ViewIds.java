package languageresources;

import app.search.behavior.R;

/**
 * Holds view id resource ids, each equal to the R member of the same name.
 */
public final class ViewIds {
    public static final int end = R.id.end;
    public static final int languagesBodyContainer = R.id.languagesBodyContainer;
    public static final int start = R.id.start;
    public static final int toolbarContainer = R.id.toolbarContainer;
}
