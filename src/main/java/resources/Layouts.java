package resources;

/**
 * Holds layout resource ids, each equal to the R member of the same name.
 */
public final class Layouts {
    public static final int sc_activity_apply_now_success = R.layout.sc_activity_apply_now_success;
}
