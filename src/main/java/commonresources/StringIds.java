package commonresources;

/**
 * Holds string resource ids, each equal to the R member of the same name.
 */
public final class StringIds {
    public static final int salary_planner_home_privacy_description = R.string.salary_planner_home_privacy_description;
    public static final int salary_planner_home_privacy_policy = R.string.salary_planner_home_privacy_policy;
}
