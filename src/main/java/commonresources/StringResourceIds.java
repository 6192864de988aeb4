package commonresources;

/**
 * Holds string resource ids, each equal to the R member of the same name.
 */
public final class StringResourceIds {
    public static final int error_sending_application_already_applied = R.string.error_sending_application_already_applied;
}
