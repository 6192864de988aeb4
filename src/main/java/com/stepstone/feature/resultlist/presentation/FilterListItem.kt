/*
 * Two kinds of quick filter entries share a section and QuickFilterType and differ only in where
 * their title comes from.
 */
package com.stepstone.feature.resultlist.presentation

import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection

sealed class FilterListItem(
    open val section: FilterSection,
    open val type: QuickFilterType
) {
    abstract val title: String

    data class InstantFilter(
        override val section: FilterSection,
        val filterItem: FilterItem,
        override val type: QuickFilterType
    ) : FilterListItem(section, type) {
        /**
         * The title is read once, at construction, from the single filter item rather than from
         * the section.
         */
        override val title: String = filterItem.title
    }
    data class MultiChoice(
        override val section: FilterSection,
        override val type: QuickFilterType
    ) : FilterListItem(section, type) {
        override val title: String = section.title
    }
}
