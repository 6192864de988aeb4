/*
 * Listing.isPromoted compares against BLAD, so DEFAULT and a null type both count as not promoted.
 */
package app.model

/**
 * The kind of listing the API reports: a standard listing, or a "Blad" one.
 */
enum class ListingType {
    DEFAULT,
    BLAD
}
