/*
 * Analytics event that reports one fixed action when a files upload begins; unlike the per-file
 * event, it carries no file type.
 */
package app.analytics.events

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking.AnalyticsEvent

class FilesUploadStartedEvent(
    application: Application
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Files Upload Started")
    }
}
