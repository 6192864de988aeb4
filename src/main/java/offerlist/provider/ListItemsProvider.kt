/*
 * One-method contract for getting an offer list's rows as ListItem values.
 */
package offerlist.provider

import listitem.ListItem

/**
 * Something that holds the rows of an offer list.
 */
interface ListItemsProvider {
    fun getItemTypes(): List<ListItem<*>>
}
