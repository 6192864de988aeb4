/*
 * The id must be resolved against a theme, and different themes can give different values.
 */
package app.resources9;

import app.search.behavior.R;

/**
 * Holds theme attribute resource ids, each equal to the R member of the same name.
 */
public final class AttrResources {
    public static final int toolbarColorControlNormal = R.attr.toolbarColorControlNormal;
}
