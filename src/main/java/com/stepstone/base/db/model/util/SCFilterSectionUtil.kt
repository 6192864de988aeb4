/*
 * Builds and counts the map from filter section to chosen items that the filters screen works
 * with. countSelectedFilters adds up the sizes of the lists and gives 0 for a null map.
 * createFilterMap gathers the items of all criteria records under their sections.
 */
package com.stepstone.base.db.model.util

import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import javax.inject.Singleton

/**
 * The user's filter choices grouped by their filter section: counts them and builds them from
 * stored search criteria.
 */
@Singleton
class SCFilterSectionUtil {

    /**
     * The number of chosen options over all sections; none for no selection.
     */
    fun countSelectedFilters(selectedFilters: Map<FilterSection, List<FilterItem>>?): Int =
        selectedFilters?.values?.sumOf { it.size } ?: 0

    /**
     * The chosen options of the filter records, grouped by section. With a source, only the
     * sections of that source are kept.
     */
    fun createFilterMap(criteria: Collection<CriteriaRecord>?, source: String?): HashMap<FilterSection, ArrayList<FilterItem>> {
        // Null when no source is given, so every section is kept.
        val predicate = source?.let { SourceFilterPredicate(it) }
        val selectedFilters = HashMap<FilterSection, ArrayList<FilterItem>>()
        // Removed items and items with no section are dropped. Items of one section coming from
        // several records end up in one list, grouped by FilterSection equality, so two section
        // copies with id 3 share a single entry.
        criteria.orEmpty()
            .flatMap { it.filterItems }
            .filter { !it.isRemoved && it.section != null }
            .filter { predicate == null || predicate.apply(it.section) }
            .forEach { selectedFilters.getOrPut(it.section) { ArrayList() }.add(it) }
        // An empty map, never null, when there are no criteria.
        return selectedFilters
    }
}
