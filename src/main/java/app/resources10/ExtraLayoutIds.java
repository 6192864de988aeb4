/*
 * Four public static int fields, names in ASCII order and values rising 2131689478 to 2131689483,
 * each above every LayoutIds value.
 */
package app.resources10;

public final class ExtraLayoutIds {
	public static int popup_alert_item                                 = 2131689478;
	public static int sc_activity_main_filters                                 = 2131689481;
	public static int sc_activity_questionnaire                                 = 2131689482;
	public static int sc_fragment_profile_section                                 = 2131689483;
}
