/*
 * Turns a quick filter type and its filter section into a list item: instant types become an
 * instant filter bound to the section's first item, other types a multi-choice entry.
 */
package com.stepstone.feature.resultlist.domain

import com.stepstone.base.db.model.FilterSection
import com.stepstone.feature.resultlist.presentation.FilterListItem
import com.stepstone.feature.resultlist.presentation.QuickFilterType
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class QuickFilterAssembler {

    fun createQuickFilter(quickFilterType: QuickFilterType, filterSection: FilterSection): FilterListItem {
        return if (quickFilterType.isInstant) {
            // first() throws if the section has no filter items, so instant sections need at least
            // one.
            FilterListItem.InstantFilter(filterSection, filterSection.filterItems.first(), quickFilterType)
        } else {
            FilterListItem.MultiChoice(filterSection, quickFilterType)
        }
    }
}
