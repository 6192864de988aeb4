/*
 * Runs a chain of state objects: start executes the first one, and transitionTo executes any state
 * at once on the calling thread, handing it this machine so it can move on.
 */
package rf

import com.stepstone.base.service.favourite.state.logout.SCLogoutFavouriteState
import com.stepstone.base.service.favourite.state.logout.SCUnscheduleAllExpiringOfferNotificationsState

/**
 * The steps after a logout that removes the saved listings: all expiry reminders are dropped,
 * then [deleteFavourites] removes the favourites from the database.
 */
class LogoutStateMachine(private val deleteFavourites: Runnable) {

    fun start() {
        transitionTo(SCUnscheduleAllExpiringOfferNotificationsState())
    }

    fun transitionTo(state: SCLogoutFavouriteState) {
        state.execute(this)
    }

    fun deleteFavourites() {
        deleteFavourites.run()
    }
}
