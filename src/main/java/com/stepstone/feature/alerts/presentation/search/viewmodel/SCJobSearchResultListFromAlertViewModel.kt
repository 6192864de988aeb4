/*
 * Loads one saved alert and pages through its job listings, publishing the result as ScreenState
 * through LiveData and one-shot ViewEffects through a SingleLiveEvent. Control runs from openAlert
 * or initializeAlert into initializeAndLoad. That step may first initialize the application, then
 * loads the alert, and AlertLoadObserver chains into loadFirstPage. After that, refreshListings
 * drives loadNextPage, and NextPageObserver appends each new page. internalDataState holds the
 * page counter, the loaded alert and the tracking source, and most steps read it with non-null
 * assertions, so the alert must load before any page request. Save, apply-status and login events
 * arrive through observers that are registered by observeEvents and observeLoginEvents, and each
 * patches the current listings in place; onCleared disposes every use case.
 */
package com.stepstone.feature.alerts.presentation.search.viewmodel

import analytics.ListingsSource
import analytics.SearchTrackingData
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import appinit.InitParams
import changes.ChangeEvent
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase
import com.stepstone.base.domain.interactor.SCInitApplicationUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCReloadJobsUseCase
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.presentation.ApplySuccessRecommenderDeps
import com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl
import com.stepstone.base.presentation.SavingOfferOnListFunctionality
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.CompletableObserver
import com.stepstone.base.util.rx.EventObserver
import com.stepstone.base.util.rx.SingleObserver
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertListingsUseCase
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase
import events.SingleLiveEvent
import logging.Logger
import network.LoadState
import notification.NotificationTransferObject
import offers.OfferListItemModel
import reactive.BaseSingleObserver
import repository.AppIndexingRepository
import repository.EventTrackingRepository
import repository.PageViewTrackingRepository
import saving.SaveOfferCallback
import search.ApplyStatus
import search.ListingItemModel
import search.ListingModel
import search.SearchResultState
import search.SearchType
import session.LoginEventBus
import toothpick.InjectConstructor

/**
 * Also serves as the saving delegate's listener once observeEvents attaches it, so the delegate
 * calls back into onSaveListingClicked and onListingSaveStatusChanged. Pending-application members
 * are forwarded wholesale to the injected ApplySuccessRecommenderDeps.
 */
