/*
 * Holds four named int values, 2131689478 and then 2131689481 to 2131689483, all above every value
 * in Layouts.
 */
package app.res2;

public final class ExtraLayouts {
  public static int popup_alert_item = 2131689478;

  public static int sc_activity_main_filters = 2131689481;

  public static int sc_activity_questionnaire = 2131689482;

  public static int sc_fragment_profile_section = 2131689483;
}
