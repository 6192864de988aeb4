/*
 * Fetches recommended listings once, either from a ListingSearchRequest or from a user id, an Int
 * limit and a nullable excludedIds list.
 */
package app.api

import app.model.OfferModel as ListingPresentationModel
import app.model.ListingSearchRequest
import io.reactivex.Single

interface RecommendedListingsRepository {
    fun getRecommendedListings(params: ListingSearchRequest): Single<List<ListingPresentationModel>>
    fun getRecommendedListingsFor(userId: String, limit: Int, excludedIds: List<String>?): Single<List<ListingPresentationModel>>
}
