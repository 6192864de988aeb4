/*
 * Chooses a single attractor kind from the login state, the recommendation count, the main result
 * size and whether the what query is empty. It then inserts the matching items right after the
 * first offer in the result list. The result is a copy of the search result with those items and
 * an attractor state that records the kind. getAttractorType guarantees the recommendation counts
 * that insertAttractor indexes into, so the two must change together.
 */
package com.stepstone.feature.resultlist.domain.interactor

import com.stepstone.base.core.offerlist.domain.OfferListItem as ListItem
import com.stepstone.base.util.SCSessionUtil
import search.AttractorState
import search.AttractorType
import search.SearchResult
import attractor.AttractorSource
import toothpick.InjectConstructor

@InjectConstructor
class ComposeOfferListWithAttractorInteractor(
    private val sessionUtil: SCSessionUtil
) {

    /**
     * Mutates and returns the same list. Recommendations reads indices 0 and 1 and Bait reads
     * index 0, relying on the counts getAttractorType required for those kinds.
     */
    private fun insertAttractor(
        resultList: MutableList<ListItem>,
        recommendations: List<ListItem.Offer>,
        attractorType: AttractorType,
        position: Int
    ) = resultList.apply {
        when (attractorType) {
            AttractorType.LoginBanner -> {
                add(position, ListItem.LoginBanner)
            }
            AttractorType.InfoBanner -> {
                add(position, ListItem.InfoBanner)
            }
            AttractorType.Recommendations -> {
                addAll(
                    position,
                    listOf(
                        ListItem.Separator,
                        recommendations[0].let { ListItem.Offer(it.itemModel, AttractorSource.ATTRACTOR_OFFER) },
                        recommendations[1].let { ListItem.Offer(it.itemModel, AttractorSource.ATTRACTOR_OFFER) },
                        ListItem.SeeMore
                    )
                )
            }
            AttractorType.Bait -> {
                addAll(
                    position,
                    listOf(
                        ListItem.Separator,
                        (recommendations[0] as ListItem.Offer).let {
                            ListItem.Offer(
                                it.itemModel,
                                AttractorSource.ATTRACTOR_BAIT
                            )
                        }
                    )
                )
            }
            AttractorType.BaitFake -> {
                // Replace the offer at the position with a marked copy
                val insertPosition = if (resultList.size == position) position - 1 else position
                // The cast assumes the item at insertPosition is an offer, which holds when it is
                // the first offer or the item right after it.
                val itemToRemove = removeAt(insertPosition) as ListItem.Offer
                addAll(
                    insertPosition,
                    listOf(
                        ListItem.Separator,
                        ListItem.Offer(itemToRemove.itemModel, AttractorSource.ATTRACTOR_BAIT_FAKE)
                    )
                )
            }
            AttractorType.None -> Unit
        }
    }

    // The attractor goes right after the first offer
    private fun findFirstOfferPosition(resultList: List<ListItem>) =
        resultList.indexOfFirst { it is ListItem.Offer }.let { it + 1 }

    private fun getAttractorType(
        userLoggedIn: Boolean,
        recommendationsCount: Int,
        mainListSize: Long,
        emptyWhat: Boolean
    ) = when {
        // Show no attractor on empty result list
        mainListSize == 0L -> AttractorType.None

        // Logged-in user
        userLoggedIn && recommendationsCount < 2 -> AttractorType.InfoBanner
        userLoggedIn && recommendationsCount >= 2 -> AttractorType.Recommendations

        // Logged-out user
        !userLoggedIn && recommendationsCount >= 1 -> AttractorType.Bait
        !userLoggedIn && !emptyWhat && mainListSize >= 2 -> AttractorType.BaitFake
        !userLoggedIn && emptyWhat -> AttractorType.LoginBanner

        else -> AttractorType.None
    }

    fun composeSearchResult(
        searchResult: SearchResult,
        recommendations: List<ListItem.Offer>,
        emptyWhat: Boolean
    ): SearchResult {
        val firstOfferPosition = findFirstOfferPosition(searchResult.items)
        val attractorType = getAttractorType(
            sessionUtil.isLoggedIn(),
            recommendations.size,
            searchResult.mainOffersSize,
            emptyWhat
        )

        val offers = insertAttractor(
            searchResult.items.toMutableList(),
            recommendations,
            attractorType,
            firstOfferPosition
        )
        // Every kind except None becomes AttractorState.Active carrying that kind.
        return searchResult.copy(
            items = offers,
            attractor = when (attractorType) {
                AttractorType.None -> AttractorState.None
                else -> AttractorState.Active(attractorType)
            }
        )
    }

    companion object
}
