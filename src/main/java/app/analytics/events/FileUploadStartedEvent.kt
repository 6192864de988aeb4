/*
 * Analytics event for the start of a single file upload, reported as an action together with a
 * started flag and the file type.
 */
package app.analytics.events

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking.AnalyticsEvent

class FileUploadStartedEvent(
    application: Application,
    private val fileType: String
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val tracker = adobeAnalyticsReporter
        val actionName = "File Upload Started"
        // The started flag is always the string "1", and fileType is passed through exactly as
        // given.
        val data = mutableMapOf(
            "file.uploadstarted" to "1", "file.type" to fileType
        )
        tracker.trackAction(actionName, data)
    }
}
