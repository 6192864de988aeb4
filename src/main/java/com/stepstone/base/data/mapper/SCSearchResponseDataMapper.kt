/*
 * Splits a search response's offers into main, regionalExtended and recommended lists by matching
 * each offer's section string. It pairs these with the paging totals, the offset and isMpsEnabled.
 * Offers whose section matches none of the three strings are dropped.
 */
package com.stepstone.base.data.mapper

import app.api.model.SCSearchResponseData
import app.model.SCSearchResultsDataModel
import com.stepstone.base.api.MetaItemsApi
import com.stepstone.base.api.PagingApi
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSearchResponseDataMapper(
    private val offerMapper: OfferMapper
) {

    fun toSearchResponse(data: SCSearchResponseData): SCSearchResultsDataModel {
        val offers = data.items.map { offerMapper.fromOfferItem(it) }
        val mainOffers = offers.filter { it.section == "main" }
        val regionalOffers = offers.filter { it.section == "regionalExtended" }
        val recommendedOffers = offers.filter { it.section == "recommended" }

        // Without paging data, a new PagingApi carries totalOffers as the main count. The other
        // two counts keep PagingApi's defaults.
        val paging = data.paging ?: PagingApi().apply {
            allMainOffersSize = data.totalOffers
        }

        // A missing meta block falls back to a default MetaItemsApi, so isMpsEnabled takes its
        // default value.
        val meta = data.meta ?: MetaItemsApi()

        return SCSearchResultsDataModel(
            mainOffers = mainOffers,
            regionalExtendedOffers = regionalOffers,
            recommendedOffers = recommendedOffers,
            allMainOffersSize = paging.allMainOffersSize,
            allRegionalExtendedOffersSize = paging.allRegionalExtendedOffersSize,
            allRecommendedOffersSize = paging.allRecommendedOffersSize,
            offset = data.offset,
            isMpsEnabled = meta.isMpsEnabled
        )
    }

}
