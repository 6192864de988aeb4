/*
 * Holds the rows of an offer list as a fixed list of generic list items and hands each one out by
 * position, already typed as an offer-list row.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.wrapper

import android.util.SparseIntArray
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.OfferListItem
import listitem.ListItem

/**
 * The rows of an offer list as built by the adapter base: the adapter reads its item count, view
 * types and bound data from here. positions maps each offer's number to its row.
 */
class SCContentListItemsWrapper(
    val items: List<ListItem<*>> = emptyList(),
    private val positions: SparseIntArray = SparseIntArray()
) {

    /**
     * This is counted from items alone, so an empty wrapper reports zero rows.
     */
    val itemCount: Int
        get() = items.size

    /**
     * The cast is unchecked, so a wrong payload type only fails later, where it is used. A
     * position outside 0 until itemCount throws from the list lookup.
     */
    @Suppress("UNCHECKED_CAST")
    fun getItem(position: Int): ListItem<OfferListItem> = items[position] as ListItem<OfferListItem>
}
