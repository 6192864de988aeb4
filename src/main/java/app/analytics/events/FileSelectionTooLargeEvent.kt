/*
 * Analytics event that reports one fixed action, with no extra data, when a file selection is too
 * large.
 */
package app.analytics.events

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking.AnalyticsEvent

class FileSelectionTooLargeEvent(
    application: Application
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("FileMgr Selection Too Large")
    }
}
