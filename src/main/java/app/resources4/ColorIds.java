/*
 * Mixes two kinds: brandTextColorSecondary is a theme attribute to resolve, while sc_gray_lighter
 * is a colour to read directly.
 */
package app.resources4;

/**
 * Holds theme attribute and colour resource ids, each equal to the R member of the same name.
 */
public final class ColorIds {
    public static final int brandTextColorSecondary = R.attr.brandTextColorSecondary;
    public static final int sc_gray_lighter = R.color.sc_gray_lighter;
}
