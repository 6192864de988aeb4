/*
 * Holds the latest search in memory as its parameters paired with the results gathered so far.
 * Saving either appends a next page or replaces the pair, and clearing empties it.
 */
package com.stepstone.feature.resultlist.data

import io.reactivex.Maybe
import javax.inject.Singleton
import app.model.SCSearchParamsModel
import app.model.SCSearchResultsDataModel
import scope.ActivityScope
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
internal class SearchResultsDataLocalRepository {

    private var cache: Pair<SCSearchParamsModel, SCSearchResultsDataModel>? = null

    private fun isNextPageOf(
        previousParams: SCSearchParamsModel?,
        params: SCSearchParamsModel
    ): Boolean {
        // True only for the exact next page of an otherwise equal search: cached page 2 then new
        // page 3 matches, while page 2 again or page 4 does not.
        return previousParams != null
                && previousParams.searchCriteriaModel == params.searchCriteriaModel
                && previousParams.sortKey == params.sortKey
                && previousParams.sortOrder == params.sortOrder
                && previousParams.shouldRequestOffersFromMainSectionOnly == params.shouldRequestOffersFromMainSectionOnly
                && previousParams.pageToLoad + 1 == params.pageToLoad
    }

    fun clearCache() {
        cache = null
    }

    fun getLastSearchResults(): Maybe<SCSearchResultsDataModel> {
        // Completes empty, not with an error, when nothing is cached.
        return cache?.second?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    // The following page of the same search is appended to the cached results, anything else replaces them
    fun saveResults(params: SCSearchParamsModel, dataModel: SCSearchResultsDataModel) {
        cache = if (isNextPageOf(cache?.first, params)) {
            // Storing the new params means a later page 4 is appended after page 3.
            params to cache!!.second.mergeWith(dataModel)
        } else {
            params to dataModel
        }
    }

}
