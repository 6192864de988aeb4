/*
 * Exposes one colour id; ContextCompat.getColor turns it into a colour value.
 */
package resources;

/**
 * Holds colour resource ids, each equal to the R member of the same name.
 */
public final class ColorResources {
    public static final int sc_status_bar_background_color = R.color.sc_status_bar_background_color;
}
