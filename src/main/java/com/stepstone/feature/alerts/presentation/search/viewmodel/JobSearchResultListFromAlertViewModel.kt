/*
 * initialize calls openAlert only while no state is held. openAlert loads the alert and, on
 * success, stores it and asks loadResults for page 0; later calls to loadResults fetch the page
 * after currentPage and merge it into the shown results through appendPage. Every change goes
 * through publish into the single screenState LiveData, which keeps the last results and
 * allPagesLoaded unless given new ones. Saved-offer changes reach the view model through the
 * saving delegate's listener callbacks and rewrite the isSaved flag of matching offers. onCleared
 * disposes every use case.
 */
package com.stepstone.feature.alerts.presentation.search.viewmodel

import alert.SelectedOfferFromAlert
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ListingAnalyticsTracker
import app.api.TrackerView
import app.model.Listing
import app.model.OfferModel
import app.model.SearchResultsModel
import app.rx.SilentObservableObserver
import app.search.input.LoginChangeListener.LoginChangeEvent
import app.search.tracking.EventSource
import com.android.volley.NoConnectionError
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.presentation.OfferSaveActions
import com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertListingsUseCase
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase
import livedata.SingleEventLiveData
import logging.Logger
import notification.NotificationTransferObject
import state.LoadingState
import toothpick.InjectConstructor

/**
 * The listings of one job alert (opened from the alert list or from a push notification): the
 * alert's search is loaded first, then its listings page by page, newest first. The screen state
 * says whether a page is loading, the pages are loaded (and whether all are), or the last load
 * failed for want of a connection or otherwise; the saved state of the offers follows what is
 * saved anywhere in the app. After a save, the app rating is asked for once when it may be; a
 * signed-out user is otherwise asked to sign in on every fifth save.
 */
