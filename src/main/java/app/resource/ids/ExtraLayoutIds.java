/*
 * Holds named int values in public static fields that are not final, so any code may read or
 * reassign them.
 */
package app.resource.ids;

public final class ExtraLayoutIds {
	public static int fragment_notification_settings = 2131689474;
	public static int popup_alert_item = 2131689478;
	public static int sc_activity_main_filters = 2131689481;
	public static int sc_activity_questionnaire = 2131689482;
	public static int sc_fragment_profile_section = 2131689483;
}
