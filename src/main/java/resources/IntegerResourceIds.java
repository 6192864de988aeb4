/*
 * Exposes one integer resource id; Resources.getInteger reads the number it names.
 */
package resources;

/**
 * Holds integer resource ids, each equal to the R member of the same name.
 */
public final class IntegerResourceIds {
    public static final int sc_recommendations_job_offers_to_fetch = R.integer.sc_recommendations_job_offers_to_fetch;
}
