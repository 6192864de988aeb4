/*
 * Maps one server filter to a FilterSection of type CriteriaType.FILTERS, tagged with the given
 * country and language, and builds the section's items from the filter's options. All items of one
 * section share a single parent filter object.
 */
package com.stepstone.feature.filters.presentation.mapper

import com.stepstone.base.api.FilterItem
import com.stepstone.base.db.model.CriteriaType
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.FilterItem as FilterSectionItem

/**
 * Turns a filter of the server's filter response into the filter section that is stored for the
 * country and language, with one item for each of its options.
 */
class SCFiltersMapper {

    /**
     * The section keeps the server's id as its key and its path (which names the source it is for).
     * index is the filter's place in the server's list; the sections are stored in that order, so
     * their generated ids keep it and the section needs no field of its own for it. Each
     * item's selection is its option's value, and its parent filter (stored with no section) holds
     * the filter's id, the key the search sends that value under, and the filter's type as its
     * selection, so the screen knows whether one or many of the section's items can be chosen.
     */
    fun mapFilter(filterItem: FilterItem, index: Int, countryCode: String?, languageCode: String?): FilterSection {
        val section = FilterSection()
        section.key = filterItem.id
        section.title = filterItem.name
        section.path = filterItem.path
        section.countryCode = countryCode
        section.languageCode = languageCode
        section.type = CriteriaType.FILTERS
        // One parent object is created per section and shared by all its items, so a change made
        // through one item shows in all of them.
        val parentFilter = FilterSectionItem().also {
            it.value = filterItem.id
            it.title = filterItem.name
            it.selection = filterItem.type
        }
        // A filter with null options gets an empty item list, not null.
        section.items = filterItem.options.orEmpty().map { option ->
            FilterSectionItem().also { item ->
                item.section = section
                item.parentFilter = parentFilter
                item.value = option.value
                item.title = option.name
                item.selection = option.value
            }
        }
        return section
    }
}
