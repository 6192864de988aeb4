/*
 * Builds the summary line shown under a recent search from its enabled criteria records, kept in
 * their order.
 */
package com.stepstone.base.db.model.util

import com.stepstone.base.db.model.CriteriaType
import com.stepstone.base.db.model.RecentSearch
import javax.inject.Inject

/**
 * The line under a recent search that names its sectors and its chosen filter options, joined by
 * ", "; empty when the search has none. Switched-off criteria are left out.
 */
class SCFilterSectorUtil @Inject constructor() {

    fun getFilterSectorLabel(recentSearch: RecentSearch): String =
        recentSearch.criteria.orEmpty()
            .filter { it.state.isEnabled }
            .flatMap { record ->
                when (record.type) {
                    /**
                     * One entry for each sector record; a null name is dropped.
                     */
                    CriteriaType.SECTORS -> listOfNotNull(record.criterion.name)
                    /**
                     * One entry for each titled item; with sector IT and items Full time and
                     * Remote, the line reads "IT, Full time, Remote".
                     */
                    CriteriaType.FILTERS, CriteriaType.ADDITIONAL_FILTERS -> record.filterItems.mapNotNull { it.title }
                    else -> emptyList()
                }
            }
            .filter { it.isNotEmpty() }
            .joinToString(separator = ", ")
}
