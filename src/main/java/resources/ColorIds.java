/*
 * Mixes two kinds of id: the attributes must be resolved against a theme, while the one colour
 * resource is read directly with ContextCompat.getColor.
 */
package resources;

/**
 * Holds theme attribute and colour resource ids, each equal to the R member of the same name.
 */
public final class ColorIds {
    public static final int brandTextColorPrimary = R.attr.brandTextColorPrimary;
    public static final int brandTextColorSecondary = R.attr.brandTextColorSecondary;
    public static final int colorError = R.attr.colorError;
    public static final int colorPrimary = R.attr.colorPrimary;
    public static final int sc_auto_suggest_history_item_background = R.color.sc_auto_suggest_history_item_background;
}
