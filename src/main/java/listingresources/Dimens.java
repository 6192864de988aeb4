/*
 * Static mirror of one listing dimension resource id, read from this class.
 */
package listingresources;

/**
 * Holds dimension resource ids, each equal to the R member of the same name.
 */
public final class Dimens {
    public static final int sc_listing_toolbar_top_margin = R.dimen.sc_listing_toolbar_top_margin;
}
