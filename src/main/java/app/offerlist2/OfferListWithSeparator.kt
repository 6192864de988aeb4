/*
 * Lays out the main offers in order and inserts a labelled separator, using the alerts separator
 * string, directly before the offer at newOffersIndex. If that index is outside the list, no
 * separator appears.
 */
package app.offerlist2

import app.model.OfferModel
import app.res3.StringIds
import listitem.ListItem

/**
 * Representation of Offer List Adapter which populates the following types:
 *
 * + [OfferListViewType.OTHER_OFFERS_SEPARATOR]
 */
internal class OfferListWithSeparator(
    mainOffers: List<OfferModel>,
    private val newOffersIndex: Int
) : OfferListAdapterBase(mainOffers, emptyList(),emptyList()) {

    private fun addResultsSeparator() {
        addSeparator(resourcesRepository.getString(StringIds.resultlist_alerts_separator), true)
    }

    private fun addOffersWithSeparator() {
        mainOffers.forEachIndexed { currentIndex, offer ->
            when (currentIndex) {
                newOffersIndex -> addResultsSeparator()
            }
            addListing(offer)
        }
    }

    override fun buildItems(): MutableList<ListItem<*>> {
        when {
            // No offers gives no rows at all, not even a separator for index 0.
            mainOffers.isEmpty() -> return items
            else -> addOffersWithSeparator()
        }
        return items
    }

}
