/*
 * Reports deletion of a push alert to Adobe Analytics as the action "Push Alert Deleted". A
 * context data map with job.pushdeletedevent set to "1" flags the event.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking.AnalyticsEvent
import javax.inject.Inject

class DeletePushAlertEvent @Inject constructor(application: Application) :
    AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "Push Alert Deleted",
            mutableMapOf("job.pushdeletedevent" to "1")
        )
    }

    companion object
}
