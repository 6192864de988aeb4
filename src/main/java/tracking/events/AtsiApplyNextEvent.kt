/*
 * Sends an Adobe Analytics action for the Next click in the ATSi apply flow, carrying only the
 * listing's apply type label from the tracking params resolver.
 */
package tracking.events

import android.app.Application
import app.extensions.putIfNotNull
import app.model.Listing
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import analytics.AnalyticsEvent

internal class AtsiApplyNextEvent(application: Application,
                                  private val listing: Listing,
                                  private val listingTrackingParamsResolver: SCListingTrackingParamsResolver) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("ATSi Apply - Next Click", buildParams())
    }

    private fun buildParams(): MutableMap<String, String> {
        val params = mutableMapOf<String, String>()
        // This is the map's only possible entry, added through putIfNotNull, and no apply status
        // label is sent for this action.
        params.putIfNotNull("job.applicationformtype", listingTrackingParamsResolver.applyTypeLabel(listing.applyType))
        return params
    }

}
