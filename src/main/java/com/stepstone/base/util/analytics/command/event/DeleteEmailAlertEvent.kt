/*
 * Reports deletion of an email alert to Adobe Analytics as the action "Email Agent Deleted". A
 * context data map with job.emaildeletedevent set to "1" flags the event.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import toothpick.InjectConstructor
import tracking.AnalyticsEvent

@InjectConstructor
class DeleteEmailAlertEvent(application: Application) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "Email Agent Deleted",
            mutableMapOf("job.emaildeletedevent" to "1")
        )
    }

    companion object
}
