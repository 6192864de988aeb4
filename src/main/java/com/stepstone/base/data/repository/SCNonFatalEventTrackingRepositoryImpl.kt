package com.stepstone.base.data.repository

import app.api.ScreenView
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Each screen callback is recorded as a tracking event instead of changing any UI.
 */
@Singleton
class SCNonFatalEventTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCNonFatalExceptionEventFactory

) : ScreenView{
    /**
     * Every message-carrying callback passes its text unchanged to the matching event factory
     * method.
     */
    override fun showTitle(message: String) {
        trackerManager.track(eventFactory.createTitleEvent(message))
    }

    override fun showMessage(message: String) {
        trackerManager.track(eventFactory.createMessageEvent(message))
    }

    override fun showError(message: String) {
        trackerManager.track(eventFactory.createErrorEvent(message))
    }

    /**
     * Callbacks without arguments still produce an event, so each call is tracked once.
     */
    override fun hideProgress() {
        trackerManager.track(eventFactory.createHideProgressEvent())
    }

    /**
     * The throwable itself goes to the factory, keeping its type and stack for the event.
     */
    override fun showThrowable(cause: Throwable) {
        trackerManager.track(eventFactory.createThrowableEvent(cause))
    }

    override fun showSuccess(message: String) {
        trackerManager.track(eventFactory.createSuccessEvent(message))
    }

    override fun showEmpty() {
        trackerManager.track(eventFactory.createEmptyEvent())
    }

    override fun showRetry() {
        trackerManager.track(eventFactory.createRetryEvent())
    }

    override fun navigateTo(message: String) {
        trackerManager.track(eventFactory.createNavigationEvent(message))
    }

    override fun close() {
        trackerManager.track(eventFactory.createCloseEvent())
    }
}
