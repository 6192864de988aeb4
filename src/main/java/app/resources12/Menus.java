/*
 * Holds eight distinct int values keyed by menu name, ascending in declaration order but with
 * gaps: 2131689473–2131689474 and 2131689476–2131689477 are skipped.
 */
package app.resources12;

public final class Menus {

    public static int edit_cover_letter = 2131689472;
    public static int menu_activity_apply_complete = 2131689475;
    public static int popup_alert_item = 2131689478;
    public static int sc_activity_apply = 2131689479;
    public static int sc_activity_edit_cover_letter = 2131689480;
    public static int sc_activity_main_filters = 2131689481;
    public static int sc_activity_questionnaire = 2131689482;
    public static int sc_fragment_profile_section = 2131689483;

}
