package com.stepstone.feature.login.data.services

import app.eventbus.LoginEventBus
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory
import toothpick.InjectConstructor

/**
 * Forwards each LoginEventBus callback to the tracker manager, building a fresh event from the
 * factory on every call.
 */
@InjectConstructor
class LoginEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: LoginEventFactory
) : LoginEventBus {

    /**
     * Reached from the magic-link use case for both authentication failures and generic failures,
     * so one event covers both.
     */
    override fun trackMagicLinkLoginFailure() {
        trackerManager.trackEvent(eventFactory.createMagicLinkLoginFailureEvent())
    }

    override fun trackLoginSuccess() {
        trackerManager.trackEvent(eventFactory.createLoginSuccessEvent())
    }

    override fun trackLoginFailure() {
        trackerManager.trackEvent(eventFactory.createLoginFailureEvent())
    }

    override fun trackRegistrationSuccess() {
        trackerManager.trackEvent(eventFactory.createRegistrationSuccessEvent())
    }

    override fun trackRegistrationFailure() {
        trackerManager.trackEvent(eventFactory.createRegistrationFailureEvent())
    }

    override fun trackForgotPassword() {
        trackerManager.trackEvent(eventFactory.createForgotPasswordEvent())
    }

    override fun trackLogout() {
        trackerManager.trackEvent(eventFactory.createLogoutEvent())
    }

    override fun trackLoginScreen() {
        trackerManager.trackEvent(eventFactory.createLoginScreenEvent())
    }
}
