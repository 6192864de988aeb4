/*
 * Matches filter items whose id equals the id given at construction; a null item never matches.
 */
package com.stepstone.base.db.model.util

import com.stepstone.base.db.model.FilterItem
import filter.FilterPredicate

class MatchingIdPredicate(private val matchingId: Int) : FilterPredicate<FilterItem> {

    override fun apply(filterItem: FilterItem?): Boolean {
        return filterItem != null && filterItem.id == matchingId
    }

}
