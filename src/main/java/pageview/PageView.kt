package pageview

import android.app.Application
import app.resources4.StringResourceIds
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking.AnalyticsEvent

/**
 * Page view of the discover tab, with the source the app was entered from and whether the tab
 * badge was shown.
 */
class PageView(
    application: Application,
    private val appEntranceSource: String?,
    private val isBadgeVisible: Boolean
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackData = mutableMapOf("discover.badge" to isBadgeVisible.toString())
        appEntranceSource?.let { trackData["app.entrance"] = it }
        adobeAnalyticsReporter.trackPageView(application.getString(StringResourceIds.sc_tracking_state_discover), trackData)
    }
}
