/*
 * Reports a failed one-click-apply entry as a single Adobe action with a fixed name and no extra
 * data.
 */
package oneclick.tracking

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsEvent
import java.util.LinkedHashMap

class OcaEntryFailedTracking(
    application: Application,
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // A new, empty map is passed on each call.
        adobeAnalyticsReporter.trackAction("One Click Apply Entry Failed", LinkedHashMap<String, String>())
    }
}
