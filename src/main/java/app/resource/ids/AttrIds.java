/*
 * Re-exports two theme attributes of app.search.behavior.R, so code can reference them through
 * AttrIds instead of that R class.
 */
package app.resource.ids;

import app.search.behavior.R;

/**
 * Holds theme attribute resource ids, each equal to the R member of the same name.
 */
public final class AttrIds {
    public static final int colorSecondary = R.attr.colorSecondary;
    public static final int toolbarBackgroundColor = R.attr.toolbarBackgroundColor;
}
