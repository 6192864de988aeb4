/*
 * Exposes the loaded listing as an event for the host to observe.
 */
package screen

import app.model.Listing
import event.SingleLiveEvent

/**
 * A screen that shows one listing: its host reads the listing once it is loaded.
 */
interface ListingScreen {
    fun getListingEvent(): SingleLiveEvent<Listing>
}
