/*
 * Republishes one theme attribute id from app.search.behavior.R as a static int field.
 */
package settingsresources;

import app.search.behavior.R;

/**
 * Holds theme attribute resource ids, each equal to the R member of the same name.
 */
public final class ColorIds {
    public static final int brandDefaultIconColor = R.attr.brandDefaultIconColor;
}
