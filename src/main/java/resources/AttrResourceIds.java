/*
 * Exposes one theme attribute id, which is resolved against a theme to get its value.
 */
package resources;

/**
 * Holds theme attribute resource ids, each equal to the R member of the same name.
 */
public final class AttrResourceIds {
    public static final int brandNotificationBadgeColor = R.attr.brandNotificationBadgeColor;
}
