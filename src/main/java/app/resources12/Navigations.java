/*
 * Three distinct ascending int values keyed by navigation name; 2131820551 is skipped.
 */
package app.resources12;

public final class Navigations {

    public static int navigation_apply = 2131820550;
    public static int navigation_cover_letter_generator = 2131820552;
    public static int navigation_cover_letter_management = 2131820553;

}
