/*
 * Reports a page view to Adobe Analytics, using the app's localized skills profile string as the
 * page name.
 */
package skills

import android.app.Application

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

import tracking.AnalyticsEvent

class SkillsTracking(application: Application) : AnalyticsEvent(application) {
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageView(
            application.getString(app.resources4.StringResourceIds.sc_tracking_state_profile_skills)
        )
    }
}
