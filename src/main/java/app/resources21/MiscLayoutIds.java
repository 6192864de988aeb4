/*
 * Holds five named int identifiers from 2131689473 to 2131689483, rising in name order and all
 * above every LayoutIds value.
 */
package app.resources21;

public final class MiscLayoutIds {
  public static int first_visit_menu = 2131689473;
  
  public static int popup_alert_item = 2131689478;
  
  public static int sc_activity_main_filters = 2131689481;
  
  public static int sc_activity_questionnaire = 2131689482;
  
  public static int sc_fragment_profile_section = 2131689483;
}
