package app.model

import java.io.Serializable

/**
 * Represents a favourite item that has been added by a user.
 *
 * @param id is the ID of this model.
 * @param listingServerId is a server ID of the listing that has been added to favourites.
 * @param status is a [SyncState] of this model.
 * @param countryCode is the country code that is relevant to this model.
 */
data class FavouriteModel(
        val id: Int?,
        val listingServerId: String?,
        val status: SyncState?,
        val countryCode: String?) : Serializable {

    /**
     * Lists every field in declaration order for logging. Null fields print as "null".
     */
    override fun toString(): String {
        return "SCFavouriteModel(" +
                "id=$id, " +
                "listingServerId=$listingServerId, " +
                "status=$status, " +
                "countryCode=$countryCode" +
                ")"
    }
}
