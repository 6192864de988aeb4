package app.local

/**
 * The saved offers kept on the device.
 */
interface LocalRepository {
    /** Removes the offer with this listing id from the saved offers. */
    fun deleteOffer(listingId: String)
}
