/*
 * Turns filter items into query parameters on a UriBuilder. Both public methods feed one private
 * routine, and recent-search records are first unwrapped to their filter items.
 */
package com.stepstone.base.network.request.parameterprovider

import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.util.UriBuilder
import javax.inject.Singleton

@Singleton
class SCFiltersUrlParamsProvider {

    private fun appendFilterParams(uriBuilder: UriBuilder,
                                   filters: Collection<FilterItem>) {
        val filterParams = filters.filter { !it.isExcluded }
                .map {
                    // Excluded items were already skipped; an item with an id is keyed by its
                    // parent filter's value, and one without an id by its section key.
                    val key = if (it.id != null) it.parentFilter?.value
                    else it.section?.key
                    key to it.selection
                }
                .filter { it.first != null && it.second != null }

        filterParams.forEach { (key, value) ->
            uriBuilder.addParameter(key, value)
        }
    }

    fun addFilters(filters: Collection<FilterItem>,
                   uriBuilder: UriBuilder) {
        appendFilterParams(uriBuilder, filters)
    }

    fun addRecentSearchFilters(recentSearchFilters: Collection<CriteriaRecord>,
                               uriBuilder: UriBuilder) {
        val filters = recentSearchFilters.map { it.filterItem }
        appendFilterParams(uriBuilder, filters)
    }

}
