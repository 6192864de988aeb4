/*
 * Reports a plain page view of the connected accounts state to Adobe Analytics, with no section
 * and no parameters. The state name is read from string resources each time track runs.
 */
package app.tracking3

import android.app.Application
import app.analytics.AnalyticsEvent
import app.resources4.R
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class ConnectedAccountsTracking(application: Application) :
    AnalyticsEvent(application) {
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageView(
            application.getString(
                R.string.sc_tracking_state_connected_accounts
            )
        )
    }
}
