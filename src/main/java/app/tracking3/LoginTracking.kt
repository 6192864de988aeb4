/*
 * Reports the login page view in the login section and flags a prefilled form with a parameter.
 */
package app.tracking3

import android.app.Application
import app.analytics.AnalyticsEvent
import app.resources4.R
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class LoginTracking(
    application: Application,
    private val prefilled: Boolean
) : AnalyticsEvent(application) {
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageViewInSection(
            application.getString(R.string.sc_tracking_state_login),
            application.getString(R.string.sc_tracking_parameter_value_section_login),
            trackingParams
        )
    }

    private val trackingParams: MutableMap<String, String>
        get() {
            val params = mutableMapOf<String, String>()
            // Only true adds the key: prefilled=true gives {login.prefilled=1}, while false gives
            // an empty map and no "0" is ever sent.
            if (prefilled) params["login.prefilled"] = "1"
            return params
        }
}
