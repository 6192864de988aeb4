/*
 * Builds tracking info by grouping the selected filter items of criteria records by section.
 * toFilterCollection goes the other way, turning a section-to-items map into records.
 */
package com.stepstone.base.data.mapper

import app.search.tracking.SCSearchFiltersTrackingInfo
import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import javax.inject.Inject

class SCRecentSearchAlertFilterMapper @Inject constructor() {

    fun toAlertFilterModel(collection: Collection<CriteriaRecord>?): SCSearchFiltersTrackingInfo {
        val map = HashMap<String, SCSearchFiltersTrackingInfo.SelectedFiltersInSectionInfo>()
        // A null collection gives tracking info with an empty map.
        if (collection == null) {
            return SCSearchFiltersTrackingInfo(map)
        }

        val filterItem = collection.map { it.filterItem }

        // Items that are marked removed or have no value are dropped before grouping.
        val selectedFiltersWithValue = filterItem.filter { !it.isRemoved && it.value != null }

        // Keys are section ids as strings. Each entry lists the values and titles of that
        // section's items in matching order. The section must be non-null, or the !! throws.
        selectedFiltersWithValue.groupBy { it.section!!.id.toString() }.forEach {
            map[it.key] = SCSearchFiltersTrackingInfo.SelectedFiltersInSectionInfo(
                ArrayList(it.value.map { filterItem -> filterItem.value!! }),
                ArrayList(it.value.map { filterItem -> filterItem.title })
            )
        }

        return SCSearchFiltersTrackingInfo(map)
    }

    fun toFilterCollection(selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>): Collection<CriteriaRecord> {
        // Builds one record per section from that section's items. The section keys themselves are
        // not passed on.
        return selectedFilters.values.map { CriteriaRecord.fromFilterItems(it) }.toList()
    }
}
