/*
 * Reports the magic link login page view in the login section and sends an empty parameter map.
 * The state and section names are read from string resources on each track call.
 */
package app.tracking3

import android.app.Application
import app.analytics.AnalyticsEvent
import app.resources4.R
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

/**
 * For Magic Link Login
 */
class LoginMagicLinkTracking(application: Application) :
    AnalyticsEvent(application) {
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageViewInSection(
            stateName,
            sectionName,
            trackingParams
        )
    }

    private val stateName: String
        get() = application.getString(R.string.sc_tracking_state_login_magic_link)

    private val sectionName: String
        get() = application.getString(R.string.sc_tracking_parameter_value_section_login)

    /**
     * Returns a new, empty LinkedHashMap on each access, and nothing ever adds to it.
     */
    private val trackingParams
        get() = LinkedHashMap<String, String>()
}
