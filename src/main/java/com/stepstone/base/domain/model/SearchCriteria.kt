package com.stepstone.base.domain.model

import app.model.AutoSuggestModel
import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.db.model.FilterItem
import java.io.Serializable

/**
 * What the user searches for: the keyword (what), the place (where) with its radius (-1: none),
 * the oldest listing date (sinceDate, 0: any) and the chosen locations, sectors and filters.
 */
data class SearchCriteria(
    val what: AutoSuggestModel = AutoSuggestModel(),
    val where: String = "",
    val radius: Int = -1,
    val sinceDate: Long = 0L,
    var criteria: Collection<CriteriaRecord> = emptySet()
) : Serializable {

    /**
     * The filter criteria (sectors and result list filters), without the locations.
     */
    val filters: Collection<CriteriaRecord>
        get() = criteria.filter { it.type?.let { type -> type.isFilter || type.isAdditionalFilter } == true }

    /**
     * The chosen options of the filter criteria.
     */
    val filterItems: List<FilterItem>
        get() = filters.flatMap { it.filterItems }

    companion object {
        @JvmStatic
        fun empty() = SearchCriteria()
    }
}
