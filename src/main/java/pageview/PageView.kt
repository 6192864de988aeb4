/*
 * One event class for two tabs. The private constructor takes the tab's state string, and each
 * public constructor fixes it, with the badge flag only for discover.
 */
package pageview

import android.app.Application
import androidx.annotation.StringRes
import app.resources4.StringResourceIds
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking.AnalyticsEvent

/**
 * Page view of a tab with the source the app was entered from: the discover tab (which also tells
 * whether the tab badge was shown) or the profile tab.
 */
class PageView private constructor(
    application: Application,
    private val appEntranceSource: String?,
    private val isBadgeVisible: Boolean?,
    @StringRes private val state: Int
) : AnalyticsEvent(application) {

    /** The discover tab's page view. */
    constructor(application: Application, appEntranceSource: String?, isBadgeVisible: Boolean) :
        this(application, appEntranceSource, isBadgeVisible, StringResourceIds.sc_tracking_state_discover)

    /** The profile tab's page view. */
    constructor(application: Application, appEntranceSource: String?) :
        this(application, appEntranceSource, null, StringResourceIds.sc_tracking_state_profile)

    /**
     * Only present values become entries, sent as strings. Example: discover with badge false and
     * no entrance sends {"discover.badge": "false"}. Profile with entrance "push" sends only
     * {"app.entrance": "push"}.
     */
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackData = mutableMapOf<String, String>()
        isBadgeVisible?.let { trackData["discover.badge"] = it.toString() }
        appEntranceSource?.let { trackData["app.entrance"] = it }
        adobeAnalyticsReporter.trackPageView(application.getString(state), trackData)
    }
}
