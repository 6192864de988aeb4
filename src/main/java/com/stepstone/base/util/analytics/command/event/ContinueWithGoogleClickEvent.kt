/*
 * Reports the fixed Adobe action "Continue with Google Click" through the reporter's name-only
 * overload, so no parameter map is sent.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsEvent

class ContinueWithGoogleClickEvent(application: Application) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Continue with Google Click")
    }
}
