/*
 * Binds five names to mutable int fields whose values rise from 2131689472 to 2131689483, with
 * gaps between.
 */
package app.resources9;

public final class MiscResources {
    public static int edit_cover_letter = 2131689472;

    public static int popup_alert_item = 2131689478;

    public static int sc_activity_main_filters = 2131689481;

    public static int sc_activity_questionnaire = 2131689482;

    public static int sc_fragment_profile_section = 2131689483;
}
