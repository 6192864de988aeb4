package resources;

/**
 * Holds view id resource ids, each equal to the R member of the same name.
 */
public final class ViewIds {
    public static final int sc_activity_apply_now_success_container = R.id.sc_activity_apply_now_success_container;
}
