/*
 * Drives SCAdjustReporter from the SCTracker base. configure initializes the reporter before the
 * base setup, and each event is tracked after a user id update that depends on login state. The
 * enabled switch turns Adjust on or off, and activity resume and pause map to session resume and
 * pause.
 */
package com.stepstone.base.core.tracking.tracker

import android.app.Activity
import analytics.AnalyticsEvent
import app.strings3.TrackingParamsProvider
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter

class SCAdjustTracker(
    private val adjustReporter: SCAdjustReporter,
    private val trackingParamsProvider: TrackingParamsProvider,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : SCTracker(sharedPreferencesRepository, "adjustTrackingEnabled") {

    override fun configure() {
        adjustReporter.initialize()
        super.configure()
    }

    /**
     * The customer id follows the login state, so it is refreshed before each event.
     */
    override fun report(event: AnalyticsEvent) {
        // When the user is logged out, no update call is made and the event is tracked directly.
        if (trackingParamsProvider.isUserLoggedIn) adjustReporter.updateUserId()
        event.trackAdjust(adjustReporter)
    }

    override fun onEnabledChanged(enabled: Boolean) {
        if (enabled) adjustReporter.enableAdjust() else adjustReporter.disableAdjust()
    }

    /**
     * Unlike the Adobe tracker, these two hooks do not check isEnabled, so sessions are resumed
     * and paused even while the tracker is off.
     */
    override fun onActivityResumed(activity: Activity) = adjustReporter.resumeSession()

    override fun onActivityPaused(activity: Activity) = adjustReporter.pauseSession()
}
