package resources;

/**
 * Holds string resource ids, each equal to the R member of the same name.
 */
public final class StringResources {
    public static final int sc_settings_ssa_base_url = R.string.sc_settings_ssa_base_url;
    public static final int sc_settings_ssa_new_dev_url = R.string.sc_settings_ssa_new_dev_url;
    public static final int sc_settings_ssa_new_live_url = R.string.sc_settings_ssa_new_live_url;
}
