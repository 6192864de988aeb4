/*
 * Builds one result page by appending the regional extension offers and the semantic (recommended)
 * extension offers after the main offers. Before each group it adds a label row, but only on pages
 * where that group's header belongs. Header pages come from item counts with a page size of 50.
 * For each group, they depend on the main count and on the total count of the other group. An
 * experiment flag decides which group comes first. Both helpers append in place to the same
 * mutable list, so their call order fixes the final order.
 */
package com.stepstone.feature.resultlist.domain.interactor

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.offerlist.domain.OfferListItem as ListItem
import resources.StringIds
import toothpick.InjectConstructor

@InjectConstructor
class ComposeExtensionOffersInteractor(
    private val resources: SCResourcesRepository,
    private val semanticSearchExtensionFirstExperiment: SemanticSearchExtensionFirstExperiment,
) {

    private fun addRegionalExtensionOffers(
        offers: MutableList<ListItem>,
        allMainOffersCount: Long,
        allRecommendedOffersCount: Long,
        regionalExtensionOffers: List<ListItem>,
        pageNumber: Int,
    ) {

        // Only the header is gated by page; the offers themselves are appended on every page they
        // are passed in.
        val regionalExtensionHeaderPages = getRecommendedPageNumbers(allMainOffersCount, allRecommendedOffersCount)

        // The formatted label receives the number of regional offers on this page, not the overall
        // regional total.
        if (regionalExtensionOffers.isNotEmpty() && regionalExtensionHeaderPages.contains(pageNumber.toLong())) {
            offers += ListItem.LabelRow(
                resources.getFormattedString(
                    StringIds.result_list_separator_regional_extension,
                    regionalExtensionOffers.size
                )
            )
        }

        offers += regionalExtensionOffers
    }

    private fun addSemanticExtensionOffers(
        offers: MutableList<ListItem>,
        allMainOffersCount: Long,
        allRegionalExtendedOffersCount: Long,
        recommendedOffers: List<ListItem>,
        pageNumber: Int,
    ) {
        val headerCandidatePages = getRegionalPageNumbers(allMainOffersCount, allRegionalExtendedOffersCount)

        // An empty recommended list gets no header even on a header page, and appending an empty
        // list adds nothing.
        if (recommendedOffers.isNotEmpty() && headerCandidatePages.contains(pageNumber.toLong())) {
            offers += ListItem.LabelRow(
                resources.getString(StringIds.result_list_header_semantic_extensions)
            )
        }

        offers += recommendedOffers
    }

    // Page numbers derived from the main offer count and from the count including the other extension
    private fun getHeaderPageNumbers(allMainOffersCount: Long, otherExtensionCollectionCount: Long): Set<Long> {
        // Worked example with main 120 and other 30: 120/50 = 2 and 120 mod 50 = 20, so yausPage
        // is 2; 150 mod 50 = 0, so yausPageAfterExtension is 150/50 + 1 = 4, giving {2, 4}. With
        // main 100, 100 mod 50 = 0, so yausPage is 3.
        val yausPageWithoutCareerReturn = allMainOffersCount / 50
        val yausPage = when {
            allMainOffersCount.mod(50) == 0 -> {
                yausPageWithoutCareerReturn + 1
            }

            else -> {
                yausPageWithoutCareerReturn
            }
        }
        val allOffersCountWithExtension = allMainOffersCount + otherExtensionCollectionCount
        val yausPageAfterExtension = when {
            allOffersCountWithExtension.mod(50) == 0 -> {
                allOffersCountWithExtension / 50 + 1
            }

            else -> {
                allOffersCountWithExtension / 50
            }
        }
        // When both values are equal the set holds a single page, so the header is added at most
        // once per call.
        return setOf(yausPage, yausPageAfterExtension)
    }

    private fun getRegionalPageNumbers(allMainOffersCount: Long, allRegionalExtendedOffersCount: Long): Set<Long> =
        getHeaderPageNumbers(allMainOffersCount, allRegionalExtendedOffersCount)

    private fun getRecommendedPageNumbers(allMainOffersCount: Long, allRecommendedOffersCount: Long): Set<Long> =
        getHeaderPageNumbers(allMainOffersCount, allRecommendedOffersCount)

    fun composeOffers(
        page: Int,
        mainOffers: List<ListItem>,
        allMainOffersCount: Long,
        regionalExtendedOffers: List<ListItem>,
        allRegionalExtendedOffersCount: Long,
        recommendedOffers: List<ListItem>,
        allRecommendedOffersCount: Long,
    ): List<ListItem> {

        val offers = mainOffers.toMutableList()

        // With the experiment on, the semantic group precedes the regional group; otherwise
        // regional comes first. The header page inputs are the same in both orders.
        if (semanticSearchExtensionFirstExperiment.isEnabled) {
            addSemanticExtensionOffers(
                offers,
                allMainOffersCount,
                allRegionalExtendedOffersCount,
                recommendedOffers,
                page,
            )

            addRegionalExtensionOffers(
                offers,
                allMainOffersCount,
                allRecommendedOffersCount,
                regionalExtendedOffers,
                page,
            )
        } else {
            addRegionalExtensionOffers(
                offers,
                allMainOffersCount,
                allRecommendedOffersCount,
                regionalExtendedOffers,
                page,
            )

            addSemanticExtensionOffers(
                offers,
                allMainOffersCount,
                allRegionalExtendedOffersCount,
                recommendedOffers,
                page,
            )
        }
        return offers
    }

    companion object
}
