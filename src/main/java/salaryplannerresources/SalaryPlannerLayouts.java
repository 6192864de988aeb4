/*
 * Republishes the layout ids of the salary planner screens and their list rows as static int
 * fields. Each field is read from app.search.behavior.R, so code in this package refers to these
 * fields instead of R. Nothing is computed here, and a layout that is renamed or removed in R
 * breaks compilation in this class rather than at each use site.
 */
package salaryplannerresources;

import app.search.behavior.R;

/**
 * Holds layout resource ids, each equal to the R member of the same name.
 */
public final class SalaryPlannerLayouts {
    public static final int fragment_salary_planner_current_job = R.layout.fragment_salary_planner_current_job;
    public static final int fragment_salary_planner_experience = R.layout.fragment_salary_planner_experience;
    public static final int fragment_salary_planner_salary = R.layout.fragment_salary_planner_salary;
    public static final int fragment_salary_planner_summary = R.layout.fragment_salary_planner_summary;
    public static final int sc_fragment_salary_planner_about_you = R.layout.sc_fragment_salary_planner_about_you;
    public static final int sc_fragment_salary_planner_training = R.layout.sc_fragment_salary_planner_training;
    public static final int sc_fragment_salary_planner_welcome = R.layout.sc_fragment_salary_planner_welcome;
    public static final int sc_layout_experience_answer_footer = R.layout.sc_layout_experience_answer_footer;
    public static final int sc_layout_experience_answer_item = R.layout.sc_layout_experience_answer_item;
    public static final int sc_layout_spinner_item = R.layout.sc_layout_spinner_item;
}
