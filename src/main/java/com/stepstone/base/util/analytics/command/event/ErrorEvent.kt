/*
 * Forwards a caught Throwable to SCCrashlyticsReporter by overriding only trackCrash, adding no
 * tracking data of its own.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter
import tracking.AnalyticsEvent

class ErrorEvent(
    application: Application,
    private val error: Throwable
) : AnalyticsEvent(application) {

    override fun trackCrash(crashlyticsReporter: SCCrashlyticsReporter) {
        crashlyticsReporter.recordException(error)
    }
}
