package res;

/**
 * Holds layout resource ids, each equal to the R member of the same name.
 */
public final class Layouts {
    public static final int fragment_salary_planner_salary = R.layout.fragment_salary_planner_salary;
}
