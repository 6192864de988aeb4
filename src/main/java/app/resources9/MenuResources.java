/*
 * Inflate with MenuInflater.inflate or Toolbar.inflateMenu to build the menu it describes.
 */
package app.resources9;

import app.search.behavior.R;

/**
 * Holds menu resource ids, each equal to the R member of the same name.
 */
public final class MenuResources {
    public static final int edit_cover_letter = R.menu.edit_cover_letter;
}
