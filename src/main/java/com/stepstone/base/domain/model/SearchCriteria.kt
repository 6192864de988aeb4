package com.stepstone.base.domain.model

import app.model.AutoSuggestModel
import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.db.model.CriteriaType
import com.stepstone.base.db.model.FilterItem
import java.io.Serializable

/**
 * What the user searches for: the keyword (what), the place (where) with its radius (-1: none),
 * the oldest listing date (sinceDate, 0: any) and the chosen locations, sectors and filters.
 */
data class SearchCriteria(
    var what: AutoSuggestModel = AutoSuggestModel(),
    val where: String = "",
    val radius: Int = -1,
    val sinceDate: Long = 0L,
    var criteria: Collection<CriteriaRecord> = emptySet()
) : Serializable {

    /**
     * The keyword as the search form fills it: the same value as [what].
     */
    var autoSuggestModel: AutoSuggestModel
        get() = what
        set(value) {
            what = value
        }

    /**
     * The chosen sectors; setting them replaces the sector records in [criteria].
     */
    var sectors: List<CriteriaRecord>
        get() = recordsOf(CriteriaType.SECTORS)
        set(value) = replaceRecordsOf(CriteriaType.SECTORS, value)

    /**
     * The chosen locations; setting them replaces the location records in [criteria].
     */
    var locations: List<CriteriaRecord>
        get() = recordsOf(CriteriaType.LOCATIONS)
        set(value) = replaceRecordsOf(CriteriaType.LOCATIONS, value)

    private fun recordsOf(type: CriteriaType): List<CriteriaRecord> = criteria.filter { it.type == type }

    private fun replaceRecordsOf(type: CriteriaType, records: List<CriteriaRecord>) {
        criteria = criteria.filter { it.type != type } + records.onEach { it.type = type }
    }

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

    /**
     * Whether there is anything to search for: a keyword, a place or a chosen criterion.
     */
    fun isValid(): Boolean = what.description.isNotBlank() || where.isNotBlank() || criteria.isNotEmpty()

    /**
     * Whether both a keyword and a place are given.
     */
    val isComplete: Boolean
        get() = what.description.isNotBlank() && where.isNotBlank()

    companion object {
        @JvmStatic
        fun empty() = SearchCriteria()
    }
}
