/*
 * Reports the Adobe action "File Upload Completed" with a completion counter and the caller's file
 * type.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsEvent

class FileUploadCompletedEvent(
    application: Application,
    private val fileType: String
) : AnalyticsEvent(application) {

    /**
     * Builds a new two-entry map on each call; fileType goes in as given, e.g. "pdf" gives
     * file.uploadcompleted=1 and file.type=pdf.
     */
    private fun buildUploadCompletedParams(): Map<String, String> = mapOf(
        "file.uploadcompleted" to "1",
        "file.type" to fileType
    )

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("File Upload Completed", buildUploadCompletedParams().toMutableMap())
    }
}
