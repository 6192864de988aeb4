/*
 * Analytics event that reports one fixed action when the user moves to the next step of the
 * screening questions.
 */
package app.analytics.events

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking.AnalyticsEvent

class ScreeningNextStepEvent(
    application: Application
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Screening Questions - Next Step")
    }
}
