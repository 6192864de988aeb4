/*
 * Passes all listing data to the shared listing view event and replaces only its Adobe hook; the
 * other services inherit that event's behaviour. The intent data string and the deep-link handler
 * are kept for that one hook.
 */
package analytics

import android.app.Application
import app.model.Listing
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import tracking2.SearchAndListingTrackingInfo

/**
 * A listing view opened from a deep link: a link the deep-link handler knows is reported with its
 * tracking code (and job agent id); any other is reported as a standard listing view.
 */
class DeepLinkListingViewEvent(
    application: Application,
    adjustEventValuesProvider: AdjustEventValuesProvider,
    listingTrackingParamsResolver: SCListingTrackingParamsResolver,
    listing: Listing,
    entryPoint: SCScreenEntryPoint?,
    resultsFromSearchApiRequest: Boolean,
    searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    shouldAppendSalaryDetailsParam: Boolean,
    serialisedEventsHelper: SCSerializedEventsHelper,
    private val intentDataString: String?,
    private val listingDeepLinkTrackingHandler: SCListingDeepLinkTrackingHandler
) : ListingViewTrackingEvent(
    application,
    adjustEventValuesProvider,
    listingTrackingParamsResolver,
    listing,
    entryPoint,
    resultsFromSearchApiRequest,
    searchAndListingTrackingInfo,
    shouldAppendSalaryDetailsParam,
    serialisedEventsHelper
) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The track data is built once before the branch, so both paths send the same listing
        // data.
        val trackData = getAdobeTrackData()
        // The handler decides from the entry point and the raw intent data. When it takes the
        // link, it sends the data itself and the given reporter gets nothing.
        if (listingDeepLinkTrackingHandler.shouldTrackDeepLink(getEntryPoint(), intentDataString)) {
            listingDeepLinkTrackingHandler.trackDeepLink(trackData, getEntryPoint(), intentDataString)
        } else {
            trackListingView(adobeAnalyticsReporter, trackData)
        }
    }
}
