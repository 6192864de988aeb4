/*
 * Exposes the SCRecentSearchItem styleable array and its show_sectors index, which is valid only
 * on a TypedArray obtained with that array.
 */
package app.resources4;

/**
 * Holds styleable resource ids, each equal to the R member of the same name.
 */
public final class StyleableResourceIds {
    public static final int[] SCRecentSearchItem = R.styleable.SCRecentSearchItem;
    public static final int SCRecentSearchItem_show_sectors = R.styleable.SCRecentSearchItem_show_sectors;
}
