/*
 * Forwards UI and search analytics calls to a shared tracker: each method asks the event factory
 * for one event built from its arguments and hands it straight to trackerManager.track. The class
 * keeps no state beyond its two injected collaborators, so calls need no order, and each one
 * produces exactly one tracked event. In several methods, the kind of event built differs from
 * what the method name suggests; the factory call in each body decides what is recorded.
 */
package com.stepstone.base.data.service

import android.net.Uri
import app.api.ListingAnalyticsTracker
import app.model.FilterChangeType
import app.model.Listing
import notification.NotificationTransferObject
import app.search.tracking.EventSource
import app.search.tracking.SCSearchEventTrackingInfo
import app.search.tracking.SearchMode
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.DiscoverRecommendationsEvent
import com.stepstone.base.util.analytics.command.event.RecommendationEvent
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import tracking2.SearchAndListingTrackingInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCEventTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCEventFactory
) : ListingAnalyticsTracker {

    override fun trackPageView() {
        // Records a generic track event named "No listing recommendations displayed", with no
        // attributes.
        val trackEvent = eventFactory.createTrackEvent("No listing recommendations displayed")
        trackerManager.track(trackEvent)
    }

    override fun trackListingClick(reloadType: FilterChangeType, searchEventTrackingInfo: SCSearchEventTrackingInfo) {
        // The when is an expression with no else branch, so it must cover every FilterChangeType
        // value to compile; SAME_FILTERS records a search-results event and FILTERS_CHANGED
        // records a search tracking event, both built from the same info.
        val searchListingClickEvent = when (reloadType) {
            FilterChangeType.SAME_FILTERS -> {
                eventFactory.createSearchResultsEvent(searchEventTrackingInfo = searchEventTrackingInfo)
            }

            FilterChangeType.FILTERS_CHANGED -> {
                eventFactory.createSearchEventTrackingEvent(searchEventTrackingInfo = searchEventTrackingInfo)
            }
        }

        trackerManager.track(searchListingClickEvent)
    }

    override fun trackLinkTap(fileType: String) {
        // Records which file type was opened through a link.
        val urlOpenedEvent = eventFactory.createFileTypeEvent(fileType)
        trackerManager.track(urlOpenedEvent)
    }

    override fun trackSortChange(failureType: String, recommenderType: String) {
        // Records a recommender error event that carries both the failure type and the recommender
        // type.
        val sortChangedEvent = eventFactory.createRecommenderErrorEvent(failureType, recommenderType)
        trackerManager.track(sortChangedEvent)
    }

    override fun trackScreenEvent(notificationTransferObject: NotificationTransferObject) {
        // Records the opening of an alert, built from the transferred notification data.
        val pushNotificationViewedEvent = eventFactory.createOpenAlertEvent(notificationTransferObject)
        trackerManager.track(pushNotificationViewedEvent)
    }

    override fun trackBackPress() {
        // Records a plain event named "Complete Pending Application click".
        val trackEvent = eventFactory.createTrackEvent("Complete Pending Application click")
        trackerManager.track(trackEvent)
    }

    override fun trackRefresh() {
        // Records a feedback event that takes no arguments.
        val feedbackShownEvent = eventFactory.createFeedbackEvent()
        trackerManager.track(feedbackShownEvent)
    }

    override fun trackQueryEntered(fileType: String) {
        // Records a file download event for the given file type.
        val fileDownloadedEvent = eventFactory.createFileDownloadEvent(fileType)
        trackerManager.track(fileDownloadedEvent)
    }

    override fun trackNavigation() {
        // Records a plain event named "Attractor See More Clicked".
        val trackEvent = eventFactory.createTrackEvent("Attractor See More Clicked")
        trackerManager.track(trackEvent)
    }

    override fun trackDismiss() {
        // Records an alert-saved event that takes no arguments.
        val alertSavedEvent = eventFactory.createAlertSavedEvent()
        trackerManager.track(alertSavedEvent)
    }

    override fun trackSimilarListingsShown(
        sourceListingId: String,
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>,
        recommenderType: RecommendationEvent.RecommenderScreen
    ) {
        // numberOfResults comes from the ids actually received, not from the request: asking for
        // 10 and receiving the ids [4, 9, 12] reports 10 requested and 3 results.
        val recommendedListingsEvent = eventFactory.createRecommendedListingsEvent(
            sourceListingId = sourceListingId,
            numberOfResults = similarListingIds.size,
            numberOfResultsRequested = numberOfResultsRequested,
            similarListingIds = similarListingIds,
            recommenderType = recommenderType
        )
        trackerManager.track(recommendedListingsEvent)
    }

    override fun trackListingPerformance(
        listingServerId: String,
        listingCountryCode: String?,
        listingCategory: String?,
        jobCompanyId: Long?,
        listingSector: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        source: EventSource,
        listingPerformance: Double?
    ) {
        // Builds a job-saved event; every nullable argument is passed through unchanged, leaving
        // its handling to the factory.
        val jobSavedEvent = eventFactory.createJobSavedEvent(
            listingServerId = listingServerId,
            listingCountryCode = listingCountryCode,
            listingCategory = listingCategory,
            jobCompanyId = jobCompanyId,
            listingSector = listingSector,
            searchAndListingTrackingInfo = searchAndListingTrackingInfo,
            source = source,
            listingPerformance = listingPerformance
        )
        trackerManager.track(jobSavedEvent)
    }

    override fun trackResultsPage(
        loadedPagePosition: Int,
        listingIds: Array<String>,
        resultListScreenType: SearchMode
    ) {
        // Records the loaded page position together with the listing ids on that page and the
        // result screen mode.
        val resultsPageLoadedEvent = eventFactory.createListingsLoadedEvent(
            loadedPagePosition = loadedPagePosition,
            listingIds = listingIds,
            resultListScreenType = resultListScreenType
        )
        trackerManager.track(resultsPageLoadedEvent)
    }

    override fun trackSearchResult(
        listingServerId: String,
        listing: SearchAndListingTrackingInfo?,
        source: EventSource
    ) {
        // The nullable listing info is passed as the factory's searchAndListingTrackingInfo
        // argument.
        val applyEvent = eventFactory.createApplyEvent(
            listingServerId = listingServerId,
            searchAndListingTrackingInfo = listing,
            source = source
        )

        trackerManager.track(applyEvent)
    }

    override fun trackSourceSelected(failureType: String) {
        // Records a failure event for the given type.
        val failureEvent = eventFactory.createFailureEvent(failureType)
        trackerManager.track(failureEvent)
    }

    override fun trackCategorySelected(attractorType: String) {
        // Attaches the type under the key "attractor.type"; trackAdvertClick uses the same key
        // with the event name "Attractor Displayed", so the two events differ only in name.
        val attractorClicked = mutableMapOf(
            "attractor.type" to attractorType
        )
        val trackEvent = eventFactory.createTrackEvent("Attractor Clicked", attractorClicked)
        trackerManager.track(trackEvent)
    }

    override fun trackListingEntry(
        listing: Listing,
        mainListing: SearchAndListingTrackingInfo?,
        screenEntryPoint: SCScreenEntryPoint?
    ) {
        // Records an apply-online click built from the listing, the optional main tracking info
        // and the optional entry point.
        val applyOnlineClickEvent = eventFactory.createApplyOnlineClickedEvent(
            listing = listing,
            searchAndListingTrackingInfo = mainListing,
            entryPoint = screenEntryPoint,
        )
        trackerManager.track(applyOnlineClickEvent)
    }

    override fun trackAdvertClick(attractorType: String) {
        val attractorDisplayed = mutableMapOf(
            "attractor.type" to attractorType
        )
        val trackEvent = eventFactory.createTrackEvent("Attractor Displayed", attractorDisplayed)
        trackerManager.track(trackEvent)
    }

    override fun trackToggle(enabled: Boolean) {
        // Records a result event carrying the toggle state.
        val alertViewedEvent = eventFactory.createResultEvent(enabled)
        trackerManager.track(alertViewedEvent)
    }

    override fun trackDeepLink(data: Uri) {
        // Records the launch of a deep link with its full Uri.
        val deepLinkViewedEvent = eventFactory.createDeepLinkLaunchEvent(data)
        trackerManager.track(deepLinkViewedEvent)
    }

    override fun trackRecommenderShown(
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>,
        recommenderType: DiscoverRecommendationsEvent.RecommenderSource,
        currentPage: String?
    ) {
        // As in trackSimilarListingsShown, numberOfResults is the length of similarListingIds;
        // currentPage may be null.
        val similarListingsEvent = eventFactory.createSimilarListingsEvent(
            numberOfResultsRequested = numberOfResultsRequested,
            numberOfResults = similarListingIds.size,
            similarListingIds = similarListingIds,
            recommenderType = recommenderType,
            currentPage = currentPage
        )
        trackerManager.track(similarListingsEvent)
    }

    override fun trackSearchStarted() {
        // Records a notification event that takes no arguments.
        val notificationEvent = eventFactory.createNotificationEvent()
        trackerManager.track(notificationEvent)
    }

    override fun trackFilterApplied(logoutType: String, code: String?) {
        // The code argument goes into the event as the user journey point.
        val logoutEvent = eventFactory.createLogoutEvent(logoutType = logoutType, userJourneyPoint = code)
        trackerManager.track(logoutEvent)
    }

    override fun trackListingOpened(hintTypeValue: String) {
        // Records a hint event for the given hint type value.
        val hintEvent = eventFactory.createHintEvent(hintTypeValue)
        trackerManager.track(hintEvent)
    }

    override fun trackScrollDepth(listingServerId: String, value: Int) {
        // Records a listing click with the listing id and the integer value.
        val listingClickedEvent = eventFactory.createListingClickedEvent(listingServerId, value)
        trackerManager.track(listingClickedEvent)
    }

    override fun trackSearchExit() {
        // Records a simple event that takes no arguments.
        val sortPopupClosedEvent = eventFactory.createSimpleEvent()
        trackerManager.track(sortPopupClosedEvent)
    }

    override fun trackSaveAction() {
        // Records a login event that takes no arguments.
        val saveTappedEvent = eventFactory.createLoginEvent()
        trackerManager.track(saveTappedEvent)
    }
}
