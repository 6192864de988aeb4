package app.api

import android.net.Uri
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.util.analytics.command.event.DiscoverRecommendationsEvent
import com.stepstone.base.util.analytics.command.event.RecommendationEvent
import model.ListingModel
import model.SearchTriggeringStrategy
import notification.NotificationViewEntity
import app.search.tracking.EventSource
import app.search.tracking.SearchMode
import tracking.TrackingSource
import tracking2.SearchAndListingTrackingInfo

/**
 * Analytics for listings, search and recommendations.
 */
interface ListingAnalyticsTracker {
    fun trackSaveAction()

    fun trackFilterApplied(filterType: String, filterValue: String)

    fun trackListingOpened(listingId: String)

    fun trackScrollDepth(screenName: String, percent: Int)

    fun trackRefresh()
    fun trackSearchExit()

    fun trackSearchTriggered(strategy: SearchTriggeringStrategy, source: EventSource)

    fun trackLinkTap(url: String)

    fun trackNavigation()

    fun trackSortChange(sortOption: String, sortDirection: String)

    fun trackScreenEvent(notification: NotificationViewEntity)

    fun trackSearchStarted()
    fun trackBackPress()

    fun trackAdvertClick(id: String)

    fun trackPageView()
    fun trackDismiss()

    /**
     * Ids are integers here, while other methods take string ids.
     */
    fun trackRecommenderShown(
        sourceListingId: String,
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>,
        recommenderType: RecommendationEvent.RecommenderType,
    )

    /**
     * Company id and performance are nullable.
     */
    fun trackListingPerformance(
        listingServerId: String,
        listingCountryCode: String,
        listingCategory: String,
        jobCompanyId: Long?,
        listingSector: String,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo,
        source: TrackingSource,
        listingPerformance: Double?,
    )

    /**
     * Page position and the listing ids on that page.
     */
    fun trackResultsPage(
        loadedPagePosition: Int,
        listingIds: Array<String>,
        resultListScreenType: SearchMode,
    )

    fun trackSearchResult(
        listingServerId: String,
        trackingInfo: SearchAndListingTrackingInfo,
        source: TrackingSource,
    )

    fun trackQueryEntered(query: String)
    fun trackSourceSelected(source: String)

    fun trackListingEntry(
        listing: ListingModel,
        trackingInfo: SearchAndListingTrackingInfo,
        screenEntryPoint: SCScreenEntryPoint,
    )

    fun trackCategorySelected(category: String)

    fun trackToggle(enabled: Boolean)

    fun trackDeepLink(uri: Uri)

    /**
     * Page name is given as a string.
     */
    fun trackSimilarListingsShown(
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>,
        recommenderType: DiscoverRecommendationsEvent.RecommenderType,
        currentPage: String,
    )
}
