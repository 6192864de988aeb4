/*
 * Sends an Adobe action named by the attachment tracker's eventName. The data is a new mutable
 * copy of the given map, so the reporter never shares the constructor's map.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import attachment.AttachmentEventTracker
import analytics.AnalyticsEvent
import javax.inject.Inject

class AttachmentTrackingCommand @Inject constructor(
    application: Application,
    private val attachmentEvent: AttachmentEventTracker,
    private val trackData: Map<String, String>
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(attachmentEvent.eventName, trackData.toMutableMap())
    }
}
