/*
 * Fetches one search page over the network and turns the raw response into the results model used
 * by the list feature. A timeout causes one retry, then the response body is mapped, and the
 * main-section-only flag decides whether the secondary offer lists are kept.
 */
package com.stepstone.feature.resultlist.data

import com.android.volley.TimeoutError
import com.stepstone.base.data.mapper.SCSearchResponseDataMapper
import app.model.SCSearchParamsModel
import app.model.SCSearchResultsDataModel
import app.error.GenericApiError
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class SearchResultsDataNetworkRepository(
    private val requestIssuer: SearchRequestIssuer,
    private val searchResponseDataMapper: SCSearchResponseDataMapper
) {
    fun getSearchResultsData(params: SCSearchParamsModel): Single<SCSearchResultsDataModel> {
        // The steps run in order, so a failure that outlasts the retry skips both mappings and
        // reaches the subscriber as the error.
        return requestIssuer.issueSearch(params)
            // Retried once, only when the API error wraps this volley error
            .retry(1L) { it is GenericApiError && it.volleyError is TimeoutError }
            .map { searchResponseDataMapper.toSearchResponse(it.data!!) }
            .map { data ->
                // Main-section-only searches drop the other offer lists and their counts
                data.takeIf { params.shouldRequestOffersFromMainSectionOnly }
                    ?.let { dataModel ->
                        dataModel.copy(
                            regionalExtendedOffers = emptyList(),
                            recommendedOffers = emptyList(),
                            allRegionalExtendedOffersSize = 0L,
                            allRecommendedOffersSize = 0L
                        )
                    } ?: data
            }
    }
}
