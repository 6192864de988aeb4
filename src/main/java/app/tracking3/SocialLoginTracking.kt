/*
 * Reports the social login page view with no section and sends the entry source as a parameter
 * when there is one.
 */
package app.tracking3

import android.app.Application
import app.analytics.AnalyticsEvent
import app.extensions.putIfNotNull
import app.resources4.R
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class SocialLoginTracking(
    application: Application,
    private val appEntrySource: String?
) : AnalyticsEvent(application) {
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageView(
            application.getString(R.string.sc_tracking_state_social_login),
            trackingParams
        )
    }

    /**
     * A new HashMap on each access; appEntrySource, which may be null, goes in only through
     * putIfNotNull.
     */
    private val trackingParams: MutableMap<String, String>
        get() {
            val params = HashMap<String, String>()

            params.putIfNotNull("app.entrysource", appEntrySource)
            return params
        }
}
