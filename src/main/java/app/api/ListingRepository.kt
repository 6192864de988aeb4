/*
 * Declares listing storage and lookup. isListingSaved, hasBeenShownTimes and
 * wasCoverLetterGeneratorSeen answer synchronously. observeListing wraps its result in ApiResult,
 * and the rest use plain Single or Completable.
 */
package app.api

import app.model.Listing as ListingModel
import io.reactivex.Completable
import io.reactivex.Single
import result.ApiResult

interface ListingRepository {

    fun isListingSaved(listingModel: ListingModel): Boolean

    fun hasBeenShownTimes(times: Int): Boolean

    /**
     * deleteListing and removeListing share one signature: a String id and a Completable.
     */
    fun deleteListing(listingServerId: String): Completable

    fun removeListing(listingId: String): Completable

    fun wasCoverLetterGeneratorSeen(): Boolean

    fun observeListing(
        listingServerId: String,
        countryCode: String,
    ): Single<ApiResult<ListingModel>>

    fun getListingsByIds(
        listingServerIds: List<String>,
        countryCode: String,
    ): Single<List<ListingModel>>

    fun saveListing(listing: ListingModel): Completable

    fun findListing(listingId: String): Single<ListingModel>

    fun isListingViewed(listing: ListingModel): Single<Boolean>

    fun markCoverLetterGeneratorAsSeen(): Completable
}
