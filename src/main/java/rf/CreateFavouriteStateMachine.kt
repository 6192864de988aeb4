/*
 * Runs its states by handing itself to each one: start always begins with the expiring-offer
 * reminder state. Every state receives this machine in execute, so it can read expiringOffer and
 * move on through transitionTo or sendToServer.
 */
package rf

import com.stepstone.base.db.model.ExpiringOffer
import com.stepstone.base.service.favourite.state.create.SCCreateFavouriteState
import com.stepstone.base.service.favourite.state.create.SCScheduleExpiringOfferNotificationState

/**
 * The steps that follow a saved listing: its expiry reminder is planned, then, with the user's
 * status checked, [sendToServer] hands the new favourite on to the server.
 */
class CreateFavouriteStateMachine(
    val expiringOffer: ExpiringOffer,
    private val sendToServer: Runnable
) {

    fun start() {
        transitionTo(SCScheduleExpiringOfferNotificationState())
    }

    fun transitionTo(state: SCCreateFavouriteState) {
        state.execute(this)
    }

    fun sendToServer() {
        // The method and the Runnable share one name; inside the body, sendToServer without
        // parentheses is the property, so this call does not recurse.
        sendToServer.run()
    }
}
