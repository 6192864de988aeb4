package com.stepstone.feature.resultlist.domain.interactor

import app.model.SCSearchParamsModel
import app.model.SCSearchResultsDataModel
import searchresults.SearchOffersRepository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class GetSearchOffersInteractor(
        private val searchResultsRepository: SearchOffersRepository
){
    /**
     * searchOffers runs a new request for the given params, while getSearchResults reads what the
     * repository already holds.
     */
    fun searchOffers(model: SCSearchParamsModel): Single<SCSearchResultsDataModel> = searchResultsRepository.searchOffers(model)
    fun getSearchResults(): Single<SCSearchResultsDataModel> = searchResultsRepository.getSearchResults()
    fun clear() = searchResultsRepository.clear()
}
