/*
 * Supplies the event name and the search-specific entries of a tracking data map by overriding
 * SCAbstractSearchEvent hooks, reading from searchEventTrackingInfo and searchConfig. It sets a
 * results or no-results flag, a pipe-joined full string describing the query, the sort value and
 * the source.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import app.search.tracking.SCSearchEventTrackingInfo
import sorting.SortOption

class SearchEvent(
    application: Application,
    searchEventTrackingInfo: SCSearchEventTrackingInfo
) : SCAbstractSearchEvent(application, searchEventTrackingInfo) {

    // -1 stands for a radius that was not set
    private fun Int.radiusOrDefault(): Int {
        return if (this == -1) {
            searchConfig.defaultRadius
        } else {
            this
        }
    }

    override fun getEventName(): String {
        return "Search"
    }

    override fun addTrackData(trackData: MutableMap<String, String>) {
        // A count of zero or any negative value counts as no results, so exactly one of the two
        // flags is set.
        val noTotalResults = searchEventTrackingInfo.totalItemsCount <= 0
        val resultsFlag = if (noTotalResults) "search.noresultsevent" else "search.resultsevent"

        trackData[resultsFlag] = "1"
    }

    /**
     * The keyword, location and radius segments each end with '|' and appear only when set, and
     * radius also needs a location and isRadiusEnabled. Sort always comes last with no trailing
     * bar, so the keyword "java" with no location gives "Keywords_java|Sort_" followed by the sort
     * tracking value.
     */
    override fun addFullString(trackData: MutableMap<String, String>) {
        val trackDataBuilder = StringBuilder()

        val keywordValue = searchEventTrackingInfo.whatDescription
        val locationValue = searchEventTrackingInfo.whereDescription

        if (keywordValue.isNotEmpty()) {
            trackDataBuilder.append("Keywords").append('_').append(keywordValue)
            trackDataBuilder.append('|')
        }

        if (locationValue.isNotEmpty()) {
            trackDataBuilder.append("LTxt").append('_').append(locationValue)
            trackDataBuilder.append('|')
        }

        if (locationValue.isNotEmpty() && searchConfig.isRadiusEnabled) {
            trackDataBuilder.append("Radius").append('_').append(searchEventTrackingInfo.whereRadius.radiusOrDefault())
            trackDataBuilder.append('|')
        }

        trackDataBuilder.append("Sort").append('_')
            .append(SortOption.fromKey(searchEventTrackingInfo.sortKey).trackingValue)

        trackData["search.fullstring"] = trackDataBuilder.toString()
    }

    override fun addSorting(trackData: MutableMap<String, String>) {
        val sorting = SortOption.fromKey(searchEventTrackingInfo.sortKey).standaloneTrackingValue
        trackData["search.sorting"] = sorting
    }

    override fun addSource(trackData: MutableMap<String, String>) {
        trackData["search.source"] = searchEventTrackingInfo.source
    }
}
