/*
 * Serves search results to the list feature by always fetching from the network and saving each
 * successful page to the local cache. Reading the last results and clearing the cache go straight
 * to the local repository.
 */
package com.stepstone.feature.resultlist.data

import app.model.SCSearchParamsModel
import app.model.SCSearchResultsDataModel
import io.reactivex.Single
import repository.SearchOffersRepository
import toothpick.InjectConstructor

@InjectConstructor
internal class SearchResultsDataProxyRepository(
    private val localRepository: SearchResultsDataLocalRepository,
    private val networkRepository: SearchResultsDataNetworkRepository
) : SearchOffersRepository {

    override fun getSearchResultsData(params: SCSearchParamsModel): Single<SCSearchResultsDataModel> {
        return networkRepository.getSearchResultsData(params)
            .doOnSuccess { localRepository.saveResults(params, it) }
    }

    override fun getLastSearchResults(): Single<SCSearchResultsDataModel> {
        // An empty cache yields a default-constructed results model instead of an error.
        return localRepository.getLastSearchResults()
            .toSingle(SCSearchResultsDataModel())
    }

    override fun clearCache() {
        localRepository.clearCache()
    }

}
