package com.stepstone.feature.discover.presentation.viewmodel

import gateway.OfferSavingGateway
import gateway.OfferUpdatesGateway
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCReloadJobsUseCase
import com.stepstone.base.presentation.OfferSaveActions
import com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.command.event.DiscoverRecommendationsEvent
import com.stepstone.feature.discover.domain.interactor.SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase
import com.stepstone.feature.discover.domain.interactor.SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase
import app.search.input.FeatureFlags
import app.search.input.LoginChangeListener
import app.attachments.view.Dismissible
import app.extensions.increment
import app.search.behavior.FeatureFlag
import app.model.ApplyStatusModel
import app.model.Listing
import app.model.OfferModel
import app.model.SCUserRecommendationsModel
import app.model.ids
import app.rx.SilentCompletableObserver
import app.rx.SilentObservableObserver
import io.reactivex.observers.DisposableSingleObserver
import recommendations.UserRecommendationModel
import app.api.ListingAnalyticsTracker
import app.api.SavedListingsStore
import result.ApiResult
import app.result.Result
import toothpick.InjectConstructor
import tracking2.SearchAndListingTrackingInfo
import timber.log.Timber

/**
 * A [SCAbstractDiscoverViewModel] subclass holding the user recommendations of the discover screen.
 *
 * @property userRecommendationsFirstPageUseCase Fetches the first page of recommendations.
 * @property userRecommendationsNextPageUseCase Fetches the next page of recommendations.
 * @property getPersistedInfoForOffersUseCase Fetches persisted details of the given listings.
 * @property listenForLoginEventUseCase Observes login state changes.
 * @property getUpdatedJobsIdsUseCase Observes ids of jobs whose state has changed.
 * @property reloadJobsUseCase Triggers a reload of job data.
 * @property getUpdatedApplyStatusUseCase Observes application status changes.
 * @property userRecommendationsLocalRepository Local storage for user recommendations.
 * @property pageViewTrackingRepository Repository for page view analytics tracking.
 * @property eventTrackingRepository Repository for general event tracking and analytics.
 * @property discoverEventTrackingRepository Repository for discover-specific event tracking and analytics.
 * @property savingOfferOnListFunctionalityDelegate Delegate handling offer saving operations.
 * @property featureResolver Resolver for checking feature flag states.
 * @param sessionUtil Session utility passed to the base view model.
 * @property pendingApplicationListFunctionalityDelegate Delegate for handling pending job applications.
 */
