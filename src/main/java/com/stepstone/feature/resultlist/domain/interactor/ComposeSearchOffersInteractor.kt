/*
 * Turns a raw search response into a SearchResult for one page, then refreshes its items with
 * locally stored offer data. buildSearchResult wraps the main offers, inserts the alert banner
 * relative to the page offset, and merges regional-extension and recommended offers through the
 * extension composer. It also records totals and whether the end was reached. withLocalInfo then
 * runs asynchronously and swaps in the updated items.
 */
package com.stepstone.feature.resultlist.domain.interactor

import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.domain.model.SearchCriteria
import search.SearchResult
import app.model.SCSearchResultsDataModel
import io.reactivex.Single
import toothpick.InjectConstructor

/**
 * Composes offers returned from search with extension offers and banners.
 */
@InjectConstructor
class ComposeSearchOffersInteractor(
        private val composeOfferListWithAlertBannerInteractor: ComposeOfferListWithAlertBannerInteractor,
        private val composeExtensionOffersInteractor: ComposeExtensionOffersInteractor,
        private val updateOffersUsingLocalInfoInteractor: UpdateOffersUsingLocalInfoInteractor
) {
    /**
     * Takes the main offers, adds the alert banner and the extension offers,
     * then updates the offers using local info.
     *
     * @param searchModel The search results to compose.
     *
     * @return [Single] emitting the composed [SearchResult].
     */
    fun composeSearchOffers(
            searchModel: SCSearchResultsDataModel,
            searchCriteria: SearchCriteria
    ):
            Single<SearchResult> {
        return buildSearchResult(
                searchModel = searchModel,
                bannerOffset = (searchModel.offset).toLong(),
                searchCriteria = searchCriteria
        ).withLocalInfo()
    }

    private fun buildSearchResult(
            searchModel: SCSearchResultsDataModel,
            bannerOffset: Long,
            searchCriteria: SearchCriteria
    ): SearchResult {
        // Each raw offer is wrapped as an Offer list item before banners or extensions are mixed
        // in, so both composers work on the same item type.
        val searchOffers = searchModel.mainOffers.map { OfferListItem.Offer(it) }

        val searchOffersAndBanner = composeOfferListWithAlertBannerInteractor.compose(
            listItems = searchOffers, startOffset = bannerOffset, searchCriteria = searchCriteria)

        val officialExtensionOffers = searchModel.regionalExtendedOffers.map { OfferListItem.Offer(it) }
        val recommendationOffers = searchModel.recommendedOffers.map { OfferListItem.Offer(it) }
        // Page size is taken as 50, and integer division turns offset 100 into page 2 and offset
        // 75 into page 1.
        val pageNumber = (searchModel.offset / 50).toInt()
        val offers = composeExtensionOffersInteractor.composeOffers(
                page = pageNumber,
                mainOffers = searchOffersAndBanner,
                allMainOffersCount = searchModel.allMainOffersSize,
                regionalExtendedOffers = officialExtensionOffers,
                allRegionalExtendedOffersCount = searchModel.allRegionalExtendedOffersSize,
                recommendedOffers = recommendationOffers,
                allRecommendedOffersCount = searchModel.allRecommendedOffersSize
        )

        // mainOffersSize carries the total count across all pages, which the first-page composer
        // uses to detect an empty search.
        return SearchResult(
                items = offers,
                mainOffersSize = searchModel.allMainOffersSize,
                pageNumber = pageNumber,
                allFinished = searchModel.endReached
        )
    }

    private fun SearchResult.withLocalInfo(): Single<SearchResult> {
        // Only items are replaced; copy keeps mainOffersSize, pageNumber and allFinished from the
        // built result.
        return updateOffersUsingLocalInfoInteractor.updateOffers(items)
                .map { copy(items = it) }
    }
}
