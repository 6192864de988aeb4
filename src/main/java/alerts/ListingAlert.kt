package alerts

/**
 * A push alert pointing at one listing found for a job alert.
 */
data class ListingAlert(
    val title: String,
    val message: String,
    val alertId: String,
    val listingId: String
)
