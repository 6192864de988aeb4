/*
 * Holds one EventReporter built from a ReportingConfig and forwards listing, search and
 * view-session reports to it, returning the UUID the reporter assigns to each event. initialize
 * must run first, because every report goes through requireReporter, which throws
 * IllegalStateException while the reporter is null. Calling initialize again replaces the
 * reporter, so later reports go to the new one. Every argument, including the parent EventType, is
 * passed through unchanged.
 */
package com.stepstone.base.core.tracking.wrapper

import ssa.EventType
import ssa.ReportingConfig
import ssa.SearchEventType
import java.util.UUID
import javax.inject.Singleton
import reporting.EventReporter

@Singleton
class SCSSAApiWrapper {

    /**
     * Null until initialize runs, and initialize is the only place that writes it.
     */
    private var reporter: EventReporter? = null

    /**
     * Shared guard for every report method: a missing initialize surfaces as IllegalStateException
     * with a clear message rather than as a null dereference.
     */
    private fun requireReporter(): EventReporter = reporter
        ?: throw IllegalStateException("Event reporter was not initialized!")

    fun initialize(reporterConfiguration: ReportingConfig) {
        reporter = EventReporter.create(reporterConfiguration)
    }

    fun reportListingView(parent: EventType, listingId: String): UUID =
        requireReporter().trackListingView(parent, listingId)

    fun reportListingFavorite(parent: EventType, listingId: String): UUID =
        requireReporter().trackListingFavorite(parent, listingId)

    fun reportListingContact(parent: EventType, listingId: String): UUID =
        requireReporter().trackListingContact(parent, listingId)

    fun reportListingShare(parent: EventType, listingId: String): UUID =
        requireReporter().trackListingShare(parent, listingId)

    fun reportListingDetails(parent: EventType, listingId: String): UUID =
        requireReporter().trackListingDetails(parent, listingId)

    /**
     * Both positions are forwarded exactly as given, with no range check here.
     */
    fun reportListingImpression(
        parentType: EventType,
        listingId: String,
        positionOnResultList: Int,
        positionOnPage: Int
    ): UUID = requireReporter().trackListingImpression(parentType, listingId, positionOnResultList, positionOnPage)

    /**
     * sourceListingId may be null and similarListings may contain null entries; both are forwarded
     * as they are.
     */
    fun reportSimilarListings(
        parentType: EventType,
        sourceListingId: String?,
        requestor: String,
        mode: String,
        numberOfTotalResults: Int,
        numberOfTotalResultsRequested: Int,
        similarListings: Array<Int?>
    ): UUID = requireReporter().trackSimilarListings(
        parentType,
        sourceListingId,
        requestor,
        mode,
        numberOfTotalResults,
        numberOfTotalResultsRequested,
        similarListings
    )

    /**
     * Takes the same arguments as reportSearchResults and differs only in the reporter method it
     * calls; radius and numberOfTotalResults may be null.
     */
    fun reportSearch(
        parent: EventType,
        what: String,
        where: String,
        radius: Int?,
        numberOfTotalResults: Long?,
        listingIds: Array<String>,
        params: Map<String, String>
    ): UUID = requireReporter().trackSearch(parent, what, where, radius, numberOfTotalResults, listingIds, params)

    fun reportSearchResults(
        parent: EventType,
        what: String,
        where: String,
        radius: Int?,
        numberOfTotalResults: Long?,
        listingIds: Array<String>,
        params: Map<String, String>
    ): UUID = requireReporter().trackSearchResults(parent, what, where, radius, numberOfTotalResults, listingIds, params)

    fun reportViewSession(
        parent: EventType,
        viewType: SearchEventType,
        listingIds: Array<String>
    ): UUID = requireReporter().trackViewSession(parent, viewType, listingIds)
}
