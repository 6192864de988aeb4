/*
 * Sends a "Mark As Applied" action to Adobe Analytics with fixed flags plus identifying details of
 * the listing and of the job application. The listing fields come straight from the model, and
 * only the apply type label goes through the resolver.
 */
package tracking.events

import android.app.Application
import app.extensions.putIfNotNull
import app.model.Listing
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import analytics.AnalyticsEvent

internal class MarkAsAppliedEvent(application: Application,
                                  private val listingModel: Listing,
                                  private val jobApplicationId: String?,
                                  private val listingTrackingParamsResolver: SCListingTrackingParamsResolver) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Mark As Applied", buildParams())
    }

    private fun buildParams(): MutableMap<String, String> {
        val params = mutableMapOf<String, String>()
        params["job.oafsentevent"] = "1"
        params["job.atsisentevent"] = "1"
        // Assigned directly rather than through putIfNotNull, unlike the optional fields below.
        params["job.applicationformtype"] = listingTrackingParamsResolver.applyTypeLabel(listingModel.applyType)
        // jobApplicationId is nullable in the constructor and is handed to putIfNotNull as it is.
        params.putIfNotNull("job.applicationid", jobApplicationId)
        // The listing id key is always written, as an empty string when serverId is null.
        params["job.listingID"] = listingModel.serverId.orEmpty()
        params.putIfNotNull("job.companyID", listingModel.companyId.toString())
        params.putIfNotNull("job.location", listingModel.location)
        params.putIfNotNull("job.category", listingModel.jobCategory)
        params.putIfNotNull("job.sector", listingModel.sector)
        return params
    }
}
