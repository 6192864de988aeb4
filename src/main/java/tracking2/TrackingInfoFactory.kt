/*
 * Builds the tracking record for each way a listing is opened, using fixed source strings. Only
 * the zero-results variant sets recommendation fields, so its toTrackingString can be non-null.
 * Every other variant keeps the defaults and yields null.
 */
package tracking2

import app.extensions.increment

/**
 * Sources for the three personal job lists, as opposed to the result-list sources written inline
 * below.
 */
private const val APPLIED_JOBS = "mystepstone-applied-jobs"
private const val SAVED_JOBS = "mystepstone-saved-jobs"
private const val VIEWED_JOBS = "mystepstone-viewed-jobs"

/**
 * The tracking info of each way a listing is opened; callers call it as TrackingInfoFactory.createX().
 */
object TrackingInfoFactory {

    fun createAttractorInfo() = SCSearchAndListingTrackingInfo(listingSource = "resultlist_attractor")

    fun createRegionalInfo() = SCSearchAndListingTrackingInfo(listingSource = "resultlist-dynamic_regional")

    fun createResultInfo() = SCSearchAndListingTrackingInfo("resultlist-dynamic_result")

    fun createSemanticInfo() = SCSearchAndListingTrackingInfo("resultlist-dynamic_semantic")

    /**
     * The position comes from listingIndex through increment(); if that gives -1, the tracking
     * string is null.
     */
    fun createZeroResultsInfo(listingIndex: Int) = SCSearchAndListingTrackingInfo(
        listingSource = "resultlist-dynamic_recommender-zero-rl",
        recommendationPage = "ZeroSearchResults",
        recommendationPosition = listingIndex.increment()
    )

    fun createAppliedJobsInfo() = SCSearchAndListingTrackingInfo(listingSource = APPLIED_JOBS)

    fun createSavedJobsInfo() = SCSearchAndListingTrackingInfo(listingSource = SAVED_JOBS)

    fun createViewedJobsInfo() = SCSearchAndListingTrackingInfo(listingSource = VIEWED_JOBS)
}
