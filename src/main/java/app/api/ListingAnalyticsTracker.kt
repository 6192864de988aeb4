/*
 * Declares tracking calls for listings, search and recommendations; every method returns Unit, so
 * callers get no result or error back. Most calls take a few strings, ids or flags. The listing,
 * search result and performance calls take the richer tracking models and an EventSource, with
 * many arguments nullable so callers pass what they have.
 */
package app.api

import android.net.Uri
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.util.analytics.command.event.DiscoverRecommendationsEvent
import com.stepstone.base.util.analytics.command.event.RecommendationEvent
import app.model.FilterChangeType
import app.model.Listing
import notification.NotificationTransferObject
import app.search.tracking.EventSource
import app.search.tracking.SCSearchEventTrackingInfo
import app.search.tracking.SearchMode
import tracking2.SearchAndListingTrackingInfo

interface ListingAnalyticsTracker {
    fun trackSaveAction()

    fun trackFilterApplied(logoutType: String, code: String?)

    fun trackListingOpened(hintTypeValue: String)

    fun trackScrollDepth(listingServerId: String, value: Int)

    fun trackRefresh()
    fun trackSearchExit()

    fun trackListingClick(reloadType: FilterChangeType, searchEventTrackingInfo: SCSearchEventTrackingInfo)

    fun trackLinkTap(fileType: String)

    fun trackNavigation()

    fun trackSortChange(failureType: String, recommenderType: String)

    fun trackScreenEvent(notificationTransferObject: NotificationTransferObject)

    fun trackSearchStarted()
    fun trackBackPress()

    fun trackAdvertClick(attractorType: String)

    fun trackPageView()
    fun trackDismiss()

    /**
     * similarListingIds are Ints, unlike the String ids of trackResultsPage;
     * numberOfResultsRequested is passed apart from the array, so it can differ from the array's
     * size.
     */
    fun trackSimilarListingsShown(
        sourceListingId: String,
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>,
        recommenderType: RecommendationEvent.RecommenderScreen,
    )

    /**
     * Only listingServerId and source are required; every other argument is nullable.
     */
    fun trackListingPerformance(
        listingServerId: String,
        listingCountryCode: String?,
        listingCategory: String?,
        jobCompanyId: Long?,
        listingSector: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        source: EventSource,
        listingPerformance: Double?,
    )

    fun trackResultsPage(
        loadedPagePosition: Int,
        listingIds: Array<String>,
        resultListScreenType: SearchMode,
    )

    fun trackSearchResult(
        listingServerId: String,
        listing: SearchAndListingTrackingInfo?,
        source: EventSource,
    )

    fun trackQueryEntered(fileType: String)
    fun trackSourceSelected(failureType: String)

    /**
     * Takes the whole Listing rather than an id; both other arguments may be null.
     */
    fun trackListingEntry(
        listing: Listing,
        mainListing: SearchAndListingTrackingInfo?,
        screenEntryPoint: SCScreenEntryPoint?,
    )

    fun trackCategorySelected(attractorType: String)

    fun trackToggle(enabled: Boolean)

    fun trackDeepLink(data: Uri)

    /**
     * Uses DiscoverRecommendationsEvent.RecommenderSource, not the RecommenderScreen of
     * trackSimilarListingsShown, and currentPage may be null.
     */
    fun trackRecommenderShown(
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>,
        recommenderType: DiscoverRecommendationsEvent.RecommenderSource,
        currentPage: String?,
    )
}
