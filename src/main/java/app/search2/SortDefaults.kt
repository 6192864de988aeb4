/*
 * Exposes the key name and order name of the DATE_DESCENDING sorting option.
 */
package app.search2

import sorting.SortingOption

val sortKey: String = SortingOption.DATE_DESCENDING.key.keyName
val sortLabel = SortingOption.DATE_DESCENDING.order.orderName
