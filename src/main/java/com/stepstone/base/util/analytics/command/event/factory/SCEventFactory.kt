/*
 * Builds analytics event objects. Each create method constructs exactly one event class, passing
 * the injected Application first and then forwarding its own parameters, so callers never handle
 * the Application themselves. The factory keeps no mutable state. Its only other dependency, the
 * login flow navigator, is read only when a login event is built. Every call returns a new event
 * instance, and sending that event is left to the caller.
 */
package com.stepstone.base.util.analytics.command.event.factory

import android.app.Application
import android.net.Uri
import app.api.LoginFlowNavigator
import app.model.Listing
import app.search.tracking.EventSource
import app.search.tracking.SCSearchEventTrackingInfo
import app.search.tracking.SearchMode
import com.stepstone.base.api.JobAgentRequest
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.util.analytics.command.event.ActionTrackEvent
import com.stepstone.base.util.analytics.command.event.AllowNotificationPermissionButtonClickEvent
import com.stepstone.base.util.analytics.command.event.CompleteProfileContinueClickEvent
import com.stepstone.base.util.analytics.command.event.ContinueWithFacebookClickEvent
import com.stepstone.base.util.analytics.command.event.ContinueWithGoogleClickEvent
import com.stepstone.base.util.analytics.command.event.DiscoverRecommendationsEvent
import com.stepstone.base.util.analytics.command.event.FileUploadCompletedEvent
import com.stepstone.base.util.analytics.command.event.FileUploadFailEvent
import com.stepstone.base.util.analytics.command.event.HintEvent
import com.stepstone.base.util.analytics.command.event.InAppRatingResultEvent
import com.stepstone.base.util.analytics.command.event.JobUnsavedEvent
import com.stepstone.base.util.analytics.command.event.LaterNotificationPermissionButtonClickEvent
import com.stepstone.base.util.analytics.command.event.LoginButtonClickEvent
import com.stepstone.base.util.analytics.command.event.LoginFailedEvent
import com.stepstone.base.util.analytics.command.event.LogoutEvent
import com.stepstone.base.util.analytics.command.event.MoreResultsEvent
import com.stepstone.base.util.analytics.command.event.OpenAlertEvent
import com.stepstone.base.util.analytics.command.event.RecommendationClickEvent
import com.stepstone.base.util.analytics.command.event.RecommendationEvent
import com.stepstone.base.util.analytics.command.event.RecommendationsRequestFailureEvent
import com.stepstone.base.util.analytics.command.event.SCApplyOnlineClickedEvent
import com.stepstone.base.util.analytics.command.event.SCCreateAlertEvent
import com.stepstone.base.util.analytics.command.event.SCDeepLinkLaunchEvent
import com.stepstone.base.util.analytics.command.event.SCJobSavedEvent
import com.stepstone.base.util.analytics.command.event.SCJobSkillsNotificationEvent
import com.stepstone.base.util.analytics.command.event.SCLoginEvent
import com.stepstone.base.util.analytics.command.event.SearchEvent
import com.stepstone.base.util.analytics.command.event.SearchRefineEvent
import com.stepstone.base.util.analytics.command.event.ShowNotificationPermissionPopupEvent
import notification.NotificationTransferObject
import tracking2.SearchAndListingTrackingInfo
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Toothpick creates the single shared instance through the constructor, so both the Application
 * and a LoginFlowNavigator must be available in the injection scope.
 */
