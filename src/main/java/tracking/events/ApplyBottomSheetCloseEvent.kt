/*
 * Sends an Adobe Analytics action when the apply bottom sheet is closed. The listing is described
 * by its apply type label and apply status label, both resolved by the tracking params resolver.
 * Both values are added through putIfNotNull rather than by plain assignment.
 */
package tracking.events

import android.app.Application
import app.extensions.putIfNotNull
import app.model.Listing
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import analytics.AnalyticsEvent

internal class ApplyBottomSheetCloseEvent(application: Application,
                                          private val listing: Listing,
                                          private val listingTrackingParamsResolver: SCListingTrackingParamsResolver) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Apply Bottom Sheet Close", buildParams())
    }

    private fun buildParams(): MutableMap<String, String> {
        val params = mutableMapOf<String, String>()
        params.putIfNotNull("job.applicationformtype", listingTrackingParamsResolver.applyTypeLabel(listing.applyType))
        // Passes true as the second argument, unlike ApplyBottomSheetViewEvent, which uses the
        // one-argument form.
        params.putIfNotNull("job.state", listingTrackingParamsResolver.applyStatusLabel(listing.applyStatus, true))
        return params
    }

}
