/*
 * Three fixed margin sizes, in ascending order: 6, 9 and 10.
 */
package app.ids;

public class Spacing {
    public static final int MARGIN_SMALL = 6;
    public static final int MARGIN_MEDIUM = 9;
    public static final int MARGIN_LARGE = 10;
}