@Singleton
@InjectConstructor
class SCEventFactory(
    private val application: Application,
    private val registerLoginSourceRepository: LoginFlowNavigator
) {

    /**
     * Produces a SearchRefineEvent. createSearchResultsEvent takes the same info type but produces
     * a SearchEvent, so choosing the wrong method changes which event is reported.
     */
    fun createSearchEventTrackingEvent(searchEventTrackingInfo: SCSearchEventTrackingInfo) =
        SearchRefineEvent(application, searchEventTrackingInfo)

    fun createSearchResultsEvent(searchEventTrackingInfo: SCSearchEventTrackingInfo) =
        SearchEvent(application, searchEventTrackingInfo)

    fun createShowNotificationPermissionPopupEvent() = ShowNotificationPermissionPopupEvent(application)

    /**
     * The parameter order differs from the event constructor: currentPage is last here but second
     * in DiscoverRecommendationsEvent, and it may be null.
     */
    fun createSimilarListingsEvent(
        numberOfResults: Int,
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>,
        recommenderType: DiscoverRecommendationsEvent.RecommenderSource,
        currentPage: String?
    ) = DiscoverRecommendationsEvent(
        application,
        currentPage,
        numberOfResults,
        numberOfResultsRequested,
        similarListingIds,
        recommenderType
    )

    fun createAllowNotificationPermissionButtonClickEvent() = AllowNotificationPermissionButtonClickEvent(application)
    /**
     * The tracking info and entry point are nullable and are forwarded as given, null included.
     */
    fun createApplyOnlineClickedEvent(
        listing: Listing,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?
    ) =
        SCApplyOnlineClickedEvent(application, listing, searchAndListingTrackingInfo, entryPoint)

    /**
     * Produces a CompleteProfileContinueClickEvent with no input besides the Application.
     */
    fun createSimpleEvent() = CompleteProfileContinueClickEvent(application)
    fun createHintEvent(hintType: String) = HintEvent(application, hintType)
    /**
     * Produces a ContinueWithFacebookClickEvent, while createAlertSavedEvent produces the
     * ContinueWithGoogleClickEvent.
     */
    fun createFeedbackEvent() = ContinueWithFacebookClickEvent(application)
    fun createAlertSavedEvent() = ContinueWithGoogleClickEvent(application)
    /**
     * The event is constructed first, and then the request is attached through setAlertApi inside
     * apply; a null request is passed on unchanged.
     */
    fun createCreateAlertEvent(alertApi: JobAgentRequest?) = SCCreateAlertEvent(application).apply {
        setAlertApi(alertApi)
    }

    fun createDeepLinkLaunchEvent(deepLinkUri: Uri) = SCDeepLinkLaunchEvent(application, deepLinkUri)
    fun createFileTypeEvent(fileType: String) = FileUploadCompletedEvent(application, fileType)
    /**
     * Uses the same fileType argument as createFileTypeEvent but yields a FileUploadFailEvent
     * instead of FileUploadCompletedEvent.
     */
    fun createFileDownloadEvent(fileType: String) = FileUploadFailEvent(application, fileType)
    /**
     * Kotlin evaluates the default argument on every call, so each event built without data gets
     * its own empty map and none of them share one.
     */
    fun createTrackEvent(trackName: String, trackData: MutableMap<String, String> = mutableMapOf()) =
        ActionTrackEvent(application, trackName, trackData)

    fun createResultEvent(wasSuccessful: Boolean) = InAppRatingResultEvent(application, wasSuccessful)
    /**
     * Every listing field except the server id is nullable, and all of them are forwarded in the
     * same order the SCJobSavedEvent constructor takes them.
     */
    fun createJobSavedEvent(
        listingServerId: String,
        listingCountryCode: String?,
        listingCategory: String?,
        jobCompanyId: Long?,
        listingSector: String?,
        source: EventSource,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        listingPerformance: Double?
    ) = SCJobSavedEvent(
        application,
        listingServerId,
        listingCountryCode,
        listingCategory,
        jobCompanyId,
        listingSector,
        source,
        searchAndListingTrackingInfo,
        listingPerformance
    )

    fun createJobSkillsNotificationEvent() = SCJobSkillsNotificationEvent(application)
    /**
     * Produces a JobUnsavedEvent for the given listing server id, tracking info and source.
     */
    fun createApplyEvent(
        listingServerId: String,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        source: EventSource
    ) = JobUnsavedEvent(application, listingServerId, searchAndListingTrackingInfo, source)

    fun createLaterNotificationPermissionButtonClickEvent() =
        LaterNotificationPermissionButtonClickEvent(application)

    /**
     * Has the same counts-and-ids shape as createSimilarListingsEvent, but is keyed by a source
     * listing id and a RecommenderScreen instead of a page and a RecommenderSource.
     */
    fun createRecommendedListingsEvent(
        sourceListingId: String,
        numberOfResults: Int,
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>,
        recommenderType: RecommendationEvent.RecommenderScreen
    ) = RecommendationEvent(
        application,
        sourceListingId,
        numberOfResults,
        numberOfResultsRequested,
        similarListingIds,
        recommenderType
    )

    /**
     * Produces a LoginButtonClickEvent with no input besides the Application.
     */
    fun createNotificationEvent() = LoginButtonClickEvent(application)
    /**
     * The login flow name is read from the navigator at the moment of creation, so an event built
     * before the flow changes keeps the earlier name.
     */
    fun createLoginEvent() = SCLoginEvent(application, registerLoginSourceRepository.getLoginFlowName())
    fun createFailureEvent(failureType: String) = LoginFailedEvent(application, failureType)
    fun createLogoutEvent(logoutType: String,  userJourneyPoint: String?) = LogoutEvent(application, logoutType, userJourneyPoint)
    /**
     * Produces a MoreResultsEvent from the loaded page position, the ids on that page and the
     * search mode of the result list.
     */
    fun createListingsLoadedEvent(loadedPagePosition: Int, listingIds: Array<String>, resultListScreenType: SearchMode) =
        MoreResultsEvent(application, loadedPagePosition, listingIds, resultListScreenType)

    fun createOpenAlertEvent(notificationTransferObject: NotificationTransferObject) =
        OpenAlertEvent(application, notificationTransferObject)

    fun createRecommenderErrorEvent(errorType: String, recommenderType: String) =
        RecommendationsRequestFailureEvent(application, errorType, recommenderType)

    /**
     * Produces a RecommendationClickEvent from the clicked listing's server id and its position in
     * the list.
     */
    fun createListingClickedEvent(listingServerId: String, clickedPosition: Int) = RecommendationClickEvent(
        application,
        listingServerId, clickedPosition
    )
}
