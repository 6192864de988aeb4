/*
 * Inserts a create-alert banner, labelled with the job title and location from the search
 * criteria, at every 20th absolute list position. The positions are shifted by 2 when the search
 * bar is hidden, and short pages get the banner at their end.
 */
package com.stepstone.feature.resultlist.domain.interactor

import com.stepstone.base.core.offerlist.domain.OfferListItem as ListItem
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.SCCriteriaLabelUtil
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig
import toothpick.InjectConstructor

@InjectConstructor
class ComposeOfferListWithAlertBannerInteractor(
    private val resultListSearchBarExperiment: ResultListSearchBarConfig,
    private val criteriaLabelUtil: SCCriteriaLabelUtil,
) {
    /**
     * With offset 0 the range 1..0 is empty, so nothing is appended. With offset 2, pages of 1 or
     * 2 items get the banner at the end, and an empty page never does.
     */
    private val Int.isWithinBannerLimit: Boolean
        get() = toLong() in 1..offset
    private val offset: Long
        get() = if (resultListSearchBarExperiment.isSearchBarHidden()) 2 else 0
    /**
     * Uses the absolute index startOffset + index. With offset 2 and startOffset 20, the banner
     * lands before the item at index 2, which is absolute position 22.
     */
    private val Long.isBannerPosition: Boolean
        get() = this % 20 == offset

    fun compose(listItems: List<ListItem>, startOffset: Long, searchCriteria: SearchCriteria): List<ListItem> {
        val jobTitle = criteriaLabelUtil.getJobTitleLabelFromDomain(searchCriteria)
        val location = criteriaLabelUtil.getLocationLabelFromDomain(searchCriteria)
        val alertBanner = ListItem.CreateAlertBanner(jobTitle, location)
        return buildList {
            addAll(listItems.flatMapIndexed { index, item ->
                return@flatMapIndexed listOf(
                    if ((startOffset + index).isBannerPosition) alertBanner else null,
                    item,
                )
            }.filterNotNull())
            if(listItems.size.isWithinBannerLimit) {
                // Short lists get the banner appended at the end
                add(alertBanner)
            }
        }
    }
}
