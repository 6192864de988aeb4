/*
 * Copies fifteen id resources from R into int constants of the same names. Some are named after
 * fragments; the rest are action_ ids that join two fragment names. The numbers come from the
 * resource build and can change between builds, so pass them on at run time and never store them
 * or write them as literals. Removing any of these resources stops this class compiling.
 */
package res;

/**
 * Holds view id resource ids, each equal to the R member of the same name.
 */
public final class Ids {
    public static final int aboutYouFragment = R.id.aboutYouFragment;
    public static final int action_aboutYouFragment_to_summaryFragment = R.id.action_aboutYouFragment_to_summaryFragment;
    public static final int action_currentJobFragment_to_explanationSheetFragment = R.id.action_currentJobFragment_to_explanationSheetFragment;
    public static final int action_currentJobFragment_to_salaryFragment = R.id.action_currentJobFragment_to_salaryFragment;
    public static final int action_experienceFragment_to_trainingFragment = R.id.action_experienceFragment_to_trainingFragment;
    public static final int action_salaryFragment_to_experienceFragment = R.id.action_salaryFragment_to_experienceFragment;
    public static final int action_salaryPlannerEntryFragment_to_summaryFragment = R.id.action_salaryPlannerEntryFragment_to_summaryFragment;
    public static final int action_salaryPlannerEntryFragment_to_welcomeFragment = R.id.action_salaryPlannerEntryFragment_to_welcomeFragment;
    public static final int action_trainingFragment_to_aboutYouFragment = R.id.action_trainingFragment_to_aboutYouFragment;
    public static final int action_welcomeFragment_to_currentJobFragment = R.id.action_welcomeFragment_to_currentJobFragment;
    public static final int currentJobFragment = R.id.currentJobFragment;
    public static final int experienceFragment = R.id.experienceFragment;
    public static final int salaryFragment = R.id.salaryFragment;
    public static final int salaryPlannerNavHostFragment = R.id.salaryPlannerNavHostFragment;
    public static final int trainingFragment = R.id.trainingFragment;
}
