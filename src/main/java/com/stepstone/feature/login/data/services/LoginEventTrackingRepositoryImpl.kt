/*
 * Turns login, registration and account events into analytics events and sends them, acting as the
 * implementation of both LoginEventBus and AssistedLoginEventTrackingRepository. Each method asks
 * LoginEventFactory for one event and passes it straight to SCTrackerManager.track. It keeps no
 * state of its own, so calls can come in any order and any number of times.
 */
package com.stepstone.feature.login.data.services

import loginevents.LoginEventBus
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory
import toothpick.InjectConstructor
import tracking.AssistedLoginEventTrackingRepository

@InjectConstructor
class LoginEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: LoginEventFactory
) : LoginEventBus, AssistedLoginEventTrackingRepository {

    override fun trackMagicLinkLoginFailure() {
        trackerManager.track(eventFactory.createMagicLinkLoginFailureEvent())
    }

    override fun trackLoginSuccess() {
        trackerManager.track(eventFactory.createLoginSuccessEvent())
    }

    override fun trackLoginFailure() {
        trackerManager.track(eventFactory.createLoginFailureEvent())
    }

    override fun trackRegistrationSuccess() {
        trackerManager.track(eventFactory.createRegistrationSuccessEvent())
    }

    override fun trackRegistrationFailure() {
        trackerManager.track(eventFactory.createRegistrationFailureEvent())
    }

    override fun trackForgotPassword() {
        trackerManager.track(eventFactory.createForgotPasswordEvent())
    }

    override fun trackLogout() {
        trackerManager.track(eventFactory.createLogoutEvent())
    }

    override fun trackLoginScreen() {
        trackerManager.track(eventFactory.createLoginScreenEvent())
    }

    /**
     * Disconnection and magic link actions have no dedicated factory method, so they go through
     * createActionEvent with a fixed label that identifies the action.
     */
    override fun trackGoogleDisconnected() {
        trackerManager.track(eventFactory.createActionEvent("Google account disconnected"))
    }

    override fun trackFacebookDisconnected() {
        trackerManager.track(eventFactory.createActionEvent("Facebook account disconnected"))
    }

    override fun trackMailboxOpened() {
        trackerManager.track(eventFactory.createActionEvent("Magic link open mailbox"))
    }

    override fun trackPasswordLoginChosen() {
        trackerManager.track(eventFactory.createActionEvent("Magic link use password"))
    }

    /**
     * The cid is attached as an extra field under the key registration.cid, next to the Native
     * registration label.
     */
    override fun trackNativeRegistration(cid: String) {
        trackerManager.track(eventFactory.createActionEvent("Native registration", mapOf("registration.cid" to cid)))
    }
}
