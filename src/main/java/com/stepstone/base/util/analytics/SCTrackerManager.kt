/*
 * Keeps an ordered list of SCTracker instances and fans each call out to every one of them in
 * turn. The manager buffers nothing, so anything tracked or logged before trackers are registered
 * is lost. The user's tracking choice is stored as a boolean in shared preferences and reads as
 * enabled when the key was never written. The all-tracker switches skip the Adobe and Firebase
 * analytics trackers, which change state only through the Google tag and Google analytics calls.
 */
package com.stepstone.base.util.analytics

import android.app.Activity
import analytics.AnalyticsEvent
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.tracker.AdobeAnalyticsTracker
import com.stepstone.base.core.tracking.tracker.SCFirebaseAnalyticsTracker
import com.stepstone.base.core.tracking.tracker.SCTracker
import javax.inject.Inject
import javax.inject.Singleton
import tracking.Tracker

/**
 * Hands every event to all registered trackers and passes log lines, errors and activity
 * lifecycle to them. SCTrackerConfigurator registers the trackers at application start.
 *
 * As the user's tracking switch, it turns all trackers on or off; Adobe (the Google tag
 * consent) and Firebase analytics are switched on their own, as they may wait for consent.
 */
@Singleton
class SCTrackerManager @Inject constructor(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository
) : Tracker {

    /**
     * Filled only by addTracker. Nothing removes entries, and duplicates stay, so a tracker added
     * twice receives every call twice.
     */
    private val trackers = mutableListOf<SCTracker>()

    fun addTracker(tracker: SCTracker) {
        trackers.add(tracker)
    }

    fun track(event: AnalyticsEvent) {
        // Dispatch does not check isTrackingEnabled; every registered tracker gets the event, in
        // registration order.
        trackers.forEach { it.track(event) }
    }

    /**
     * A breadcrumb for crash reports.
     */
    fun log(message: String) {
        trackers.forEach { it.log(message) }
    }

    /**
     * Reports a non-fatal error that is known only by its message.
     */
    fun trackError(message: String) {
        // Wrapping the message in an IllegalStateException lets trackers handle a single Throwable
        // path. The stack trace is captured here, so it points at this method rather than at the
        // caller's problem.
        trackError(IllegalStateException(message))
    }

    fun trackError(error: Throwable) {
        trackers.forEach { it.trackError(error) }
    }

    /**
     * Reports only the stored choice. The Adobe and Firebase trackers can be on or off
     * independently of it, through the separate Google tag and analytics calls.
     */
    override fun isTrackingEnabled(): Boolean = sharedPreferencesRepository.getBoolean(KEY_TRACKING_ENABLED, true)

    override fun enableTracking() {
        sharedPreferencesRepository.setBoolean(KEY_TRACKING_ENABLED, true)
        // The flag is written before the trackers are enabled. The two consent-gated trackers keep
        // their state: enabling here after disableGoogleTags still leaves the Adobe tracker off.
        consentFreeTrackers().forEach { it.enable() }
    }

    override fun disableTracking() {
        sharedPreferencesRepository.setBoolean(KEY_TRACKING_ENABLED, false)
        consentFreeTrackers().forEach { it.disable() }
    }

    /**
     * The Google tag switch maps to the Adobe tracker and the Google analytics switch to the
     * Firebase tracker. Neither switch writes the stored tracking flag.
     */
    override fun enableGoogleTags() = enableAdobeTracking()

    override fun disableGoogleTags() = disableAdobeTracking()

    override fun enableGoogleAnalytics() = enableFirebaseTracking()

    override fun disableGoogleAnalytics() = disableFirebaseTracking()

    fun enableAdobeTracking() {
        // filterIsInstance also matches subclasses. If no such tracker has been added yet, the
        // call does nothing, and nothing is remembered for a tracker added later.
        trackers.filterIsInstance<AdobeAnalyticsTracker>().forEach { it.enable() }
    }

    fun disableAdobeTracking() {
        trackers.filterIsInstance<AdobeAnalyticsTracker>().forEach { it.disable() }
    }

    fun enableFirebaseTracking() {
        trackers.filterIsInstance<SCFirebaseAnalyticsTracker>().forEach { it.enable() }
    }

    fun disableFirebaseTracking() {
        trackers.filterIsInstance<SCFirebaseAnalyticsTracker>().forEach { it.disable() }
    }

    /**
     * Lifecycle callbacks go to every tracker whatever the stored tracking choice is.
     */
    fun onActivityCreated(activity: Activity) = trackers.forEach { it.onActivityCreated(activity) }

    fun onActivityStarted(activity: Activity) = trackers.forEach { it.onActivityStarted(activity) }

    fun onActivityResumed(activity: Activity) = trackers.forEach { it.onActivityResumed(activity) }

    fun onActivityPaused(activity: Activity) = trackers.forEach { it.onActivityPaused(activity) }

    fun onActivityStopped(activity: Activity) = trackers.forEach { it.onActivityStopped(activity) }

    fun onActivityDestroyed(activity: Activity) = trackers.forEach { it.onActivityDestroyed(activity) }

    private fun consentFreeTrackers() =
        trackers.filterNot { it is AdobeAnalyticsTracker || it is SCFirebaseAnalyticsTracker }

    private companion object {
        const val KEY_TRACKING_ENABLED = "trackingEnabled"
    }
}
