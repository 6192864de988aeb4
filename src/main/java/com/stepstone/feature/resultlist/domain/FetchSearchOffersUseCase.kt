/*
 * Builds the search result for a requested page as a Single. A null params gives an error Single,
 * page 0 runs the offer search alongside an attractor fetch and merges both, and every other page
 * runs only the search. Search results always pass through composeSearchOffers before any
 * first-page composition. dispose also clears the search interactor after the base class cleanup.
 */
package com.stepstone.feature.resultlist.domain

import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import app.model.SCSearchParamsModel
import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.resultlist.domain.interactor.ComposeResultListFirstPageInteractor
import com.stepstone.feature.resultlist.domain.interactor.ComposeSearchOffersInteractor
import com.stepstone.feature.resultlist.domain.interactor.FetchAttractorInteractor
import com.stepstone.feature.resultlist.domain.interactor.GetSearchOffersInteractor
import search.SearchResult
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import toothpick.InjectConstructor

@InjectConstructor
class FetchSearchOffersUseCase(
    private val getSearchOffersInteractor: GetSearchOffersInteractor,
    private val composeSearchOffersInteractor: ComposeSearchOffersInteractor,
    private val fetchAttractorInteractor: FetchAttractorInteractor,
    private val composeResultListFirstPageInteractor: ComposeResultListFirstPageInteractor,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : SingleUseCase<SearchResult, SCSearchParamsModel>(threadExecutor, postExecutionThread, rxFactory) {

    companion object {
        /**
         * Number of attractor recommendations requested for the first page; no other page fetches
         * attractors.
         */
        private const val ATTRACTORS_SIZE = 7
    }

    override fun buildUseCaseSingle(params: SCSearchParamsModel?): Single<SearchResult> {
        if (params == null) {
            return Single.error(IllegalStateException("Search Params cannot be null"))
        }
        // For example, pageToLoad 0 takes the zip branch, while pageToLoad 3 skips attractors
        // entirely.
        return if (isFirstPage(params)) searchOffersWithAttractor(params) else getSearchOffers(params)
    }

    private fun isFirstPage(model: SCSearchParamsModel) = model.pageToLoad == 0

    private fun getAttractorRecommendations(): Single<List<OfferListItem.Offer>> = fetchAttractorInteractor.fetchAttractors(ATTRACTORS_SIZE)

    private fun getSearchOffers(params: SCSearchParamsModel): Single<SearchResult> =
        getSearchOffersInteractor.searchOffers(params)
            .flatMap { composeSearchOffersInteractor.composeSearchOffers(it, params.searchCriteriaModel) }

    private fun searchOffersWithAttractor(params: SCSearchParamsModel): Single<SearchResult> =
        Singles.zip(getSearchOffers(params), getAttractorRecommendations())
            .map { (searchResult, recommendations) ->
                composeResultListFirstPageInteractor.compose(searchResult, recommendations, params.searchCriteriaModel)
            }

    override fun dispose() {
        // The base cleanup runs first, then the interactor is cleared.
        super.dispose()
        getSearchOffersInteractor.clear()
    }
}
