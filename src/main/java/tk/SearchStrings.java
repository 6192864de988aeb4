/*
 * Re-exports one search string resource id as a static constant of this class.
 */
package tk;

/**
 * Holds string resource ids, each equal to the R member of the same name.
 */
public final class SearchStrings {
    public static final int search_no_results_description = R.string.search_no_results_description;
}
