package alerts

/**
 * A push alert telling that a job alert has newOfferCount new offers.
 */
data class NewOfferAlert(
    val title: String,
    val message: String,
    val alertId: String,
    val newOfferCount: Int
)
