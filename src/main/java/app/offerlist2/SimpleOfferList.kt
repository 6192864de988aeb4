/*
 * Adds each main offer in order through addListing, with no separators; empty input yields no rows
 * and thus no footer.
 */
package app.offerlist2

import app.model.OfferModel
import listitem.ListItem

internal class SimpleOfferList(mainOffers: List<OfferModel>) : OfferListAdapterBase(mainOffers, emptyList(),emptyList()) {

    private fun addMainOffers() = mainOffers.forEach { listing -> addListing(listing) }

    override fun buildItems(): MutableList<ListItem<*>> {
        addMainOffers()
        return items
    }
}
