package resources;

/**
 * Holds string resource ids, each equal to the R member of the same name.
 */
public final class StringResourceIds {
    public static final int login_wall_salary_header = R.string.login_wall_salary_header;
    public static final int login_wall_salary_subheader = R.string.login_wall_salary_subheader;
    public static final int my_jobs_saved_login_wall_header = R.string.my_jobs_saved_login_wall_header;
    public static final int my_jobs_saved_login_wall_subheader = R.string.my_jobs_saved_login_wall_subheader;
}
