/*
 * Exposes two colour ids, which ContextCompat.getColor turns into colour values.
 */
package resources;

/**
 * Holds colour resource ids, each equal to the R member of the same name.
 */
public final class ColorResourceIds {
    public static final int sc_red = R.color.sc_red;
    public static final int success_green = R.color.success_green;
}
