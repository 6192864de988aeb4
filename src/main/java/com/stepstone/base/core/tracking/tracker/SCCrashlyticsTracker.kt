/*
 * Sends crash-related output to SCCrashlyticsReporter through the SCTracker base. Events go
 * through trackCrash, log lines and errors through the log and trackError overrides, and the
 * enabled switch controls crash reporting.
 */
package com.stepstone.base.core.tracking.tracker

import analytics.AnalyticsEvent
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter

/**
 * Crash reports: events that carry an error, the log lines leading up to a crash and non-fatal
 * errors.
 */
class SCCrashlyticsTracker(
    private val crashlyticsReporter: SCCrashlyticsReporter,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : SCTracker(sharedPreferencesRepository, "crashlyticsTrackingEnabled") {

    override fun report(event: AnalyticsEvent) = event.trackCrash(crashlyticsReporter)

    override fun onEnabledChanged(enabled: Boolean) {
        if (enabled) crashlyticsReporter.enableCrashReporting() else crashlyticsReporter.disableCrashReporting()
    }

    override fun log(message: String) {
        // While the tracker is disabled, messages here and errors in trackError are dropped rather
        // than held back for later.
        if (isEnabled) crashlyticsReporter.log(message)
    }

    override fun trackError(error: Throwable) {
        if (isEnabled) crashlyticsReporter.recordException(error)
    }
}
