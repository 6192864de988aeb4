/*
 * Same shape as the logout chain, but this machine also carries the expiringOffer its states work
 * on: start executes the first state, transitionTo executes a state at once with this machine, and
 * removeFavourite runs the injected Runnable.
 */
package rf

import com.stepstone.base.db.model.ExpiringOffer
import com.stepstone.base.service.favourite.state.remove.SCRemoveFavouriteState
import com.stepstone.base.service.favourite.state.remove.SCUnscheduleExpiringOfferNotificationState

/**
 * The steps that follow a listing no longer saved: its expiry reminder is dropped, then, with the
 * user's status checked, [removeFavourite] removes the favourite on the device or the server.
 */
class RemoveFavouriteStateMachine(
    val expiringOffer: ExpiringOffer,
    private val removeFavourite: Runnable
) {

    fun start() {
        transitionTo(SCUnscheduleExpiringOfferNotificationState())
    }

    fun transitionTo(state: SCRemoveFavouriteState) {
        state.execute(this)
    }

    fun removeFavourite() {
        removeFavourite.run()
    }
}
