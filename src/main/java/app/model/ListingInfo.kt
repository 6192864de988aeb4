package app.model

/**
 * The title and id of the listing a screen currently shows.
 */
data class ListingInfo(
    val title: String,
    val listingId: String
)
