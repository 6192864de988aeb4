package app.search.behavior;

/**
 * Build constants of the release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
