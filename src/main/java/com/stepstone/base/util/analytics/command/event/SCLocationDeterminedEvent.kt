/*
 * Reports the Adobe action "Determine Location" with one location counter set to "1".
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsEvent
import javax.inject.Inject

class SCLocationDeterminedEvent @Inject constructor(application: Application) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "Determine Location",
            mutableMapOf(
                "location.event" to "1"
            )
        )
    }
}
