/*
 * Parameters for one listing search; limit defaults to 0 and optional filters default to null.
 */
package app.model

class ListingSearchRequest (
    val listingServerId: String,
    val limit: Int = 0,
    val userId: String? = null,
    val excludedIds: List<String>? = null,
)
