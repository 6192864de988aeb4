/*
 * Sends analytics events to Firebase through its reporter, and keeps Firebase's own collection
 * switch in step with the flag SCTracker stores under "firebaseTrackingEnabled". The base class's
 * track() decides whether an event gets here at all; report() only hands the event to its Firebase
 * method.
 */
package com.stepstone.base.core.tracking.tracker

import android.app.Application
import analytics.AnalyticsEvent
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter

class SCFirebaseAnalyticsTracker(
    private val firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter,
    private val application: Application,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : SCTracker(sharedPreferencesRepository, "firebaseTrackingEnabled") {

    /**
     * The event decides what it sends; it is given the Firebase reporter and makes the calls
     * itself.
     */
    override fun report(event: AnalyticsEvent) = event.trackFirebase(firebaseAnalyticsReporter)

    /**
     * Collection and consent mode are switched together.
     */
    override fun onEnabledChanged(enabled: Boolean) {
        if (enabled) firebaseAnalyticsReporter.enableAnalytics() else firebaseAnalyticsReporter.disableAnalytics()
        firebaseAnalyticsReporter.setAnalyticsEnabled(enabled)
    }
}
