/*
 * Analytics event that overrides only trackCrash. When the event is dispatched there, its fixed
 * message is appended to the crash reporter's log.
 */
package logging

import analytics.AnalyticsEvent
import android.app.Application
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter

/**
 * A line for the crash reports: it goes to Crashlytics only, so that the log before a crash shows
 * how the user got there.
 */
class LogMessage(application: Application, private val message: String) : AnalyticsEvent(application) {

    override fun trackCrash(crashlyticsReporter: SCCrashlyticsReporter) {
        crashlyticsReporter.log(message)
    }
}
