/*
 * Builds the first result-list page by pairing the search offers returned by the offers
 * interactor, composed with the given criteria, with a fetched set of attractors, then composing
 * both into one SearchResult. The two sources are joined with zip, so a page is emitted only once
 * both succeed, and an error in either fails the whole Single. Disposing also clears the offers
 * interactor.
 */
package com.stepstone.feature.resultlist.domain

import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.resultlist.domain.interactor.ComposeResultListFirstPageInteractor
import com.stepstone.feature.resultlist.domain.interactor.ComposeSearchOffersInteractor
import com.stepstone.feature.resultlist.domain.interactor.FetchAttractorInteractor
import com.stepstone.feature.resultlist.domain.interactor.GetSearchOffersInteractor
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import search.SearchResult
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import toothpick.InjectConstructor
import app.usecase.SingleUseCase

@InjectConstructor
class ReloadAttractorUseCase(
    private val getSearchOffersInteractor: GetSearchOffersInteractor,
    private val composeSearchOffersInteractor: ComposeSearchOffersInteractor,
    private val fetchAttractorInteractor: FetchAttractorInteractor,
    private val composeResultListFirstPageInteractor: ComposeResultListFirstPageInteractor,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : SingleUseCase<SearchResult, SearchCriteria>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: SearchCriteria?): Single<SearchResult> =
        if (params == null) {
            // Null criteria fail the Single with NoSearchCriteria instead of throwing, so
            // subscribers receive it through onError.
            Single.error(NoSearchCriteria())
        } else {
            Singles.zip(loadCachedOffers(params), fetchRecommendations())
                .map { (searchResult, recommendations) ->
                    composeResultListFirstPageInteractor.compose(searchResult, recommendations, params)
                }
        }

    private fun loadCachedOffers(searchCriteria: SearchCriteria) =
        getSearchOffersInteractor.getSearchResults()
            .flatMap {
                composeSearchOffersInteractor.composeSearchOffers(it, searchCriteria)
            }

    private fun fetchRecommendations() =
        fetchAttractorInteractor.fetchAttractors(7)

    /**
     * Runs the base disposal first, then clears the offers interactor, and returns the base
     * result.
     */
    override fun dispose() = super.dispose().also { getSearchOffersInteractor.clear() }
}
