package com.stepstone.base.data.repository

import app.api.RecommendedListingsRepository
import app.api3.StatusResponse
import app.error.GenericApiError
import app.model.ListingSearchRequest
import app.model.OfferModel
import com.android.volley.NoConnectionError
import com.stepstone.base.api.ListingBaseApi
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.data.mapper.OfferMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCRecommendationsRemoteRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val connectionChecker: SCConnectionChecker,
    private val offerMapper: OfferMapper
) : RecommendedListingsRepository {

    override fun getRecommendedListings(params: ListingSearchRequest): Single<List<OfferModel>> {
        // Connectivity is checked when this method is called, not when the Single is subscribed,
        // so a Single created while online still runs its request even if the connection drops
        // before subscription.
        return if (connectionChecker.isConnected()) {
            // fromCallable defers building and executing the request until subscription, and any
            // exception thrown by execute becomes the Single's error.
            Single.fromCallable {
                val request = requestFactory.createSimilarListingsRequest(
                    params.listingServerId,
                    params.limit,
                    params.userId,
                    params.excludedIds
                )
                requestManager.execute(request)
            }.map { response: StatusResponse ->
                toDomainModels(response)
            }
        } else {
            // The offline case is reported as a GenericApiError wrapping a Volley
            // NoConnectionError, so callers handle it like other API failures.
            Single.error(GenericApiError(NoConnectionError()))
        }
    }

    override fun getRecommendedListingsFor(userId: String, limit: Int, excludedIds: List<String>?): Single<List<OfferModel>> {
        return if (connectionChecker.isConnected()) {
            Single.fromCallable {
                // The user feed request takes the user id, the limit and the optional excluded ids
                // directly, rather than a ListingSearchRequest.
                val request = requestFactory.createUserFeedRequest(userId, limit, excludedIds)
                requestManager.execute(request)
            }.map { response: StatusResponse ->
                toDomainModels(response)
            }
        } else {
            Single.error(GenericApiError(NoConnectionError()))
        }
    }

    /**
     * A response with no data or no items gives an empty list, not an error; for example, three
     * items give three OfferModels in server order.
     */
    private fun toDomainModels(response: StatusResponse): List<OfferModel> {
        val items = response.data?.items ?: emptyList()
        // every recommended item is marked as a main listing before any of them is mapped
        items.forEach { item: ListingBaseApi ->
            item.section = "main"
        }
        val models = items.map { item: ListingBaseApi ->
            Timber.d("User Recommendations loading listing: ${item.id}")
            // Each item reaches the mapper with section already set to "main", so the mapper sees
            // it as a main listing.
            offerMapper.fromOfferItem(item)
        }
        return models
    }
}
