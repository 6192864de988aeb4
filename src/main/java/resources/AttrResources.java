/*
 * Exposes two theme attribute ids; Theme.resolveAttribute gives each one's value in the current
 * theme.
 */
package resources;

/**
 * Holds theme attribute resource ids, each equal to the R member of the same name.
 */
public final class AttrResources {
    public static final int brandBackgroundColor = R.attr.brandBackgroundColor;
    public static final int brandOriginalPrimaryColor = R.attr.brandOriginalPrimaryColor;
}