@InjectConstructor
class SCJobSearchResultListFromAlertViewModel(
    private val pageViewTrackingRepository: PageViewTrackingRepository,
    private val loadListingsUseCase: SCLoadAlertListingsUseCase,
    private val loadAlertUseCase: SCLoadAlertUseCase,
    private val initApplicationUseCase: SCInitApplicationUseCase,
    private val resetNewOffersCountForAlertUseCase: SCResetNewOffersCountForAlertUseCase,
    private val getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
    private val getUpdatedJobsIdsUseCase: SCGetUpdatedJobsIdsUseCase,
    private val reloadJobsUseCase: SCReloadJobsUseCase,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    private val markListingAsSeenUseCase: MarkListingAsSeenUseCase,
    private val emitEventSavedUseCase: UserEventEmitListingSavedUseCase,
    private val shouldShowPromptUseCase: ShouldShowAppRatingPromptUseCase,
    private val recentSearchAlertFilterMapper: SCRecentSearchAlertFilterMapper,
    private val eventTrackingRepository: EventTrackingRepository,
    private val sessionUtil: SCSessionUtil,
    private val appIndexingRepository: AppIndexingRepository,
    private val savingOfferOnListFunctionalityDelegate: SCSavingOfferOnListFunctionalityDelegateImpl,
    private val pendingApplicationListFunctionalityDelegate: ApplySuccessRecommenderDeps
) : ViewModel(),
    ApplySuccessRecommenderDeps by pendingApplicationListFunctionalityDelegate,
    SavingOfferOnListFunctionality,
    SavingOfferOnListFunctionality.Listener {

    // One-shot effects for the view, delivered through SingleLiveEvent so that a newly attached
    // observer does not replay an effect that was already consumed.
    sealed class ViewEffect {
        object SaveHintEffect : ViewEffect()
        object RatingPromptEffect : ViewEffect()
    }

    // searchResults is null before the alert loads and after the alert fails to load. When
    // allPagesLoaded is true, canLoadAlert refuses any further page requests.
    data class ScreenState(
        val searchResults: SearchResultState?,
        val networkStatus: LoadState,
        val allPagesLoaded: Boolean = false,
        val isLoggedIn: Boolean = false
    )

    // Not observable. currentPage is 0 until the first page succeeds, then 1, and it grows by one
    // per appended page; loadNextPage sends it as the page parameter, so after the first page
    // (page 0) the next request is page 1, then page 2.
    data class InternalDataState(
        val currentPage: Int = 0,
        val alertModel: SCAlertModel? = null,
        val trackingSearchSource: String = ""
    )

    // Ensures SaveHintEffect is emitted at most once per ViewModel instance; it is never reset.
    private var ratingPromptShown: Boolean = false

    @VisibleForTesting
    internal val mutableScreenState = MutableLiveData<ScreenState>()

    @VisibleForTesting
    internal var internalDataState = InternalDataState()
    private val viewEffects = SingleLiveEvent<ViewEffect>()

    private val screenStateLiveDataLazy = lazy { mutableScreenState }
    val screenStateLiveData: LiveData<ScreenState> get() = screenStateLiveDataLazy.value

    // JobsIdsObserver uses currentPage > 0 to ignore saved-job updates until the first page has
    // arrived.
    val currentPage: Int
        get() = internalDataState.currentPage

    private val viewEffectsLiveDataLazy = lazy { viewEffects }
    val viewEffectsLiveData: LiveData<ViewEffect> get() = viewEffectsLiveDataLazy.value

    // Loading starts only when no screen state exists yet, so a repeated call for a screen that
    // already has state does not reload. The reset and notification tracking still run on every
    // call where userOpenedApp is true.
    fun openAlert(
        alertId: String,
        entryPoint: SCSearchResultsScreenEntryPoint.Alerts,
        userOpenedApp: Boolean,
        pushNotificationTransferUseCase: NotificationTransferObject?
    ) {
        if (mutableScreenState.value == null) {
            initializeAndLoad(alertId, entryPoint, userOpenedApp)
        }

        if (userOpenedApp) {
            resetNewOffersCountForAlertUseCase.invoke(alertId = alertId)
            if (pushNotificationTransferUseCase != null) {
                eventTrackingRepository.trackNotificationOpen(pushNotificationTransferUseCase)
            }
        }
    }

    fun observeEvents() {
        getUpdatedJobsIdsUseCase.observe(JobsIdsObserver())
        savingOfferOnListFunctionalityDelegate.attachListener(this)
        getUpdatedApplyStatusUseCase.observe(ApplyStatusObserver())
    }

    fun observeLoginEvents() {
        listenForLoginEventUseCase.observe(LoginEventObserver())
    }

    // Unlike openAlert, always restarts: the page counter drops to 0, the alert is cleared and the
    // screen goes back to Loading with no results.
    fun initializeAlert(alertId: String, entryPoint: SCSearchResultsScreenEntryPoint.Alerts) {
        initializeAndLoad(alertId, entryPoint, false)
    }

    // Also triggered by every apply-status event through ApplyStatusObserver.
    fun refreshOffers() {
        reloadJobsUseCase.invoke()
    }

    fun trackPageView(pageResourceName: String?) {
        pageViewTrackingRepository.trackPageView(pageResourceName)
    }

    override fun onSaveOfferRequested(
        offer: ListingItemModel,
        index: Int,
        callback: SaveOfferCallback
    ) {
        savingOfferOnListFunctionalityDelegate.onSaveOfferRequested(offer, index, callback)
    }

    // Requests the next page. With userOpenedApp true, a load may start even when the last status
    // was not Success, for example after an error.
    fun refreshListings(userOpenedApp: Boolean = false) {
        val currentScreenState = mutableScreenState.value

        if (canLoadAlert(currentScreenState, userOpenedApp)) {
            // canLoadAlert has already ruled out a null state. Setting Loading here blocks a
            // second call from starting another request until this one finishes, unless
            // userOpenedApp is passed. The new state falls back to allPagesLoaded false and
            // isLoggedIn false.
            mutableScreenState.setValue(ScreenState(currentScreenState!!.searchResults, LoadState.Loading))
            loadNextPage()
        }
    }

    // Before the alert has loaded, alertIdValue is null and 0 is used in its place.
    fun createTrackingEvent(
        offer: ListingItemModel,
        listingIndex: Int,
        alertId: String
    ): OfferListItemModel = OfferListItemModel(
        listingIndex,
        alertId,
        alertIdValue ?: 0,
        offer
    )

    // The saved listing replaces its old copy in the screen state right away. Only after the save
    // event has been emitted is the prompt use case asked for its result, which becomes forceShow.
    override fun onSaveListingClicked(listingItemModel: ListingItemModel, listingIndex: Int, saveJobClicksCount: Int) {
        replaceListing(listingItemModel)
        emitEventSavedUseCase.subscribe(onComplete = {
            shouldShowPromptUseCase.subscribe(onSuccess = {
                maybeShowRatingPrompt(saveJobClicksCount, it)
            })
        })
    }

    override fun onListingSaveStatusChanged(listingModel: ListingModel) {
        updateSavedJobs(listOf(listingModel.id))
    }

    // With a logged-out user, counts 5, 10, 15 qualify, and so does 0, since 0 % 5 == 0; a
    // logged-in user never gets the prompt.
    private fun shouldShowRatingPrompt(saveJobClicksCount: Int) =
        !isLoggedIn() && saveJobClicksCount % 5 == 0

    override fun refreshPendingApplications() {
        pendingApplicationListFunctionalityDelegate.refreshPendingApplications()
    }

    // The saving delegate is cleared after super.onCleared, once every use case has been disposed.
    override fun onCleared() {
        loadListingsUseCase.dispose()
        loadAlertUseCase.dispose()
        initApplicationUseCase.dispose()
        getPersistedInfoForOffersUseCase.dispose()
        getUpdatedJobsIdsUseCase.dispose()
        reloadJobsUseCase.dispose()
        markListingAsSeenUseCase.dispose()
        listenForLoginEventUseCase.dispose()
        getUpdatedApplyStatusUseCase.dispose()
        emitEventSavedUseCase.dispose()
        shouldShowPromptUseCase.dispose()
        super.onCleared()
        savingOfferOnListFunctionalityDelegate.clear()
    }

    // Starts from a fresh InternalDataState, which resets the page to 0 and clears the alert. The
    // application is initialized first only when the user opened the app from the
    // multiple-push-notification entry point; otherwise the alert loads straight away.
    private fun initializeAndLoad(
        alertId: String,
        entryPoint: SCSearchResultsScreenEntryPoint.Alerts,
        userInitializedApp: Boolean
    ) {
        internalDataState = InternalDataState(
            trackingSearchSource = entryPoint.trackingSearchSource
        )
        mutableScreenState.setValue(ScreenState(null, LoadState.Loading))

        if (userInitializedApp && entryPoint == SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification) {
            Logger.debug("Initializing application")
            initApplicationUseCase.execute(InitCompletionObserver(alertId), InitParams(false))
        } else {
            Logger.debug("App initialization not needed. Loading alert: $alertId")
            loadAlertUseCase.execute(AlertLoadObserver(), alertId)
        }
    }

    // The save hint is emitted at most once; otherwise every fifth save may trigger the rating prompt.
    private fun maybeShowRatingPrompt(saveJobClicksCount: Int, forceShow: Boolean) {
        // When forceShow is true but the hint was already shown, control falls through to the
        // rating check; for example, a logged-out user on the 10th save then gets
        // RatingPromptEffect.
        if (!ratingPromptShown && forceShow) {
            ratingPromptShown = true
            viewEffects.setValue(ViewEffect.SaveHintEffect)
        } else if (shouldShowRatingPrompt(saveJobClicksCount)) {
            viewEffects.setValue(ViewEffect.RatingPromptEffect)
        }
    }

    // Needs alertModel to be set. It is called only from FirstPageObserver, which runs after
    // AlertLoadObserver has stored the alert, so only the first page of each load is reported as a
    // same-filter search.
    private fun trackSameFilterSearch(searchResultState: SearchResultState) {
        val currentAlert = internalDataState.alertModel!!
        val filter = currentAlert.filter
        val recentSearchAlertFilterModel = recentSearchAlertFilterMapper.map(filter.facets)
        // The fifth argument is true when the alert's filter has at least one selected filter. The
        // page size comes from the use case's shared constant, not from the result.
        val searchTrackingData = SearchTrackingData(
            filter.criteria.keyword,
            filter.criteria.location,
            filter.query,
            filter.radius,
            !filter.selectedFilters.isEmpty(),
            recentSearchAlertFilterModel,
            searchResultState.listings.listingIds,
            searchResultState.listings.totalCount,
            searchResultState.listings.newCount,
            SCLoadAlertListingsUseCase.pageSize,
            internalDataState.trackingSearchSource,
            searchResultState.listings.requestId
        )
        eventTrackingRepository.trackSearch(
            SearchType.SAME_FILTERS,
            searchTrackingData
        )
    }

    fun isLoggedIn() = sessionUtil.isLoggedIn()

    // Requires existing results with listings; updateListings returns a triple whose parts are
    // passed to copy in the order first, third, second. The new state keeps the network status,
    // and its login flag is false.
    private fun replaceListing(listingItemModel: ListingItemModel) {
        val currentScreenState = mutableScreenState.value!!
        val searchResultState = currentScreenState.searchResults!!
        val oldListingsModel = searchResultState.listings!!
        val newListingsModel = oldListingsModel.updateListings(listOf(listingItemModel))
        val searchResults = SearchResultState(
            searchResultState.criteria!!,
            searchResultState.query!!,
            oldListingsModel.copy(
                newListingsModel.first,
                newListingsModel.third,
                newListingsModel.second
            )
        )
        mutableScreenState.setValue(ScreenState(
            searchResults,
            currentScreenState.networkStatus,
            oldListingsModel.allPagesLoaded,
            false
        ))
    }

    // Example: a state with Success that is not fully loaded passes; the same state with an error
    // status passes only when userOpenedApp is true; a null state or allPagesLoaded never passes.
    private fun canLoadAlert(screenState: ScreenState?, userOpenedApp: Boolean) =
        screenState != null &&
            !screenState.allPagesLoaded &&
            (screenState.networkStatus == LoadState.Success || userOpenedApp)

    // Ids that match no loaded listing are dropped. The use case runs even when none match, and
    // then gets an empty list.
    private fun updateSavedJobs(jobsIds: List<String>) {
        val currentScreenState = screenStateLiveData.value
        val currentListings = currentScreenState?.searchResults?.listings

        val selectedListings = mutableListOf<ListingItemModel>()
        jobsIds.forEach { id -> currentListings?.findListing(id)?.let { selectedListings.add(it) } }

        getPersistedInfoForOffersUseCase.execute(PersistedInfoObserver(), selectedListings)
    }

    // Paired with NextPageObserver, which raises currentPage only on success, so a failed request
    // retries the same page number.
    private fun loadNextPage() {
        val alertModel = internalDataState.alertModel!!
        val filterModel = alertModel.filter
        loadListingsUseCase.execute(
            NextPageObserver(),
            SCLoadAlertListingsUseCase.Params(
                filterModel,
                internalDataState.currentPage
            )
        )
    }

    // Always asks for page 0. currentPage is left unchanged until FirstPageObserver succeeds.
    private fun loadFirstPage() {
        val alertModel = internalDataState.alertModel!!
        val filterModel = alertModel.filter

        loadListingsUseCase.execute(
            FirstPageObserver(),
            SCLoadAlertListingsUseCase.Params(filterModel, 0)
        )
    }

    val alertIdValue: Long?
        get() = internalDataState.alertModel?.filter?.id

    // The alert is stored in internalDataState before loadFirstPage runs, because loadFirstPage
    // reads it with a non-null assertion. The Loading state carries criteria and query but no
    // listings yet.
    private inner class AlertLoadObserver : SingleObserver<SCAlertModel>() {
        override fun onSuccess(result: SCAlertModel) {
            Logger.debug("Alert loaded: $result")
            internalDataState = internalDataState.copy(alertModel = result)
            val searchResultState = SearchResultState(
                result.filter.criteria,
                result.filter.query
            )
            mutableScreenState.setValue(ScreenState(searchResultState, LoadState.Loading))
            loadFirstPage()
        }

        /**
         * With searchResults null, canLoadAlert blocks refreshListings, so only openAlert on an
         * empty state or initializeAlert can start over.
         */
        override fun onError(throwable: Throwable) {
            Logger.error(throwable, "Could not load alert")
            mutableScreenState.setValue(ScreenState(null, LoadState.fromError(throwable)))
        }
    }

    // Only completion is handled; the alert loads once initialization has finished.
    private inner class InitCompletionObserver(private val alertId: String) : CompletableObserver() {
        override fun onComplete() {
            Logger.debug("Application initialized. Loading alert: $alertId")
            loadAlertUseCase.execute(AlertLoadObserver(), alertId)
        }
    }

    private inner class FirstPageObserver : SingleObserver<SearchResultState>() {
        override fun onSuccess(result: SearchResultState) {
            Logger.debug("Loaded first page of offers.")
            // Marks the first page as loaded, which lets JobsIdsObserver start applying updates
            // and points the next request at page 1.
            internalDataState = internalDataState.copy(currentPage = 1)
            mutableScreenState.setValue(ScreenState(result, LoadState.Success, result.listings.allPagesLoaded, false))
            trackSameFilterSearch(result)
        }

        override fun onError(throwable: Throwable) {
            Logger.error(throwable, "Could not load first page of offers")
            // Keeps any earlier results next to the error status; currentPage stays at 0.
            val currentScreenState = mutableScreenState.value?.searchResults?.copy()
            mutableScreenState.setValue(ScreenState(currentScreenState, LoadState.fromError(throwable)))
        }
    }

    private inner class NextPageObserver : SingleObserver<SearchResultState>() {
        override fun onSuccess(result: SearchResultState) {
            // For example, the first page leaves currentPage at 1, so this success raises it to 2,
            // and the next request asks for page 2.
            val newPageNumber = internalDataState.currentPage + 1
            Logger.debug("Loaded next page of offers. Page number: $newPageNumber")
            internalDataState = internalDataState.copy(currentPage = newPageNumber)

            val currentScreenState = mutableScreenState.value!!
            val currentSearchState = currentScreenState.searchResults!!
            // New listings are appended to the ones already shown, while criteria and query are
            // taken from the newest result.
            val updatedListingsModel = currentSearchState.listings!!.append(result.listings)

            val newScreenState = SearchResultState(result.criteria, result.query, updatedListingsModel)
            mutableScreenState.setValue(ScreenState(
                newScreenState,
                LoadState.Success,
                result.listings.allPagesLoaded,
                false
            ))

            eventTrackingRepository.trackListingsPage(
                newPageNumber,
                result.listings.listingIds.toTypedArray(),
                ListingsSource.SEARCH
            )
        }

        override fun onError(throwable: Throwable) {
            Logger.error(throwable, "Could not load next page of offers")
            val currentScreenState = mutableScreenState.value?.searchResults?.copy()
            mutableScreenState.setValue(ScreenState(currentScreenState, LoadState.fromError(throwable)))
        }
    }

    // Merges the refreshed listings into the current state and copies the login flag from the
    // session. The network status and allPagesLoaded stay as they were.
    inner class PersistedInfoObserver : BaseSingleObserver<List<ListingItemModel>>() {
        override fun onSuccess(litingItemModels: List<ListingItemModel>) {
            val currentScreenState = mutableScreenState.value!!
            val currentSearchState = currentScreenState.searchResults!!
            val oldListingsModel = currentSearchState.listings!!
            val newListingsModel = oldListingsModel.updateListings(litingItemModels)

            val searchResults = SearchResultState(
                currentSearchState.criteria!!,
                currentSearchState.query!!,
                oldListingsModel.copy(
                    newListingsModel.first,
                    newListingsModel.third,
                    newListingsModel.second
                )
            )
            mutableScreenState.setValue(ScreenState(
                searchResults,
                currentScreenState.networkStatus,
                oldListingsModel.allPagesLoaded,
                isLoggedIn()
            ))
        }

        /**
         * Failures are only logged, and the screen state is left untouched.
         */
        override fun onError(e: Throwable) {
            Logger.error(e, "Could not fetch persisted info!")
        }
    }

    // Receives ids of jobs whose saved state changed; updates that arrive before the first page
    // loads are dropped.
    inner class JobsIdsObserver : EventObserver<List<String>>() {
        override fun onNext(jobsIds: List<String>) {
            if (currentPage > 0) {
                updateSavedJobs(jobsIds)
            }
        }
    }

    inner class ApplyStatusObserver : EventObserver<ChangeEvent<ApplyStatus>>() {
        /**
         * Offers are refreshed on every event; hasChanged decides only whether the change is
         * logged.
         */
        override fun onNext(applyStatusModel: ChangeEvent<ApplyStatus>) {
            if (applyStatusModel.hasChanged) {
                Logger.debug("Apply status changed. Event: ${applyStatusModel.event}. Refreshing offers.")
            }
            refreshOffers()
        }
    }

    // Registered separately, through observeLoginEvents, rather than through observeEvents.
    inner class LoginEventObserver : EventObserver<LoginEventBus.Event>() {
        override fun onNext(event: LoginEventBus.Event) {
            // The state is updated only when the stored flag disagrees with the session. The stored flag
            // is then taken from the session, not from the event. If no state exists yet, null is
            // posted.
            if (mutableScreenState.value?.isLoggedIn != isLoggedIn()) {
                val currentScreenState = mutableScreenState.value
                mutableScreenState.setValue(currentScreenState?.copy(isLoggedIn = isLoggedIn()))
            }
        }
    }
}
