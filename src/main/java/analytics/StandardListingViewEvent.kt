/*
 * Passes all listing data to the shared listing view event and replaces only its Adobe hook. That
 * hook always sends the base event's Adobe data as a listing view; the other services inherit the
 * base behaviour.
 */
package analytics

import android.app.Application
import app.model.Listing
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import tracking2.SearchAndListingTrackingInfo

/**
 * A listing view entered from inside the app: Adobe gets the "ListingView" action with the
 * listing's parameters; the other services are tracked by [ListingViewTrackingEvent].
 */
class StandardListingViewEvent(
    application: Application,
    adjustEventValuesProvider: AdjustEventValuesProvider,
    listingTrackingParamsResolver: SCListingTrackingParamsResolver,
    listing: Listing,
    entryPoint: SCScreenEntryPoint?,
    resultsFromSearchApiRequest: Boolean,
    searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    shouldAppendSalaryDetailsParam: Boolean,
    serialisedEventsHelper: SCSerializedEventsHelper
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
        // There is no deep-link check here, unlike DeepLinkListingViewEvent: the given reporter
        // gets every view.
        trackListingView(adobeAnalyticsReporter, getAdobeTrackData())
    }
}
