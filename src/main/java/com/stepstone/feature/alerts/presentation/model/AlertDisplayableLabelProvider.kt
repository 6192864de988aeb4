/*
 * Builds the display strings for alert list items from search criteria, country codes and counts,
 * reading text from the resources repository and badge counts from the badge counter provider.
 * Location-style labels end with buildCountrySuffix, so they gain a country name only when the
 * locale utility allows it. getDistanceLabel yields the radius and unit that getWhereRadiusLabel
 * then formats.
 */
package com.stepstone.feature.alerts.presentation.model

import app.model.joinFilterNames
import app.model.joinSearchCriteriaNames
import app.resource.ids.StringIds
import app.resource.ids.StringResourceIds
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.badge.SCBadgeCounterProvider
import toothpick.InjectConstructor

@InjectConstructor
internal class AlertDisplayableLabelProvider(
    private val resourcesRepository: SCResourcesRepository,
    private val localeUtil: SCLocaleUtil,
    private val badgeCounterProvider: SCBadgeCounterProvider
) {
    /**
     * Example: with country names shown and a country whose displayName is Germany, this returns
     * the all-locations text followed by ", Germany"; otherwise it returns the all-locations text
     * alone.
     */
    fun getLocationLabel(countryCode: String) = resourcesRepository.getString(StringResourceIds.search_all_locations) + buildCountrySuffix(countryCode)

    /**
     * Sorts criteria by group position, with ungrouped ones first and ties kept in order because
     * sorting is stable. It then drops criteria with a null name and joins the rest with ", ".
     * Example: B (no group), A (position 2) and C (position 1, null name) give "B, A"; an empty
     * list gives an empty string.
     */
    fun getKeywordLabel(searchCriteriaModel: SearchCriteria) =
        searchCriteriaModel.criteria
            .sortedWith(SearchCriteriaComparator())
            .mapNotNull { it.criterion.name }
            .joinToString(
                separator = ", "
            )

    /**
     * Fills the resource's placeholders with radius, distance unit and place in that order, then
     * appends the country suffix outside the formatted text.
     */
    fun getWhereRadiusLabel(
        where: String,
        radius: Int,
        distanceUnit: String,
        countryCode: String
    ) = resourcesRepository.getFormattedString(
        StringResourceIds.alerts_where_radius_label,
        radius,
        distanceUnit,
        where
    ) + buildCountrySuffix(countryCode)

    /**
     * The raw count picks the plural form, while the formatted count is the number shown in the
     * text.
     */
    fun getNewJobsBadgeLabel(newJobsCount: Int): String {
        val formattedCount = badgeCounterProvider.formatBadgeCount(newJobsCount.toLong())
        return resourcesRepository.getQuantityString(StringIds.jobalert_list_badge_new_jobs, newJobsCount, formattedCount)
    }

    fun getSearchTitle(searchCriteriaModel: SearchCriteria): String = searchCriteriaModel.joinSearchCriteriaNames()

    fun getJobTitleLabel(searchCriteriaModel: SearchCriteria): String =
        with(searchCriteriaModel.what.description) {
            if (isEmpty()) resourcesRepository.getString(StringResourceIds.search_all_jobs) else this
        }

    fun getSearchLabelWithCountry(searchCriteriaModel: SearchCriteria, countryCode: String) =
        searchCriteriaModel.joinFilterNames() + buildCountrySuffix(countryCode)

    /**
     * The unit text is a plural chosen by the radius itself, so a radius of 1 and a radius of 10
     * can get different unit words.
     */
    fun getDistanceLabel(searchCriteriaModel: SearchCriteria): Pair<Int, String> {
        val distanceValue = searchCriteriaModel.radius
        val unitString = resourcesRepository.getQuantityString(StringIds.distance_unit, distanceValue)
        return Pair(distanceValue, unitString)
    }

    private fun buildCountrySuffix(countryCode: String) =
        if (localeUtil.isCountryNameShown()) ", ${localeUtil.getCountry(countryCode).displayName}" else ""

    // Orders criteria by their group position; criteria without a group come first.
    private class SearchCriteriaComparator : Comparator<CriteriaRecord> {
        override fun compare(o1: CriteriaRecord, o2: CriteriaRecord): Int =
            compareValues(
                o1.criterion.group?.position,
                o2.criterion.group?.position
            )
    }

}
