/*
 * Exposes theme attribute ids, not colours; each one gives a value only when resolved against a
 * theme.
 */
package resources;

/**
 * Holds theme attribute resource ids, each equal to the R member of the same name.
 */
public final class AttrIds {
    public static final int colorError = R.attr.colorError;
    public static final int colorPrimary = R.attr.colorPrimary;
    public static final int colorSurface = R.attr.colorSurface;
}
