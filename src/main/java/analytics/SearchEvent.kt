/*
 * Reports only to Adobe, as a fixed action with one flag and no search details.
 */
package analytics

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

/**
 * A new search started from the listing screen.
 */
class SearchEvent(application: Application) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Listing Search", mutableMapOf("listing.search" to "1"))
    }
}
