/*
 * Exposes a colour id, which ContextCompat.getColor turns into a colour.
 */
package res;

/**
 * Holds colour resource ids, each equal to the R member of the same name.
 */
public final class Colors {
    public static final int sc_snackbar_background_color = R.color.sc_snackbar_background_color;
}