@InjectConstructor
class SCDiscoverViewModel(
    private val userRecommendationsFirstPageUseCase: SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase,
    private val userRecommendationsNextPageUseCase: SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase,
    private val getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val getUpdatedJobsIdsUseCase: SCGetUpdatedJobsIdsUseCase,
    private val reloadJobsUseCase: SCReloadJobsUseCase,
    private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    private val userRecommendationsLocalRepository: SavedListingsStore,
    private val pageViewTrackingRepository: OfferUpdatesGateway,
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val discoverEventTrackingRepository: OfferSavingGateway,
    private val savingOfferOnListFunctionalityDelegate: SCSavingOfferOnListFunctionalityDelegateImpl,
    private val featureResolver: FeatureFlags,
    sessionUtil: SCSessionUtil,
    private val pendingApplicationListFunctionalityDelegate: Dismissible
) : SCAbstractDiscoverViewModel(sessionUtil), Dismissible, OfferSaveActions,
    OfferSaveActions.SavingOfferEventsListener {

    private val sectionVisibilityMutable = MutableLiveData<Boolean>()

    val sectionVisibility: LiveData<Boolean> = sectionVisibilityMutable

    /**
     * This exposes the mutable state as read-only, created on first access.
     */
    val viewState: LiveData<ScreenState> by lazy { mutableScreenState }

    /**
     * Triggers tracking of discover recommendations impressions for analytics,
     * or of the empty state when there are no recommendations.
     */
    private fun trackRecommendationsImpressions() {
        if (userRecommendationsLocalRepository.isSavedListNotEmpty()) {
            val savedListingsCount = userRecommendationsLocalRepository.getSavedCount()
            // The position sent is ten times the saved count, so 3 saved listings are reported as
            // position 30, with "3" as the label.
            val positionToTrack = savedListingsCount * 10
            eventTrackingRepository.trackRecommenderShown(
                positionToTrack,
                userRecommendationsLocalRepository.getListingsSnapshot().map { it.offerId.toInt() }
                    .toTypedArray(),
                DiscoverRecommendationsEvent.RecommenderSource.DISCOVER,
                savedListingsCount.toString()
            )
        } else {
            discoverEventTrackingRepository.trackDiscoverEvent()
        }
    }

    /**
     * Track discover screen impressions.
     *
     * @param screenName name of the discover screen.
     */
    private fun trackPageView(screenName: String?) {
        pageViewTrackingRepository.trackDiscoverPageView(
            screenName, userRecommendationsLocalRepository.isDirty()
        )
    }

    /**
     * Fetches persisted metadata for multiple listings from the local repository.
     *
     * This method processes a list of listing IDs, retrieves corresponding listing models from the
     * local repository, and then dispatches the retrieved list of listing item models for persisted
     * information retrieval.
     *
     * @param listingIds A list of strings representing the IDs of the listings for which persisted information is requested.
     */
    private fun fetchPersistedInfoFor(listingIds: List<String>) {
        // Ids with no stored listing are dropped. The use case still runs when the resulting list
        // is empty.
        val listingItemModels = listingIds.mapNotNull {
            userRecommendationsLocalRepository.findSavedListing(it)
        }

        getPersistedInfoForOffersUseCase.execute(PersistedInfoObserver(), listingItemModels)
    }

    /**
     * Reset internal state and fetch the first page.
     */
    private fun resetAndLoadFirstPage() {
        // The internal state is reset before the fetch, so the pagination read by
        // fetchFirstPageRecommendations starts again from its initial values.
        internalDataState = InternalDataState()
        // A null model clears the list while the first page loads.
        mutableScreenState.value = ScreenState(
            userRecommendationsModel = null,
            isLoading = Result.Loading
        )

        // Fetch first page
        fetchFirstPageRecommendations()
    }

    /**
     * Fetches the first page of discover recommendations based on the page size and current page.
     * This method checks if the user recommendations feature is enabled before executing the fetch operation.
     *
     * @see userRecommendationsFirstPageUseCase The use case responsible for fetching and storing the first page of discover recommendations.
     */
    private fun fetchFirstPageRecommendations() {
        // When the flag is off, nothing is fetched and the state stays Loading.
        if (featureResolver.isFeatureEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS)) {
            userRecommendationsFirstPageUseCase.execute(
                RecommendationsObserver(isRefreshing),
                Pagination(10, currentPage.toInt(), pageSize)
            )
        }
    }

    /**
     * Fetches the next page of discover recommendations based on the current pagination parameters.
     * This method checks if the user recommendations feature is enabled before executing the fetch operation.
     *
     * @see userRecommendationsNextPageUseCase The use case responsible for fetching and storing the next page of discover recommendations.
     */
    private fun fetchNextPageRecommendations() {
        if (featureResolver.isFeatureEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS)) {
            userRecommendationsNextPageUseCase.execute(
                RecommendationsObserver(false),
                Pagination(10, currentPage.toInt(), pageSize)
            )
        }
    }

    /**
     * Loads the first page of recommendations if there is no screen state yet.
     */
    fun reloadIfEmpty() {
        // This loads only when no state has been emitted yet, so returning to the screen keeps
        // what is already shown.
        if (mutableScreenState.value == null) {
            resetAndLoadFirstPage()
        }
    }

    /**
     * Triggers an asynchronous reload of job data through [reloadJobsUseCase].
     */
    fun reloadJobs() {
        reloadJobsUseCase.execute()
    }

    /**
     * Refreshes and reloads discover recommendations from the first page.
     * This method triggers [resetAndLoadFirstPage] to fetch and display
     * the latest recommendations.
     */
    fun refreshRecommendations() {
        resetAndLoadFirstPage()
    }

    /**
     * Clears the locally stored recommendations when refreshing and some are stored.
     */
    fun clearLocalCacheIfLoggedIn() {
        // The cache is cleared only during a refresh, and only when something is stored.
        if (isRefreshing && userRecommendationsLocalRepository.isSavedListNotEmpty()) {
            userRecommendationsLocalRepository.clearSavedListings()
        }
    }

    /**
     * Tracks discover recommendations impressions view when user recommendations list has no items.
     */
    fun trackEmptyRecommendations() {
        discoverEventTrackingRepository.trackDiscoverEvent()
    }

    /**
     * Initiates the tracking of user recommendations being shown to the user.
     * This method collects the necessary data from the provided list of [OfferModel] objects
     * and forwards it to the event tracking repository for analytics purposes.
     */
    fun trackRecommendationsShown(recommendations: List<OfferModel>) {
        val savedListingsCount = userRecommendationsLocalRepository.getSavedCount()
        val positionToTrack = savedListingsCount * 10
        eventTrackingRepository.trackRecommenderShown(
            positionToTrack,
            recommendations.map { it.offerId.toInt() }
                .toTypedArray(),
            DiscoverRecommendationsEvent.RecommenderSource.DISCOVER,
            savedListingsCount.toString()
        )
    }

    /**
     * Tracks screen view analytics and recommendation impressions for discover screen.
     *
     * @param screenName The name of the screen view which is tracked.
     */
    fun trackPageViewAndImpressions(screenName: String?) {
        trackPageView(screenName)
        trackRecommendationsImpressions()
    }

    /**
     * Triggers a refresh of recommendations for the provided offer IDs.
     *
     * @param offerIds List of offer ID strings to refresh recommendations for
     */
    fun refreshRecommendationsForListings(offerIds: List<String>) {
        fetchPersistedInfoFor(offerIds)
    }

    /**
     * Handles successful completion of a save offer operation.
     *
     * When an offer is successfully saved, this method updates the local repository
     * and refreshes the UI state in the following order:
     * 1. Stores the saved offer in local storage
     * 2. Retrieves updated listing data snapshot
     * 3. Creates fresh recommendations model with current pagination state
     * 4. Emits new ScreenState with empty loading state and updated recommendations data
     *
     * @param listingItemModel The successfully saved offer
     */
    override fun onSavingOfferCompleted(
        listingItemModel: OfferModel, adapterPosition: Int, newRecruitmentStatus: Int
    ) {
        // The listing is stored first, so the snapshot below already contains it.
        userRecommendationsLocalRepository.addSavedListing(listingItemModel)
        val userRecommendationsModel =
            userRecommendationsLocalRepository.getListingsSnapshot().let { listingModels ->
                SCUserRecommendationsModel(
                    listingModels, pageSize, currentPage, prefetchDistance
                )
            }
        // isLoading is Empty here because the save is not a fetch. hasFinished is recomputed from
        // the new model.
        mutableScreenState.value = ScreenState(
            userRecommendationsModel = userRecommendationsModel,
            isLoading = Result.Empty,
            hasFinished = userRecommendationsModel.limitReached
        )
    }

    /**
     * Retrieves and prepares a [UserRecommendationModel] view model for a listing item at the specified index.
     * This method converts an [OfferModel] into a presentation-layer view model and tracks scroll depth analytics.
     */
    fun getListingViewModel(position: Int): UserRecommendationModel? =
        userRecommendationsLocalRepository.getListingsSnapshot().getOrNull(position)?.let {
            // Scroll depth is tracked each time a row is requested, so rebinding the same position
            // tracks it again.
            eventTrackingRepository.trackScrollDepth(it.offerId, position.increment())
            UserRecommendationModel(it, createPageEvent(position))
        }

    /**
     * Initiates the dismissal of pending application content.
     * This method delegates to the injected pending application delegate.
     */
    override fun dismiss() {
        pendingApplicationListFunctionalityDelegate.dismiss()
    }

    /**
     * Every use case started by this view model is disposed here, so that no observer keeps
     * calling into it after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()

        userRecommendationsFirstPageUseCase.dispose()
        userRecommendationsNextPageUseCase.dispose()
        listenForLoginEventUseCase.dispose()
        getPersistedInfoForOffersUseCase.dispose()
        getUpdatedJobsIdsUseCase.dispose()
        reloadJobsUseCase.dispose()
        getUpdatedApplyStatusUseCase.dispose()

        // The delegate owns its own use cases and releases them separately.
        savingOfferOnListFunctionalityDelegate.releaseUseCases()
    }

    override fun changeOfferSavedStatus(
        listing: OfferModel?, position: Int, trackingInfo: SearchAndListingTrackingInfo?
    ) {
        savingOfferOnListFunctionalityDelegate.changeOfferSavedStatus(listing, position, createPageEvent(position))
    }

    fun observeJobsAndApplyStatus() {
        // observe ids of jobs whose state has changed to update recommendations
        getUpdatedJobsIdsUseCase.execute(JobsIdsObserver())

        // The listener is registered here, so saving events reach this view model only after
        // observation has started.
        savingOfferOnListFunctionalityDelegate.fetchUpdatedSavedJobs(this)

        // observe changes to job application state
        getUpdatedApplyStatusUseCase.execute(ApplyStatusObserver())
    }

    /**
     * Triggers observation of login state changes that affect discover recommendations.
     * This method delegates to the use case responsible for listening to authentication events
     * and propagating them to the presentation layer.
     */
    fun observeLoginEvents() {
        listenForLoginEventUseCase.execute(FeatureChangeObserver())
    }

    /**
     * Toggles the visibility of content sections based on the current login state.
     * This method posts the inverse of the current login status to [sectionVisibilityMutable].
     *
     * @see isLoggedIn
     * @see sectionVisibility
     */
    fun toggleSectionVisibility() {
        // postValue allows this to be called off the main thread. The value is true when the user
        // is logged out.
        sectionVisibilityMutable.postValue(!isLoggedIn)
    }

    /**
     * Loads more discover recommendations if conditions allow.
     *
     * This method checks the current [ScreenState] and the provided [forceLoad] flag to determine whether
     * additional recommendations should be fetched. If loading conditions are met, it updates
     * the screen state to reflect the loading status and subsequently invokes [fetchNextPageRecommendations]
     * to retrieve more recommendations from the repository.
     *
     * @param forceLoad Passed to the loading condition check to force the loading of recommendations.
     */
    fun loadMoreRecommendations(forceLoad: Boolean = false) {
        val currentScreenState = mutableScreenState.value
        // Nothing is fetched when shouldLoad rejects the current state, unless forceLoad is set.
        if (shouldLoad(currentScreenState, forceLoad)) {
            // The current model is carried over, so the list stays on screen while the next page
            // loads.
            mutableScreenState.value = ScreenState(
                userRecommendationsModel = currentScreenState!!.userRecommendationsModel,
                isLoading = Result.Loading
            )
            fetchNextPageRecommendations()
        }
    }

    /**
     * Refreshes persisted information of the saved listing.
     */
    override fun onListingModelSaved(listingModel: Listing) {
        refreshRecommendationsForListings(listOfNotNull(listingModel.serverId))
    }

    /**
     * Observes changes to job identifiers and refreshes the recommendations
     * of the affected listings.
     */
    inner class JobsIdsObserver : SilentObservableObserver<List<String>>() {
        /**
         * Refreshes persisted information for the listings with the given identifiers.
         *
         * @param jobsIds The list of job identifiers that have been updated or changed
         */
        override fun onNext(jobsIds: List<String>) {
            // Only refresh if not on first page
            if (currentPage > 0L) {
                refreshRecommendationsForListings(jobsIds)
            }
        }
    }

    /**
     * Observer for handling user recommendations fetched from the use case.
     * This observer processes the fetched discover user recommendations and updates the view model accordingly.
     *
     * [sendTracking] tells whether the tracking events should be sent.
     */
    internal inner class RecommendationsObserver(
        private val sendTracking: Boolean
    ) : SilentCompletableObserver() {

        /**
         * This is a getter, so it re-reads currentPage on every call. Its result depends on
         * whether the page counter has been increased yet.
         */
        private val isFirstPage get() = 0L == currentPage

        private fun shouldSendEmptyTracking(haveDiscoverUserRecommendations: Boolean) =
            sendTracking && !haveDiscoverUserRecommendations && isFirstPage

        private fun isTrackingFirstPage() = sendTracking && isFirstPage

        private fun shouldTrackWithRecommendations(haveDiscoverUserRecommendations: Boolean) =
            sendTracking && haveDiscoverUserRecommendations

        /**
         * Steps here run in a fixed order. The empty check reads the first-page flag before the
         * page counter is increased, because increasing it first would make isFirstPage false.
         */
        override fun onComplete() {
            // cache locally whether there are any user recommendations
            val haveDiscoverUserRecommendations =
                userRecommendationsLocalRepository.isSavedListNotEmpty()

            // if the user recommendations are empty track the empty event
            if (shouldSendEmptyTracking(haveDiscoverUserRecommendations)) {
                trackEmptyRecommendations()
            }

            // increment the currentPage
            internalDataState = internalDataState.copy(internalDataState.currentPage + 1)

            // The index passed here is the page number after the increase, not the one that was
            // fetched.
            userRecommendationsLocalRepository.removeSavedListingAt(currentPage.toInt())

            val listingsSnapshot = userRecommendationsLocalRepository.getListingsSnapshot()

            // fetch persisted info for the recommendations in the list
            fetchPersistedInfoFor(listingsSnapshot.ids())

            // This uses the value of hasRecommendations cached before the removal and the fetch.
            // The tracking decision therefore reflects what was stored when the page arrived.
            if (shouldTrackWithRecommendations(haveDiscoverUserRecommendations)) {
                trackRecommendationsShown(listingsSnapshot)

                // Clear the local repo after tracking recommendations shown
                userRecommendationsLocalRepository.clearSavedListings()
            }
        }

        override fun onError(error: Throwable) {
            // The previous model is kept on error so that items already shown stay visible next to
            // the error state. It is null if nothing was loaded before.
            val userRecommendationsModel = mutableScreenState.value?.userRecommendationsModel?.copy()
            mutableScreenState.value = ScreenState(
                userRecommendationsModel = userRecommendationsModel,
                isLoading = Result.Error(error)
            )

            // A failed first-page fetch is tracked as an empty result, but only when tracking was
            // requested.
            if (isTrackingFirstPage()) {
                trackEmptyRecommendations()
            }
        }
    }

    /**
     * Observer implementation for login change events.
     * Detects authentication state changes and triggers recommendation refresh when login state changes.
     */
    inner class FeatureChangeObserver : SilentObservableObserver<LoginChangeListener.LoginChangeEvent>() {
        /**
         * Stores the new login state and refreshes the recommendations when it has changed.
         *
         * @param loginChange the received login change event
         */
        override fun onNext(loginChange: LoginChangeListener.LoginChangeEvent) {
            // Refreshing only on a real change avoids reloading from the first page when the same
            // login state is emitted again.
            if (isLoggedIn != loginChange.isLoggedIn) {
                // The flag is updated before the refresh, so the reloaded state sees the new login
                // status.
                isLoggedIn = loginChange.isLoggedIn
                refreshRecommendations()
            }
        }
    }

    /**
     * Observer implementation for persisted information retrieval.
     * Processes retrieved listing data and updates the local repository and
     * recommendations model accordingly.
     */
    internal inner class PersistedInfoObserver : DisposableSingleObserver<List<OfferModel>>() {
        override fun onSuccess(litingItemModels: List<OfferModel>) {
            for (listing in litingItemModels) {
                userRecommendationsLocalRepository.addSavedListing(listing)
            }

            // The model is built from the full snapshot, not only the listings just received.
            // isLimitReached then decides whether paging has finished.
            val listingModels = userRecommendationsLocalRepository.getListingsSnapshot()
            val userRecommendationsModel = SCUserRecommendationsModel(
                listingModels, pageSize, currentPage, prefetchDistance
            )
            mutableScreenState.value = ScreenState(
                userRecommendationsModel = userRecommendationsModel,
                isLoading = Result.Empty,
                hasFinished = userRecommendationsModel.limitReached
            )
        }

        override fun onError(error: Throwable) {
            Timber.e(error, "Could not fetch persisted info!")
        }
    }

    /**
     * Observes application status changes and refreshes the recommendation
     * of the affected listing.
     */
    inner class ApplyStatusObserver : SilentObservableObserver<ApiResult<ApplyStatusModel>>() {
        override fun onNext(event: ApiResult<ApplyStatusModel>) {
            // Results that did not succeed are ignored and cause no refresh.
            if (event.isSuccess) {
                val applyStatusModel = event.value
                Timber.d("Apply status changed. Event: applyStatusModel. Refreshing recommendations.")
                refreshRecommendationsForListings(listOf(applyStatusModel.listingServerId!!))
            }
        }
    }
}
