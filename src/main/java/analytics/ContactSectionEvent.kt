/*
 * Sends the Adobe action "Contact section expanded" with the listing ID as its only context data,
 * so each expansion can be traced back to its listing.
 */
package analytics

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import events.AnalyticsEvent

class ContactSectionEvent(
    application: Application,
    private val listingId: String
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val actionName = "Contact section expanded"
        val contextData = mutableMapOf("job.listingID" to listingId)
        adobeAnalyticsReporter.trackAction(actionName, contextData)
    }
}
