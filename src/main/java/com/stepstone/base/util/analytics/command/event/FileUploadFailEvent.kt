/*
 * Reports the Adobe action "File Upload Fail" with a failure counter and the caller's file type.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsEvent

class FileUploadFailEvent(
    application: Application,
    private val fileType: String
) : AnalyticsEvent(application) {

    /**
     * Builds a new two-entry map on each call; fileType goes in as given, e.g. "docx" gives
     * file.uploadfail=1 and file.type=docx.
     */
    private fun buildUploadFailParams(): Map<String, String> = mapOf(
        "file.uploadfail" to "1",
        "file.type" to fileType
    )

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("File Upload Fail", buildUploadFailParams().toMutableMap())
    }
}
