/*
 * Holds six named int values, 2131820544 through 2131820549, one per bottom navigation name, each
 * one above the last.
 */
package app.resources11;

public final class StringRes {
    public static int bottom_navigation_alerts = 2131820544;
    public static int bottom_navigation_discover = 2131820545;
    public static int bottom_navigation_more = 2131820546;
    public static int bottom_navigation_myjobs = 2131820547;
    public static int bottom_navigation_profile = 2131820548;
    public static int bottom_navigation_result_list = 2131820549;
}
