/*
 * Exposes two theme attribute ids; colorPrimary equals AttrIds.colorPrimary, since both are read
 * from the same R.
 */
package resources;

/**
 * Holds theme attribute resource ids, each equal to the R member of the same name.
 */
public final class AttributeIds {
    public static final int brandSaveNotSelectedIconColor = R.attr.brandSaveNotSelectedIconColor;
    public static final int colorPrimary = R.attr.colorPrimary;
}
