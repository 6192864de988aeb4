/*
 * Exposes one style id to pass where a style resource is expected.
 */
package resources;

/**
 * Holds style resource ids, each equal to the R member of the same name.
 */
public final class StyleIds {
    public static final int FileManager_MaterialPopupMenu = R.style.FileManager_MaterialPopupMenu;
}
