/*
 * Fetches listing and search data over the network as RxJava Singles. Each method checks
 * connectivity when it is called, not when the Single is subscribed. If offline, it returns an
 * immediate GenericApiError wrapping NoConnectionError. Otherwise a deferred callable builds a
 * request with the factory, runs it synchronously through the request manager, and extracts or
 * maps the response. Exceptions thrown while building or executing become the Single's error.
 */
package com.stepstone.base.data.repository

import app.api.ListingService
import app.api.model.JobDetailResponse
import app.api.model.SCSearchResponseData
import app.error.GenericApiError
import app.extensions.toOptional
import app.model.SCSearchParamsModel
import app.model.SCSearchResultsDataModel
import com.android.volley.NoConnectionError
import com.stepstone.base.api.ListingApi
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.data.mapper.SCSearchResponseDataMapper
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCListingRemoteRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val connectionChecker: SCConnectionChecker,
    private val searchResponseDataMapper: SCSearchResponseDataMapper
) : ListingService {

    override fun getListingDetails(listingServerId: String): Single<ListingApi> {
        // Connectivity is sampled once here, so a Single created while online still runs its
        // request later even if the connection has since dropped.
        return if (connectionChecker.isConnected()) {
            Single.fromCallable {
                val request = requestFactory.createListingRequest(listingServerId)

                requestManager.execute(request).data
            }
        } else Single.error(GenericApiError(NoConnectionError()))
    }

    override fun getListingStatus(listingServerId: String): Single<String> {
        return if (connectionChecker.isConnected()) {
            Single.fromCallable {
                val request = requestFactory.createListingDetailsRequest(listingServerId)

                // Wrapping the id as an optional lets the next step turn a null harmonised id into
                // a specific error, since a Single cannot emit null.
                requestManager.execute(request).harmonisedId.toOptional()
            }
                .flatMap {
                    // isSuccess means the id was present; a null harmonisedId ends in
                    // IllegalArgumentException instead.
                    if (it.isSuccess) Single.just(it.data)
                    else Single.error(IllegalArgumentException("Harmonised listing ID is null."))
                }
        } else Single.error(GenericApiError(NoConnectionError()))
    }

    override fun countListings(criteriaModel: SearchCriteria): Single<Int> {
        return if (connectionChecker.isConnected()) {
            // The callable casts the response data to JobDetailResponse; any other type throws
            // ClassCastException, which surfaces as the Single's error.
            Single.fromCallable {
                val request = requestFactory.createSearchCriteriaRequest(criteriaModel)

                (requestManager.execute(request).data as JobDetailResponse).count
            }
        } else Single.error(GenericApiError(NoConnectionError()))
    }

    override fun searchListings(searchParams: SCSearchParamsModel): Single<SCSearchResultsDataModel> {
        return if (connectionChecker.isConnected()) {
            Single.fromCallable {
                val request = requestFactory.createSearchRequestFromParams(searchParams)

                requestManager.execute(request)
            }
                .map { searchResponseDataMapper.toSearchResponse(it.data as SCSearchResponseData) }
        } else Single.error(GenericApiError(NoConnectionError()))
    }
}
