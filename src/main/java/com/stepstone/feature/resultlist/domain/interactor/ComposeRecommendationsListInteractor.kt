/*
 * Builds the list shown when a search has no results but recommendations exist. It starts with a
 * header naming the searched job title and location and a no-results icon, then a separator label
 * row read from string resources, then the given recommendations unchanged. The first-page
 * composer calls it only in that case.
 */
package com.stepstone.feature.resultlist.domain.interactor

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.SCCriteriaLabelUtil
import design.R
import resultlist.R as ResultListR
import toothpick.InjectConstructor

@InjectConstructor
class ComposeRecommendationsListInteractor(
        private val criteriaLabelUtil: SCCriteriaLabelUtil,
        private val resourceRepository: SCResourcesRepository
) {
    fun compose(searchCriteria: SearchCriteria, recommendations: List<OfferListItem>): List<OfferListItem> {
        val output = mutableListOf<OfferListItem>()

        val header = OfferListItem.EmptySearchInfo(
                what = criteriaLabelUtil.getJobTitleLabelFromDomain(searchCriteria),
                where = criteriaLabelUtil.getLocationLabelFromDomain(searchCriteria),
                icon = R.drawable.ic_no_results_search_48dp,
        )

        output.add(header)

        val separatorLabel = resourceRepository.getString(ResultListR.string.result_list_no_results_suggested_separator)

        output.add(
                OfferListItem.LabelRow(separatorLabel)
        )
        // Recommendations keep their order after the two fixed rows, so an empty list still yields
        // a two-item result.
        output.addAll(recommendations)
        return output
    }
}
