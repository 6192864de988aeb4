/*
 * Reports the fixed Adobe action "CompleteProfile ContinueClick" with one counter key set to "1".
 * Only the Adobe hook of the base event is overridden here.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsEvent

class CompleteProfileContinueClickEvent(application: Application) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "CompleteProfile ContinueClick",
            mutableMapOf(
                "completeprofile.continueclick" to "1"
            )
        )
    }
}
