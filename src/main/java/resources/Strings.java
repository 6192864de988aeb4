/*
 * Exposes one string id; Context.getString returns its text in the current locale.
 */
package resources;

/**
 * Holds string resource ids, each equal to the R member of the same name.
 */
public final class Strings {
    public static final int apply_success_title = R.string.apply_success_title;
}
