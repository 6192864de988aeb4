/*
 * Reports the native registration page view with an empty parameter map and no section.
 */
package app.tracking3

import android.app.Application
import app.analytics.AnalyticsEvent
import app.resources4.R
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class NativeRegistrationTracking(application: Application) :
    AnalyticsEvent(application) {
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageView(
            stateLabel,
            HashMap()
        )
    }

    /**
     * Lazy, so the string resource is looked up once and reused on later track calls.
     */
    private val stateLabel: String by lazy { this.application.getString(R.string.sc_tracking_state_native_registration) }
}
