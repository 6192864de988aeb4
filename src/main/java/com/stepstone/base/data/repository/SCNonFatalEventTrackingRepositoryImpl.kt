/*
 * Implements a screen-view interface by recording non-fatal tracking events instead of showing
 * anything. Every callback asks the event factory for one event and passes it to the tracker
 * manager. No state is kept between calls, so call order does not matter.
 */
package com.stepstone.base.data.repository

import app.api.ScreenView
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCNonFatalEventTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCNonFatalExceptionEventFactory

) : ScreenView{
    /**
     * Each callback is tied to one fixed factory method; here titles become message events, while
     * showMessage below produces auth events.
     */
    override fun showTitle(message: String) {
        trackerManager.track(eventFactory.createMessageNonFatalEvent(message))
    }

    override fun showMessage(message: String) {
        trackerManager.track(eventFactory.createAuthNonFatalEvent(message))
    }

    override fun showError(message: String) {
        trackerManager.track(eventFactory.createNetworkNonFatalEvent(message))
    }

    /**
     * This and the other argument-free callbacks send events that carry no caller text.
     */
    override fun hideProgress() {
        trackerManager.track(eventFactory.createEmptyNonFatalEvent())
    }

    override fun showThrowable(cause: Throwable) {
        trackerManager.track(eventFactory.createThrowableNonFatalEvent(cause))
    }

    override fun showSuccess(message: String) {
        trackerManager.track(eventFactory.createStateNonFatalEvent(message))
    }

    override fun showEmpty() {
        trackerManager.track(eventFactory.createIllegalStateNonFatalEvent())
    }

    override fun showRetry() {
        // A new exception is built on each call, so every retry event gets its own instance.
        trackerManager.track(eventFactory.createCauseNonFatalEvent(IllegalStateException("retry")))
    }

    override fun navigateTo(message: String) {
        trackerManager.track(eventFactory.createValidationNonFatalEvent(message))
    }

    override fun close() {
        trackerManager.track(eventFactory.createParseNonFatalEvent("closed"))
    }

    override fun trackMissingToken() {
        trackerManager.track(eventFactory.createIoNonFatalEvent())
    }

    override fun trackUserAlreadyLoggedIn() {
        trackerManager.track(eventFactory.createUnknownNonFatalEvent())
    }

    override fun trackHostNotAllowed() {
        trackerManager.track(eventFactory.createDefaultNonFatalEvent())
    }
}
