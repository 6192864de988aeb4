/*
 * Two boolean resources, one per settings component, each read with Resources.getBoolean, so a
 * build or configuration can give each its own value.
 */
package app.resources4;

/**
 * Holds boolean resource ids, each equal to the R member of the same name.
 */
public final class FeatureResourceIds {
    public static final int sc_settings_categories_component_with_multiple_choice = R.bool.sc_settings_categories_component_with_multiple_choice;
    public static final int sc_settings_locations_component_with_multiple_choice = R.bool.sc_settings_locations_component_with_multiple_choice;
}
