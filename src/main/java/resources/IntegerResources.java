/*
 * Exposes one integer resource id; Resources.getInteger returns its configured value.
 */
package resources;

/**
 * Holds integer resource ids, each equal to the R member of the same name.
 */
public final class IntegerResources {
    public static final int onboarding_welcome_default_counter_value = R.integer.onboarding_welcome_default_counter_value;
}
