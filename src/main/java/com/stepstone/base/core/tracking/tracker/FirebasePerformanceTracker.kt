/*
 * Ties FirebasePerformanceReporter to the SCTracker base, passing it a name string of its own, and
 * maps the enabled switch onto performance collection.
 */
package com.stepstone.base.core.tracking.tracker

import analytics.AnalyticsEvent
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.FirebasePerformanceReporter

/**
 * Performance traces carry no events; this tracker only switches their collection.
 */
class FirebasePerformanceTracker(
    private val firebasePerformanceReporter: FirebasePerformanceReporter,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : SCTracker(sharedPreferencesRepository, "firebasePerformanceTrackingEnabled") {

    override fun report(event: AnalyticsEvent) {}

    override fun onEnabledChanged(enabled: Boolean) {
        // When disabled, this calls disablePerformanceCollection explicitly instead of simply
        // doing nothing.
        if (enabled) firebasePerformanceReporter.enablePerformanceCollection() else firebasePerformanceReporter.disablePerformanceCollection()
    }
}
