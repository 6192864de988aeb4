/*
 * Answers questions about a filter section's items and a list of chosen items; a null list of
 * choices counts as empty throughout. A section with no items is never single choice, and only its
 * first item's parent filter decides. withoutItem returns a new list that drops every matching
 * copy, and getSelectedTitles skips untitled items, giving an empty string when none are left.
 */
package com.stepstone.base.db.model.util

import com.stepstone.base.api.FilterItem as ApiFilterItem
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import javax.inject.Singleton

/**
 * Answers what the filters screen asks about the items of a filter section and the user's
 * selection of them.
 */
@Singleton
class SCFilterItemUtil {

    /**
     * One comparator shared by isItemSelected and withoutItem, so both treat the same items as
     * equal.
     */
    private val comparator = FilterItem.FilterItemComparator()

    /**
     * Whether only one item of the section can be chosen: the parent filter of its items carries
     * the server filter's type as its selection.
     */
    fun isSingleChoice(section: FilterSection): Boolean =
        section.items.firstOrNull()?.parentFilter?.selection == ApiFilterItem.TYPE_LIST_SINGLE

    /**
     * Whether the item is among the selected ones; a selection handed over in an intent holds
     * copies, so items are matched by value and title.
     */
    fun isItemSelected(selectedItems: Collection<FilterItem>?, item: FilterItem): Boolean =
        selectedItems.orEmpty().any { comparator.compare(it, item) == 0 }

    /**
     * The selected items without the given one (matched as in isItemSelected).
     */
    fun withoutItem(selectedItems: Collection<FilterItem>?, item: FilterItem): ArrayList<FilterItem> =
        selectedItems.orEmpty().filterTo(ArrayList()) { comparator.compare(it, item) != 0 }

    /**
     * The titles of the selected items, in their order, as one line for the section header.
     */
    fun getSelectedTitles(selectedItems: Collection<FilterItem>?): String =
        selectedItems.orEmpty().mapNotNull { it.title }.joinToString(", ")
}
