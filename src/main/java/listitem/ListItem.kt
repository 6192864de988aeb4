/*
 * Generic row wrapper: data is stored once in item, and content returns that same value.
 */
package listitem

import offerlist.viewtype.OfferListViewType

/**
 * One row of the offer list: the kind of row (which view holder shows it) and what it shows.
 */
class ListItem<out T>(
    val viewType: OfferListViewType,
    data: T,
    val label: SeparatorLabel? = null,
) {
    val item: T = data

    val content: T get() = item
}
