/*
 * Sends an Adobe Analytics action when a pending application is cancelled. It combines a fixed
 * cancel flag with the listing's apply type and apply status labels.
 */
package tracking.events

import android.app.Application
import app.extensions.putIfNotNull
import app.model.Listing
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import analytics.AnalyticsEvent

internal class CancelPendingApplicationEvent(application: Application,
                                             private val listing: Listing,
                                             private val listingTrackingParamsResolver: SCListingTrackingParamsResolver) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Cancel Pending Application", buildParams())
    }

    private fun buildParams(): MutableMap<String, String> {
        val params = mutableMapOf<String, String>().apply {
            // Seeds the map with the cancel flag, which has the same effect as
            // params["pending_app_cancelevent"] = "1" and is present whatever the labels resolve
            // to.
            this += mapOf("pending_app_cancelevent" to "1")
        }
        params.putIfNotNull("job.applicationformtype", listingTrackingParamsResolver.applyTypeLabel(listing.applyType))
        // Same status-label call as the close and three-dots events, with true as the second
        // argument.
        params.putIfNotNull("job.state", listingTrackingParamsResolver.applyStatusLabel(listing.applyStatus, true))
        return params
    }
}
