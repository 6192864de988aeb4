/*
 * Runs a chain of state objects on the calling thread: transitionTo executes a state at once,
 * handing it this machine, and deleteFavouritesNotOnServer runs the injected Runnable.
 */
package rf

import com.stepstone.base.db.model.ExpiringOffer
import com.stepstone.base.service.favourite.state.sync.SCSyncFavouriteState
import com.stepstone.base.service.favourite.state.sync.SCSyncScheduledExpiringOfferNotificationsState

/**
 * The steps after the saved listings came from the server: the expiry reminders are planned
 * again for [expiringOffers], then [deleteFavouritesNotOnServer] removes the favourites of the
 * device that the server no longer has.
 */
class SyncFavouriteStateMachine(private val deleteFavouritesNotOnServer: Runnable) {

    /**
     * The offers go into the first state itself; this machine keeps no copy of the list.
     */
    fun start(expiringOffers: List<ExpiringOffer>) {
        transitionTo(SCSyncScheduledExpiringOfferNotificationsState(expiringOffers))
    }

    fun transitionTo(state: SCSyncFavouriteState) {
        state.execute(this)
    }

    fun deleteFavouritesNotOnServer() {
        deleteFavouritesNotOnServer.run()
    }
}
