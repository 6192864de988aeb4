/*
 * Sends an Adobe Analytics action when the apply three-dots control is clicked. Its parameters are
 * the listing's apply type label and apply status label from the tracking params resolver. They
 * are built the same way as in ApplyBottomSheetCloseEvent, with true as the status label's second
 * argument.
 */
package tracking.events

import android.app.Application
import app.extensions.putIfNotNull
import app.model.Listing
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import analytics.AnalyticsEvent

internal class ApplyThreeDotsEvent(application: Application,
                                   private val listing: Listing,
                                   private val listingTrackingParamsResolver: SCListingTrackingParamsResolver) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Apply 3 dots Click", buildParams())
    }

    private fun buildParams(): MutableMap<String, String> {
        val params = mutableMapOf<String, String>()
        // A new map is built on every track call, so no state carries over between reports.
        params.putIfNotNull("job.applicationformtype", listingTrackingParamsResolver.applyTypeLabel(listing.applyType))
        params.putIfNotNull("job.state", listingTrackingParamsResolver.applyStatusLabel(listing.applyStatus, true))
        return params
    }

}
