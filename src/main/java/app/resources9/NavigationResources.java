/*
 * Two mutable int fields hold consecutive values, 2131820552 and 2131820553.
 */
package app.resources9;

public final class NavigationResources {
    public static int navigation_cover_letter_generator = 2131820552;

    public static int navigation_cover_letter_management = 2131820553;
}
