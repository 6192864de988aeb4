package app.api

import app.model.Listing as ListingModel
import result.ApiResult

/**
 * Local store of listings by server id and country.
 */
interface ListingRepository {

    fun isListingSaved(listingModel: ListingModel): Boolean

    /**
     * Checks the given count of times shown.
     */
    fun hasBeenShownTimes(times: Int): Boolean

    fun deleteListing(listingServerId: String): p10.b_2

    fun removeListing(listingId: String): p10.b_2

    fun hasPendingSync(): Boolean

    fun observeListing(
        listingServerId: String,
        countryCode: String,
    ): p10.v_2<ApiResult<ListingModel>>

    /**
     * Looks up several listings at once for one country.
     */
    fun getListingsByIds(
        listingServerIds: List<String>,
        countryCode: String,
    ): p10.v_2<List<ListingModel>>

    fun saveListing(listing: ListingModel): p10.b_2

    fun findListing(listingId: String): p10.v_2<ListingModel>

    fun isListingViewed(listing: ListingModel): p10.v_2<Boolean>

    fun clearListings(): p10.b_2
}