@InjectConstructor
class JobSearchResultListFromAlertViewModel(
    private val loadAlertUseCase: SCLoadAlertUseCase,
    private val loadAlertListingsUseCase: SCLoadAlertListingsUseCase,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val savingOfferDelegate: SCSavingOfferOnListFunctionalityDelegateImpl,
    private val emitEventSavedUseCase: UserEventEmitListingSavedUseCase,
    private val shouldShowPromptUseCase: ShouldShowAppRatingPromptUseCase,
    private val sessionUtil: SCSessionUtil,
    private val pageViewTrackingRepository: TrackerView,
    private val eventTrackingRepository: ListingAnalyticsTracker
) : ViewModel(), OfferSaveActions.SavingOfferEventsListener {

    /**
     * One-off actions sent through viewEvents and kept out of ScreenState, so publishing a new
     * state never repeats them.
     */
    sealed class ScreenAction {
        object ShowSignUpPrompt : ScreenAction()
        object ShowSaveHintPrompt : ScreenAction()
    }

    /**
     * loadingState describes only the latest load, while searchResults keep the pages gathered so
     * far, even during a load or after an error.
     */
    data class ScreenState(
        val loadingState: LoadingState,
        val searchResults: SearchResultsModel? = null,
        val isLoggedIn: Boolean = false,
        val allPagesLoaded: Boolean = false
    )

    private val screenStateMutable = MutableLiveData<ScreenState>()
    val screenState: LiveData<ScreenState> get() = screenStateMutable

    val viewEvents = SingleEventLiveData<ScreenAction>()

    /**
     * Set only once the alert has loaded; until then loadResults does nothing, because it needs
     * the alert's search criteria.
     */
    private var alert: SCAlertModel? = null
    /**
     * Zero-based index of the last page loaded. It changes only on success, so after a failed next
     * page the same index is asked for again.
     */
    private var currentPage = 0
    /**
     * Lives as long as the view model, so the rating prompt appears at most once per instance even
     * if the use case allows it again.
     */
    private var ratingPromptShown = false

    fun initialize(
        alertId: String,
        entryPoint: SCSearchResultsScreenEntryPoint.Alerts,
        isFreshStart: Boolean,
        notificationTransferObject: NotificationTransferObject?
    ) {
        // Tracking runs only on a fresh start, so a recreated screen does not count the view
        // twice. The notification event is tracked only when one was passed in.
        if (isFreshStart) {
            notificationTransferObject?.let { eventTrackingRepository.trackScreenEvent(it) }
            trackScreen(entryPoint.screenName)
        }
        // A restored screen keeps the state it already holds.
        if (screenStateMutable.value == null) {
            openAlert(alertId, entryPoint)
        }
    }

    /**
     * Loads the alert and the first page of its listings; also the retry of a failed load.
     */
    fun openAlert(alertId: String, entryPoint: SCSearchResultsScreenEntryPoint.Alerts) {
        // Loading is published before the call so that a retry after an error shows progress;
        // earlier results stay in the state through publish's defaults.
        publish(LoadingState.Loading)
        loadAlertUseCase.executeWithActions(
            alertId,
            { loadedAlert ->
                alert = loadedAlert
                // Asking for page 0 replaces whatever is shown, so a retry through openAlert
                // starts the list over.
                loadResults(loadNextPage = false)
            },
            ::publishError
        )
    }

    /**
     * Loads the first page again, or the page after the last one loaded; the pages loaded so far
     * stay shown while the next one loads.
     */
    fun loadResults(loadNextPage: Boolean) {
        // Calls made before the alert has loaded return here without publishing anything.
        val criteria = alert?.searchCriteriaModel ?: return
        val state = screenStateMutable.value
        // A next page is asked for as the list's end shows: not while one loads, nor after the last.
        if (loadNextPage && (state?.loadingState == LoadingState.Loading || state?.allPagesLoaded == true)) return
        // Example: after pages 0 and 1 have loaded, currentPage is 1, so a next-page request asks
        // for page 2 and a refresh asks for page 0 again.
        val page = if (loadNextPage) currentPage + 1 else 0
        publish(LoadingState.Loading)
        loadAlertListingsUseCase.executeWithActions(
            SCLoadAlertListingsUseCase.Params(criteria, page),
            { loaded ->
                currentPage = page
                val shown = if (page == 0) loaded else appendPage(loaded)
                // endReached of the page just loaded sets allPagesLoaded, which then blocks
                // further next-page requests.
                publish(LoadingState.Loaded, shown, allPagesLoaded = loaded.searchFilters.endReached)
            },
            ::publishError
        )
    }

    fun observeDataSources() {
        // Passes this view model as the delegate's listener, so its updates arrive through the
        // SavingOfferEventsListener callbacks below.
        savingOfferDelegate.fetchUpdatedSavedJobs(this, EventSource.None)
    }

    fun observeLoginEvents() {
        listenForLoginEventUseCase.execute(object : SilentObservableObserver<LoginChangeEvent>() {
            override fun onNext(t: LoginChangeEvent) {
                // Any login change, in or out, rechecks the session, and the state is republished
                // only if the flag differs.
                refreshOnResume()
            }
        })
    }

    /**
     * Shows whether the user is signed in now (the screen may come back from signing in).
     */
    fun refreshOnResume() {
        // Does nothing before the first state exists; the next publish reads the session anyway.
        screenStateMutable.value?.let { state ->
            val loggedIn = isLoggedIn()
            if (state.isLoggedIn != loggedIn) {
                screenStateMutable.value = state.copy(isLoggedIn = loggedIn)
            }
        }
    }

    fun isLoggedIn() = sessionUtil.isLoggedIn()

    fun trackScreen(screenName: String) {
        pageViewTrackingRepository.trackSearchResultPageView(screenName)
    }

    fun trackCallToActionClick() {
        eventTrackingRepository.trackBackPress()
    }

    fun onActionBannerClicked() {
        eventTrackingRepository.trackCategorySelected("static_banner")
    }

    /**
     * sinceDate falls back to 0 when the alert has not loaded or has no search criteria.
     */
    fun createOfferTrackingEvent(offer: OfferModel, position: Int, alertId: String) =
        SelectedOfferFromAlert(
            listingIndex = position,
            alertId = alertId,
            sinceDate = alert?.searchCriteriaModel?.sinceDate ?: 0L,
            listing = offer
        )

    fun changeOfferSavedStatus(offer: OfferModel?, position: Int) {
        savingOfferDelegate.changeOfferSavedStatus(offer, position)
    }

    override fun onSavingOfferCompleted(listingItemModel: OfferModel, position: Int, toggleCount: Int) {
        // The list is updated first, whatever the outcome of the saved-event emission and the
        // prompt check that follow.
        updateSavedState(listingItemModel.offerId, listingItemModel.isSaved)
        emitEventSavedUseCase.executeWithAction {
            // The prompt check runs inside the completion action of the saved event. The rating
            // prompt takes precedence, and once it has been shown, later saves can again lead to
            // the sign-up prompt.
            shouldShowPromptUseCase.executeWithSuccessAction { canBeShown ->
                if (canBeShown && !ratingPromptShown) {
                    ratingPromptShown = true
                    viewEvents.value = ScreenAction.ShowSaveHintPrompt
                } else if (!isLoggedIn() && toggleCount % 5 == 0) {
                    // Needs a signed-out user and a toggle count that is a multiple of five:
                    // counts 5 and 10 show it, while 6 to 9 do not.
                    viewEvents.value = ScreenAction.ShowSignUpPrompt
                }
            }
        }
    }

    override fun onListingModelSaved(listingModel: Listing) {
        // A listing without a server id is ignored; a non-null favourite counts as saved.
        listingModel.serverId?.let { updateSavedState(it, listingModel.favourite != null) }
    }

    /**
     * Releases everything started through the use cases and the saving delegate before the base
     * cleanup runs.
     */
    override fun onCleared() {
        loadAlertUseCase.dispose()
        loadAlertListingsUseCase.dispose()
        listenForLoginEventUseCase.dispose()
        emitEventSavedUseCase.dispose()
        shouldShowPromptUseCase.dispose()
        savingOfferDelegate.releaseUseCases()
        super.onCleared()
    }

    /**
     * Keeps the new page's metadata and only concatenates the three offer lists, old before new;
     * 20 shown main offers and a new page of 20 give 40. With nothing shown yet, the page is
     * returned as it is.
     */
    private fun appendPage(page: SearchResultsModel): SearchResultsModel {
        val shown = screenStateMutable.value?.searchResults ?: return page
        val before = shown.searchFilters
        val next = page.searchFilters
        return page.copy(
            searchFilters = next.copy(
                mainOffers = before.mainOffers + next.mainOffers,
                regionalExtendedOffers = before.regionalExtendedOffers + next.regionalExtendedOffers,
                recommendedOffers = before.recommendedOffers + next.recommendedOffers
            )
        )
    }

    /**
     * Rewrites isSaved on every offer with this id across all three lists; without a state or
     * results, nothing happens.
     */
    private fun updateSavedState(offerId: String, isSaved: Boolean) {
        val state = screenStateMutable.value ?: return
        val results = state.searchResults ?: return
        fun List<OfferModel>.withSaved() = map { if (it.offerId == offerId) it.copy(isSaved = isSaved) else it }
        val filters = results.searchFilters
        screenStateMutable.value = state.copy(
            searchResults = results.copy(
                searchFilters = filters.copy(
                    mainOffers = filters.mainOffers.withSaved(),
                    regionalExtendedOffers = filters.regionalExtendedOffers.withSaved(),
                    recommendedOffers = filters.recommendedOffers.withSaved()
                )
            )
        )
    }

    /**
     * The results shown so far stay in the state whatever happens to the next load.
     */
    private fun publish(
        loadingState: LoadingState,
        results: SearchResultsModel? = screenStateMutable.value?.searchResults,
        allPagesLoaded: Boolean = screenStateMutable.value?.allPagesLoaded ?: false
    ) {
        // isLoggedIn is read on every publish, so each state reflects the session at that moment.
        screenStateMutable.value = ScreenState(loadingState, results, isLoggedIn(), allPagesLoaded)
    }

    private fun publishError(throwable: Throwable) {
        Logger.e(throwable)
        // Only a Volley NoConnectionError is told apart; any other failure is wrapped as an Error
        // that carries the throwable.
        publish(if (throwable is NoConnectionError) LoadingState.NoInternetConnection else LoadingState.Error(throwable))
    }
}
