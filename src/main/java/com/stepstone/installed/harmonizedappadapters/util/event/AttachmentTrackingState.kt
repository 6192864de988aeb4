/*
 * Reports the attachment store's stateName to Adobe as a page view, not an action, with no extra
 * data. The name is read when track runs, not when the object is built.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import attachment.AttachmentTrackingStore
import analytics.AnalyticsEvent
import javax.inject.Inject

internal class AttachmentTrackingState @Inject constructor(
    application: Application,
    private val attachmentState: AttachmentTrackingStore
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageView(attachmentState.stateName)
    }
}
