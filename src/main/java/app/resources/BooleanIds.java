/*
 * Read this id with Resources.getBoolean to get the value for the current configuration.
 */
package app.resources;

/**
 * Holds boolean resource ids, each equal to the R member of the same name.
 */
public final class BooleanIds {
    public static final int sc_configuration_is_tablet = R.bool.sc_configuration_is_tablet;
}
