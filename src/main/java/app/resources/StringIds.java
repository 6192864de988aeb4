/*
 * Holds sixteen string ids as public static, non-final int fields that are read by field name,
 * with no methods and no other state.
 */
package app.resources;

/**
 * Project string ids
 */
public final class StringIds {
	/**
	 * The values are consecutive, 2_131_886_080 through 2_131_886_095, so each field equals the
	 * first plus its position counting from zero; search_form_filters_selected_count_label, at
	 * position 15, is 2_131_886_095.
	 */
	public static int dateLabel_days = 2_131_886_080;
	public static int dateLabel_hours = 2_131_886_081;
	public static int dateLabel_minutes = 2_131_886_082;
	public static int dateLabel_months = 2_131_886_083;
	public static int dateLabel_weeks = 2_131_886_084;
	public static int dateLabel_years = 2_131_886_085;
	public static int distance_unit = 2_131_886_086;
	public static int jobalert_list_badge_new_jobs = 2_131_886_087;
	public static int mtrl_badge_content_description = 2_131_886_088;
	public static int onboarding_job_count_subtitle = 2_131_886_089;
	public static int profile_skills_item_count = 2_131_886_090;
	public static int profile_work_experience_duration_month = 2_131_886_091;
	public static int profile_work_experience_duration_year = 2_131_886_092;
	public static int recent_search_bar_jobs_count = 2_131_886_093;
	public static int search_form_filters_results_count_label = 2_131_886_094;
	public static int search_form_filters_selected_count_label = 2_131_886_095;

}
