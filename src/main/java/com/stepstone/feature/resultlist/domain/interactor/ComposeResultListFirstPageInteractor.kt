/*
 * Decides which of four result-list states the first page of a search is in and reshapes the
 * SearchResult to match. resolveState reads the reported main-offer count, whether any
 * recommendations were fetched, and the recommendations feature flag. compose then routes to the
 * attractor composer or the no-results recommendations composer, or returns a copy with the state
 * set; NoResults clears the items and Regular keeps them.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.extensions.ensureExhaustive
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.domain.model.SearchCriteria
import search.ResultListState
import search.SearchResult
import toothpick.InjectConstructor

@InjectConstructor
class ComposeResultListFirstPageInteractor(
        private val featureResolver: FeatureFlags,
        private val composeOfferListWithAttractorInteractor: ComposeOfferListWithAttractorInteractor,
        private val composeRecommendationsListInteractor: ComposeRecommendationsListInteractor,
)
{
        /**
         * mainOffersSize is a Long, hence the comparison with 0L; it holds the total count
         * reported by the search, not the size of the current items list.
         */
        private fun SearchResult.hasNoResults() = mainOffersSize == 0L


        private fun resolveState(
                searchResult: SearchResult,
                recommendations: List<OfferListItem.Offer>
        ): ResultListState {
                val noSearchResults = searchResult.hasNoResults()
                val shouldWithRecommendations = recommendations.isNotEmpty()
                val attractorIsActive = featureResolver.isFeatureEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS)
                // Branch order matters: an empty search wins, so with zero results the flag is
                // ignored. With results and the flag on, Recommendations is chosen even when no
                // recommendations were fetched; for example, 40 offers, flag on and 0
                // recommendations give Recommendations.
                return when {
                        noSearchResults && shouldWithRecommendations -> ResultListState.NoResultsWithRecommendations
                        noSearchResults && !shouldWithRecommendations -> ResultListState.NoResults
                        !noSearchResults && attractorIsActive -> ResultListState.Recommendations()
                        else -> ResultListState.Regular
                }
        }

        fun compose(
                searchResult: SearchResult,
                recommendations: List<OfferListItem.Offer>,
                searchCriteriaModel: SearchCriteria
        ): SearchResult {
                val state = resolveState(searchResult, recommendations)

                return when (state) {
                        is ResultListState.Recommendations -> {
                                // At most two recommendations are passed on, and the boolean tells
                                // the attractor composer whether the criteria's job-title text is
                                // empty.
                                composeOfferListWithAttractorInteractor.composeSearchResult(
                                        searchResult,
                                        recommendations.take(2),
                                        searchCriteriaModel.what.description.isEmpty()
                                )
                        }

                        ResultListState.Regular -> {
                                searchResult.copy(state = ResultListState.Regular)
                        }

                        ResultListState.NoResultsWithRecommendations -> {
                                // Items become the header, the separator and all recommendations;
                                // the other fields of the search result are kept by copy.
                                searchResult.copy(
                                        items = composeRecommendationsListInteractor.compose(searchCriteriaModel, recommendations),
                                        state = ResultListState.NoResultsWithRecommendations
                                )

                        }

                        ResultListState.NoResults -> {
                                searchResult.copy(
                                        items = emptyList(),
                                        state = ResultListState.NoResults
                                )
                        }
                }.ensureExhaustive
        }
}
