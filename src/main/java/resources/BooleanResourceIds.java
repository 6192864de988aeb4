/*
 * Exposes two boolean resource ids, not the booleans themselves. Resources.getBoolean reads each
 * one, and its value can differ by resource qualifier, such as locale or screen.
 */
package resources;

/**
 * Holds boolean resource ids, each equal to the R member of the same name.
 */
public final class BooleanResourceIds {
    public static final int sc_configuration_show_description_on_my_jobs_empty_list_with_action_banner_visible = R.bool.sc_configuration_show_description_on_my_jobs_empty_list_with_action_banner_visible;
    public static final int sc_configuration_show_logo_on_empty_list = R.bool.sc_configuration_show_logo_on_empty_list;
}
