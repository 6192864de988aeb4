/*
 * Passes straight through to the search offers repository: it runs a search with the given
 * parameters, reads the last stored results, or clears the repository cache, adding no logic of
 * its own.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.model.SCSearchParamsModel
import app.model.SCSearchResultsDataModel
import repository.SearchOffersRepository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class GetSearchOffersInteractor(
        private val searchResultsRepository: SearchOffersRepository
){
    fun searchOffers(model: SCSearchParamsModel): Single<SCSearchResultsDataModel> = searchResultsRepository.getSearchResultsData(model)
    fun getSearchResults(): Single<SCSearchResultsDataModel> = searchResultsRepository.getLastSearchResults()
    fun clear() = searchResultsRepository.clearCache()
}
