/*
 * Sends a "Native Apply - Send Clicked" action to Adobe Analytics whose only parameter is a fixed
 * click flag, so it needs no listing data.
 */
package tracking.events

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsEvent

internal class NativeApplySendClickedEvent(application: Application) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Native Apply - Send Clicked", buildParams())
    }

    private fun buildParams(): MutableMap<String, String> {
        return mutableMapOf("job.sendapplicationclickevent" to "1")
    }

}
