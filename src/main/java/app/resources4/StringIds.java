/*
 * Declares 16 public static int fields whose values form the unbroken run 2131886080 to
 * 2131886095, ascending in the alphabetical order of their names, with no gaps and no repeats.
 */
package app.resources4;

/**
 * As in the other tables of this package, no field is final, so readers get the value at run time,
 * and an assignment anywhere would change it for every later read.
 */
public final class StringIds {
  public static int dateLabel_days = 2131886080;

  public static int dateLabel_hours = 2131886081;

  public static int dateLabel_minutes = 2131886082;

  public static int dateLabel_months = 2131886083;

  public static int dateLabel_weeks = 2131886084;

  public static int dateLabel_years = 2131886085;

  public static int distance_unit = 2131886086;

  public static int jobalert_list_badge_new_jobs = 2131886087;

  public static int mtrl_badge_content_description = 2131886088;

  public static int onboarding_job_count_subtitle = 2131886089;

  public static int profile_skills_item_count = 2131886090;

  public static int profile_work_experience_duration_month = 2131886091;

  public static int profile_work_experience_duration_year = 2131886092;

  public static int recent_search_bar_jobs_count = 2131886093;

  public static int search_form_filters_results_count_label = 2131886094;

  public static int search_form_filters_selected_count_label = 2131886095;
}
