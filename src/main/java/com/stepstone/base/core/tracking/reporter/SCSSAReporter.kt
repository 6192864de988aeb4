/*
 * Passes each call straight to SCSSAApiWrapper, sometimes under a different wrapper method name.
 * initialize combines the two metadata singletons into a ReportingConfig for the wrapper. Apart
 * from sendEvent, which copies its id array, every method hands its arguments over unchanged and
 * in the same order.
 */
package com.stepstone.base.core.tracking.reporter

import com.stepstone.base.core.tracking.metadata.SCSSAEnvMetadata
import com.stepstone.base.core.tracking.metadata.SCSSAReporterMetadata
import com.stepstone.base.core.tracking.wrapper.SCSSAApiWrapper
import ssa.EventType
import ssa.ReportingConfig
import ssa.SearchEventType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sends the search and listing events of the app to SSA through its wrapper. Each event names the
 * kind of event it follows (its parent type).
 */
@Singleton
class SCSSAReporter @Inject constructor(
    private val ssaApiWrapper: SCSSAApiWrapper,
    private val envMetadata: SCSSAEnvMetadata,
    private val reporterMetadata: SCSSAReporterMetadata
) {

    /**
     * Must run before the first event: the wrapper rejects events until it has its configuration.
     */
    fun initialize() {
        // Calling this again builds a new config from the same two metadata instances and passes
        // it to the wrapper again.
        ssaApiWrapper.initialize(ReportingConfig(envMetadata, reporterMetadata))
    }

    fun reportListingView(eventType: EventType, listingId: String) {
        ssaApiWrapper.reportListingView(eventType, listingId)
    }

    fun reportListingFavorite(eventType: EventType, listingId: String) {
        ssaApiWrapper.reportListingFavorite(eventType, listingId)
    }

    fun reportListingShare(eventType: EventType, listingId: String) {
        ssaApiWrapper.reportListingShare(eventType, listingId)
    }

    /**
     * The user opened the apply form of the listing.
     */
    fun trackApplyStarted(eventType: EventType, listingId: String) {
        // This goes out through the wrapper's listing details call, so on the wrapper side an
        // apply start appears under that name.
        ssaApiWrapper.reportListingDetails(eventType, listingId)
    }

    /**
     * The application reached the employer.
     */
    fun trackApplySent(eventType: EventType, listingId: String) {
        ssaApiWrapper.reportListingContact(eventType, listingId)
    }

    /**
     * clickedPosition and loadedPosition are both Int and are sent in this order. Swapping them at
     * a call site still compiles but reports the positions the wrong way round.
     */
    fun sendEventWithPositions(eventType: EventType, listingId: String, clickedPosition: Int, loadedPosition: Int) {
        ssaApiWrapper.reportListingImpression(eventType, listingId, clickedPosition, loadedPosition)
    }

    /**
     * Recommendations shown for a listing (or for none), with the page that asked for them.
     */
    fun sendEvent(
        eventType: EventType,
        listingServerId: String?,
        currentPage: String,
        currentPageSource: String,
        numberOfResults: Int,
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>
    ) {
        // listingServerId may be null and is passed on as null. The spread builds a new
        // Array<Int?> with the same elements, so [12, 40] becomes a separate [12, 40] and the
        // wrapper never receives the caller's array; an empty input gives an empty array.
        ssaApiWrapper.reportSimilarListings(
            eventType,
            listingServerId,
            currentPage,
            currentPageSource,
            numberOfResults,
            numberOfResultsRequested,
            arrayOf<Int?>(*similarListingIds)
        )
    }

    /**
     * Unlike sendEvent, this hands the listing id array over as is, without copying it.
     */
    fun sendEventWithListingIds(eventType: EventType, searchEventType: SearchEventType, listingIds: Array<String>) {
        ssaApiWrapper.reportViewSession(eventType, searchEventType, listingIds)
    }
}
