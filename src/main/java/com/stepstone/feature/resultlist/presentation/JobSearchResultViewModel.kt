/*
 * Drives a job-search result list screen: it watches search parameters, fetches offers, and
 * publishes a single ScreenState plus derived LiveData for loading, empty, error and search-bar
 * display. A new parameter emission resets to IDLE with an empty list, marks the state RUNNING and
 * calls performSearch. Each successful page is appended to the current results, and the last page
 * sets fullyLoaded, which blocks later refreshes until a reset. Save, seen and apply-status
 * callbacks rewrite single offers inside the current ScreenState. One-shot outcomes such as alert
 * limit, consent and criteria open/remove go out through viewEvents, and onCleared disposes the
 * started use cases.
 */
package com.stepstone.feature.resultlist.presentation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.resultlist.actions.ResultListActions
import app.api.ListingAnalyticsTracker
import app.api.SettingsStore
import app.api.TrackerView
import attractor.AttractorSource
import app.search.behavior.FeatureFlag
import com.android.volley.NoConnectionError
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.core.offerlist.domain.OfferListItem.Offer
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper
import com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase
import com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase
import com.stepstone.base.domain.interactor.UpdateOrCreateOfferInDbUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.domain.searchtracking.GetSearchSourceUseCase
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.base.presentation.OfferSaveActions
import com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl
import com.stepstone.base.util.HapticFeedback
import com.stepstone.base.util.SCCriteriaLabelUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.command.event.DiscoverRecommendationsEvent
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig
import com.stepstone.feature.resultlist.domain.FetchSearchOffersUseCase
import com.stepstone.feature.resultlist.domain.GetDeviceAxisOrientationUseCase
import com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase
import com.stepstone.feature.resultlist.domain.GetUpdatedApplyStatusListingUseCase
import com.stepstone.feature.resultlist.domain.ObserveSearchParamsUseCase
import com.stepstone.feature.resultlist.domain.ReloadAttractorUseCase
import com.stepstone.feature.resultlist.domain.ShouldShowPushNotificationsRationaleUseCase
import com.stepstone.feature.resultlist.domain.UpdateRecentSearchShortcutUseCase
import com.stepstone.feature.resultlist.domain.interactor.CheckGoogleTagsConsentUseCase
import com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.SearchStatus.GENERAL_ERROR
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.SearchStatus.LIST_LOADED
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.SearchStatus.NO_CONNECTION
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.SearchStatus.RUNNING
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.SearchStatus.ZERO_RESULTS
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.ViewEvent.ConsentRequired
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.ViewEvent.CriteriaOpened
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.ViewEvent.CriteriaRemoved
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.ViewEvent.ShowAlertLimitReached
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.ViewEvent.ShowGenericError
import app.error.GenericApiError
import app.extensions.increment
import app.search.input.FeatureFlags
import app.search.input.LoginChangeListener.LoginChangeEvent
import app.rx.SilentObservableObserver
import livedata.SingleEventLiveData
import logging.Logger
import app.model.ApplyStatusModel
import app.model.ApplyType
import app.model.FilterChangeType
import app.model.Listing
import app.model.OfferModel
import app.model.SCSearchParamsModel
import app.resources.DrawableResources
import resources.StringIds
import domain.Axis
import search.ResultListState
import search.SearchResult
import toothpick.InjectConstructor
import app.search.tracking.EventSource
import app.search.tracking.SCSearchEventTrackingInfo
import app.search.tracking.SearchMode
import tracking2.SearchAndListingTrackingInfo
import java.util.Date

/**
 * Implements OfferSaveActions by forwarding to the saving delegate, and receives that delegate's
 * completion callbacks as its SavingOfferEventsListener, registered in init through
 * fetchUpdatedSavedJobs(this, ...).
 */
@InjectConstructor
class JobSearchResultViewModel(
    private val getRecentSearchCriteriaUseCase: GetRecentSearchCriteriaUseCase,
    private val observeSearchParamsUseCase: ObserveSearchParamsUseCase,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val fetchSearchOffersUseCase: FetchSearchOffersUseCase,
    private val reloadAttractorUseCase: ReloadAttractorUseCase,
    private val getRecentSearchUseCase: SCGetRecentSearchUseCase,
    private val checkIfAlertLimitReachedUseCase: CheckIfAlertLimitReachedUseCase,
    private val criteriaLabelUtil: SCCriteriaLabelUtil,
    private val emitEventSavedUseCase: UserEventEmitListingSavedUseCase,
    private val shouldShowPromptUseCase: ShouldShowAppRatingPromptUseCase,
    private val savingOfferOnListFunctionalityDelegate: SCSavingOfferOnListFunctionalityDelegateImpl,
    private val hapticFeedback: HapticFeedback,
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val pageViewTrackingRepository: TrackerView,
    private val recentSearchAlertFilterMapper: SCRecentSearchAlertFilterMapper,
    private val updateRecentSearchShortcutUseCase: UpdateRecentSearchShortcutUseCase,
    private val updateOrSaveOfferAsSeenUseCase: UpdateOrCreateOfferInDbUseCase,
    private val setSearchSourceUseCase: SetSearchSourceUseCase,
    private val getSearchSourceUseCase: GetSearchSourceUseCase,
    private val getUpdatedApplyStatusListingUseCase: GetUpdatedApplyStatusListingUseCase,
    private val getOrientationUseCase: GetDeviceAxisOrientationUseCase,
    private val resultListEventTrackingRepository: ResultListActions,
    private val searchBarExperiment: ResultListSearchBarConfig,
    private val sessionUtil: SCSessionUtil,
    private val shouldShowPushNotificationsRationaleUseCase: ShouldShowPushNotificationsRationaleUseCase,
    private val preferencesRepository: SettingsStore,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val checkGoogleTagsConsentUseCase: CheckGoogleTagsConsentUseCase,
    private val featureResolver: FeatureFlags,
) : ViewModel(), OfferSaveActions, OfferSaveActions.SavingOfferEventsListener {

    // Header labels for the current search; a null jobsCount means no result count is known yet,
    // such as before the first page or after resetToIdle.
    data class DisplayableCriteria(
        val what: String = "",
        val where: String = "",
        val jobsCount: Int? = null
    )

    // One-off outcomes for the screen, published through viewEvents rather than held in
    // ScreenState.
    sealed class ViewEvent {
        object ShowAlertLimitReached : ViewEvent()
        class CriteriaOpened(val criteriaId: Int) : ViewEvent()
        class CriteriaRemoved(val criteriaId: Int) : ViewEvent()
        object ShowGenericError : ViewEvent()
        object ShowNoCriteria : ViewEvent()
        object ResultsShown : ViewEvent()
        object ConsentRequired : ViewEvent()
    }

    // IDLE is the initial state and the state after every reset; RUNNING, together with the
    // fullyLoaded flag, is what isSearchRunning uses to block a new fetch.
    enum class SearchStatus {
        IDLE, RUNNING, LIST_LOADED, ZERO_RESULTS, NO_CONNECTION, GENERAL_ERROR
    }

    // Most events are sent with postValue, so they may be set from background callbacks;
    // notifyResultsShown sets the value directly instead.
    val viewEvents = SingleEventLiveData<ViewEvent>()

    // The derived LiveData fields below read this getter while they are being initialised, so
    // screenStateLazy must stay declared above them; property initialisers run in declaration
    // order.
    val screenStateLive: LiveData<ScreenState> get() = screenStateLazy.value

    val searchCriteriaLive: LiveData<SearchCriteria> get() = searchCriteriaLazy.value

    val isZeroResultsLive: LiveData<Boolean> get() = isZeroResults

    val isLoadingLive: LiveData<Boolean> get() = isLoading

    val criteriaLabelsLive: LiveData<DisplayableCriteria> get() = criteriaLabels

    val errorIconLive: LiveData<Int> get() = errorIconRes

    val errorMessageLive: LiveData<Int> get() = errorMessageRes

    val showErrorLive: LiveData<Boolean> get() = showError



    // Ensures ResultsShown is emitted at most once for the lifetime of this view model, because
    // nothing resets it.
    private var resultsShown = false
    // True once a fetch reports allFinished; while true, isSearchRunning reports true and
    // refreshIfIdle does nothing until resetToIdle, showZeroResults or an error clears it.
    private var fullyLoaded = false
    // Starts as IDLE with no results, so setRunning's copy and the maps below never see a null
    // value at startup.
    private val screenState = MutableLiveData(ScreenState(SearchStatus.IDLE))
    private val screenStateLazy = lazy { screenState }
    private val searchCriteriaResult = MutableLiveData<SearchCriteria>()
    private val criteriaLabels = MediatorLiveData<DisplayableCriteria>()
    private val searchCriteriaLazy = lazy { searchCriteriaResult }
    // Each of these maps re-evaluates whenever the ScreenState changes, so the view only has to
    // drive screenState.
    private val isLoading = screenStateLive.map { it.searchStatus == RUNNING }
    private val isZeroResults = screenStateLive.map { it.searchStatus == SearchStatus.ZERO_RESULTS }
    // Both NO_CONNECTION and GENERAL_ERROR show the error view; the message and icon maps below
    // pick the NO_CONNECTION resources only for that status and the generic ones for every other
    // status.
    private val showError = screenStateLive.map {
        it.searchStatus == NO_CONNECTION || it.searchStatus == GENERAL_ERROR
    }
    private val errorMessageRes = screenStateLive.map {
        if (it.searchStatus == NO_CONNECTION) {
            StringIds.error_internet_connection_details
        } else {
            StringIds.generic_error_retry_something_went_wrong
        }
    }
    private val errorIconRes = screenStateLive.map {
        if (it.searchStatus == NO_CONNECTION) {
            DrawableResources.ic_result_list_no_internet_connection_72dp
        } else {
            DrawableResources.ic_result_list_error_64dp
        }
    }
    // Visible only when the experiment hides the bar and a search has finished with LIST_LOADED or
    // ZERO_RESULTS (see hasResults); while RUNNING or after an error it is false.
    private val isSearchBarVisible = screenStateLive.map { searchBarExperiment.isSearchBarHidden() && it.hasResults() }
    // Read once at construction, so a change in the experiment config does not affect this
    // instance afterwards.
    private val searchBarEnabled = searchBarExperiment.isSearchBarHidden()
    // Same source as criteriaLabels, but built from the job title label and never carrying a
    // count.
    private val criteriaLabelsFromSearch = MediatorLiveData<DisplayableCriteria>()
    private val rollAngle = MutableLiveData<Float>()
    private val rollAngleLive: LiveData<Float> = rollAngle
    val rollAngleLiveData: LiveData<Float> get() = rollAngleLive

    val searchBarVisibleLive: LiveData<Boolean> get() = isSearchBarVisible

    val criteriaLabelsFromSearchLive: LiveData<DisplayableCriteria> get() = criteriaLabelsFromSearch

    fun isSearchBarEnabled() = searchBarEnabled

    // Read from the params use case on every access, not cached here.
    val currentCriteria: SearchCriteria
        get() = searchParamsUseCase.getCriteria()

    init {
        // Seeding a default value matters: the sources below rebuild labels with value?.run, which
        // would produce null if no previous value existed.
        criteriaLabels.value = DisplayableCriteria()
        // Non-null criteria relabel what and where while keeping the previous jobsCount; for
        // example, with jobsCount 12, the what label is recomputed with count 12. Null criteria,
        // which resetToIdle posts, fall back to empty labels with no count.
        criteriaLabels.addSource(searchCriteriaResult) {
            criteriaLabels.value = if (it != null) {
                criteriaLabels.value?.run {
                    val what = criteriaLabelUtil.getLocationLabelWithCount(it.what, jobsCount)
                    val where = criteriaLabelUtil.getLocationLabelFromDomain(it)
                    return@run copy(what = what, where = where)
                }
            } else {
                DisplayableCriteria()
            }
        }
        criteriaLabelsFromSearch.value = DisplayableCriteria()
        // Mirrors the block above for the search-bar labels, with the same null handling.
        criteriaLabelsFromSearch.addSource(searchCriteriaResult) {
            criteriaLabelsFromSearch.value = if (it != null) {
                criteriaLabelsFromSearch.value?.run {
                    val what = criteriaLabelUtil.getJobTitleLabelFromDomain(it)
                    val where = criteriaLabelUtil.getLocationLabelFromDomain(it)
                    return@run copy(what = what, where = where)
                }
            } else {
                DisplayableCriteria()
            }
        }

        // Checked once on creation; checkGoogleConsent can also be called again from outside.
        checkGoogleConsent()

        // Registers this instance as the saving listener, so onSavingOfferCompleted and
        // onListingModelSaved are called back here.
        savingOfferOnListFunctionalityDelegate.fetchUpdatedSavedJobs(this, EventSource.Search)

        // Every listing reported with a changed apply status is patched into the current results
        // by server id; a listing that is not on the list is ignored.
        getUpdatedApplyStatusListingUseCase.executeWithActions(null,
            {
                it.data?.let { listing ->
                    updateOfferFilters(
                        listingId = listing.serverId,
                        applyType = listing.applyType,
                        applyStatus = listing.applyStatus)
                }
            }
        )

        // Main search trigger: each emission starts a fresh search from an empty list.
        observeSearchParamsUseCase.executeWithActions(
            onNextAction = { searchModel ->
                resetToIdle()
                if (isSearchRunning().not()) {
                    // resetToIdle has just cleared both conditions that isSearchRunning checks, so
                    // an emission here goes on to run a fetch.
                    setRunning()
                    performSearch(searchModel, searchParamsUseCase.getSearchParams())
                }
            })
    }

    // Decides which tracking call handleSearchResult makes for each result page.
    val isSearchParamsLoaded: Boolean
        get() = searchParamsUseCase.hasActiveSearch()

    val isLoggedIn: Boolean
        get() = sessionUtil.isLoggedIn()

    val isPushRationaleRequired: Boolean
        get() = shouldShowPushNotificationsRationaleUseCase.shouldShowRationale()

    // Only the two bait offer types are tracked, with different category names; any other offer
    // type is ignored.
    fun trackAttractorOffer(offer: OfferListItem.Offer) {
        when (offer.offerType) {
            AttractorSource.ATTRACTOR_BAIT -> eventTrackingRepository.trackCategorySelected("recommendation")
            AttractorSource.ATTRACTOR_BAIT_FAKE -> eventTrackingRepository.trackCategorySelected("fake_recommendation")
            else -> {}
        }
    }

    fun trackStaticBannerClick() {
        eventTrackingRepository.trackCategorySelected("static_banner")
    }

    fun trackRecommendationClick() {
        eventTrackingRepository.trackCategorySelected("recommendation")
    }

    fun trackScreenExit() {
        eventTrackingRepository.trackNavigation()
    }

    // Reports through the tracker's trackBackPress call.
    fun trackScreenVisible() {
        eventTrackingRepository.trackBackPress()
    }

    fun trackResultListClosed() {
        resultListEventTrackingRepository.refresh()
    }

    fun trackResultListOpened() {
        resultListEventTrackingRepository.openSort()
    }

    // Sends a page view using the entry point's tracking name and the optional referrer URI.
    fun openEntryPoint(entryPoint: SCSearchResultsScreenEntryPoint, referReferrer: Uri?) {
        pageViewTrackingRepository.trackSearchResultPageView(entryPoint.trackingName, referReferrer)
    }

    // The position goes through increment() before it is sent with the listing id.
    fun trackOfferDetails(listingServerId: String, position: Int) {
        eventTrackingRepository.trackScrollDepth(listingServerId, position.increment())
    }

    // Also called from onCleared, so the roll subscription ends with the view model.
    fun stopOrientationTracking() {
        getOrientationUseCase.dispose()
    }

    // Does nothing while a fetch is RUNNING or after the last page has loaded. Otherwise it
    // fetches with the model the params use case currently holds, and showSearchResults appends
    // the returned items to the list already shown.
    fun refreshIfIdle() {
        if (isSearchRunning().not()) {
            setRunning()
            performSearch(searchParamsUseCase.getSearchModel(), searchParamsUseCase.getSearchParams())
        }
    }

    // Stores the current wall-clock time in milliseconds.
    fun saveLastSearchTime() {
        preferencesRepository.setLastSyncTime(Date().time)
    }

    // Each criteria value delivered on success is written back into the params use case, which can
    // in turn trigger the search-params observer set up in init.
    fun observeRecentCriteria() {
        getRecentSearchCriteriaUseCase.executeWithSuccessAction {
            searchParamsUseCase.updateCriteria(it)
        }
    }

    // Emits ConsentRequired only when the feature flag is on and the consent question has not yet
    // been answered.
    fun checkGoogleConsent() {
        if (featureResolver.isFeatureEnabled(FeatureFlag.GOOGLE_TAGS_CONSENT_REQUIRED) &&
            !checkGoogleTagsConsentUseCase.isGoogleTagsConsentAnswered()) {
            emitConsentRequired()
        }
    }

    // Updates the saved flag in the list first, then emits the saved event, and only after that
    // asks whether the rating prompt may be shown; ResultsShown is emitted only if the prompt
    // check succeeds with true.
    override fun onSavingOfferCompleted(
        listingItemModel: OfferModel,
        offerPosition: Int,
        offerListPosition: Int
    ) {
        updateOfferSavedState(listingItemModel.offerId, listingItemModel.isSaved)
        emitEventSavedUseCase.executeWithAction {
            shouldShowPromptUseCase.executeWithSuccessAction { canBeShown ->
                if (canBeShown) {
                    notifyResultsShown()
                }
            }
        }
    }

    // Guarded by resultsShown, so later saves never re-emit this event.
    private fun notifyResultsShown() {
        if (!resultsShown) {
            resultsShown = true
            viewEvents.value = ViewEvent.ResultsShown
        }
    }

    // Disposes every use case this class subscribes through, so their callbacks cannot touch
    // LiveData after the view model is cleared.
    override fun onCleared() {
        super.onCleared()
        fetchSearchOffersUseCase.dispose()
        reloadAttractorUseCase.dispose()
        getRecentSearchUseCase.dispose()
        checkIfAlertLimitReachedUseCase.dispose()
        emitEventSavedUseCase.dispose()
        shouldShowPromptUseCase.dispose()
        updateRecentSearchShortcutUseCase.dispose()
        updateOrSaveOfferAsSeenUseCase.dispose()
        getUpdatedApplyStatusListingUseCase.dispose()
        getRecentSearchCriteriaUseCase.dispose()
        observeSearchParamsUseCase.dispose()
        stopOrientationTracking()
        listenForLoginEventUseCase.dispose()
    }

    // Any login change resets the search parameters and restarts the search from an empty list.
    fun observeLoginEvent() {
        listenForLoginEventUseCase.execute(object : SilentObservableObserver<LoginChangeEvent>() {
            override fun onNext(t: LoginChangeEvent) {
                refreshListing()
            }
        })
    }

    // Forwards unchanged to the delegate; the list itself is updated later through
    // onSavingOfferCompleted.
    override fun changeOfferSavedStatus(
        offer: OfferModel?,
        offerListPosition: Int,
        searchTrackingInfo: SearchAndListingTrackingInfo?
    ) {
        savingOfferOnListFunctionalityDelegate.changeOfferSavedStatus(offer,
            offerListPosition,
            trackingInfo = searchTrackingInfo)
    }

    // The list is marked as seen only after the database update's action runs, so on failure the
    // item stays as it was.
    fun onListingFlagged(listingModel: Listing) {
        updateOrSaveOfferAsSeenUseCase.executeWithAction(listingModel.copy(isVisited = true)) {
            updateOfferMarkedSeen(listingModel.serverId, true)
        }
    }

    // The listing counts as saved when its favourite field is non-null.
    override fun onListingModelSaved(listingModel: Listing) {
        updateOfferSavedState(listingModel.serverId, listingModel.favourite != null)
    }

    // Each roll angle from the orientation use case is set directly on rollAngle until
    // stopOrientationTracking disposes it.
    fun observeDeviceRoll() {
        getOrientationUseCase.executeWithActions(
            params = GetDeviceAxisOrientationUseCase.Params(Axis.ROLL),
            onNextAction = { rollAngle.value = it }
        )
    }

    fun setSearchSource(source: String) {
        setSearchSourceUseCase(source)
    }

    // Haptic feedback is played only when the offer is about to be saved, not when it is removed.
    fun toggleOfferSaved(model: OfferModel, offerListPosition: Int) {
        if (!model.isSaved) {
            hapticFeedback.performClick()
        }
        changeOfferSavedStatus(model, offerListPosition, null)
    }

    // Limit reached sends ShowAlertLimitReached; otherwise the recent search is loaded. A failed
    // check sends ShowGenericError.
    fun checkAlertLimitReached() {
        checkIfAlertLimitReachedUseCase.executeWithActions(null,
            { limitReached ->
                if (limitReached) {
                    viewEvents.postValue(ShowAlertLimitReached)
                } else {
                    loadRecentSearch()
                }
            },
            {
                viewEvents.postValue(ShowGenericError)
            }
        )
    }

    private fun emitCriteriaOpened(criteriaId: Int) {
        viewEvents.postValue(CriteriaOpened(criteriaId))
    }

    private fun emitCriteriaRemoved(criteriaId: Int) {
        viewEvents.postValue(CriteriaRemoved(criteriaId))
    }

    private fun emitConsentRequired() {
        viewEvents.postValue(ConsentRequired)
    }


    // Finds the first Offer whose offerId matches, copies it with the new apply type and status,
    // and writes a new ScreenState only if the copy differs. Null results or no match leave the
    // state untouched, and with duplicate ids only the first is changed.
    private fun updateOfferFilters(listingId: String?, applyType: ApplyType?, applyStatus: ApplyStatusModel?) {
        screenState.value?.searchResults?.let { oldSearchResults ->
            val oldResult = oldSearchResults.filterIsInstance<Offer>()
                .firstOrNull { it.itemModel.offerId == listingId }
            if (oldResult != null) {
                val tempSearchResults = oldSearchResults.toMutableList()
                val updatedItemBeforeFallback =
                    tempSearchResults
                        .indexOf(oldResult)
                        .let {
                            oldResult.copy(
                                itemModel = oldResult.itemModel.copy(
                                    applyType = applyType,
                                    applyStatus = applyStatus,
                                ),
                            )
                        }
                // Comparing before writing avoids a ScreenState emission, and so a list redraw,
                // when nothing changed.
                if (tempSearchResults[tempSearchResults.indexOf(oldResult)] != updatedItemBeforeFallback) {
                    tempSearchResults[tempSearchResults.indexOf(oldResult)] = updatedItemBeforeFallback
                    screenState.value = screenState.value?.copy(searchResults = tempSearchResults)
                }
            }
        }
    }

    // Same lookup and replace pattern as updateOfferFilters, touching only isAlreadySeen.
    private fun updateOfferMarkedSeen(listingId: String?, markedSeen: Boolean) {
        screenState.value?.searchResults?.let { oldSearchResults ->
            val oldResult = oldSearchResults.filterIsInstance<Offer>()
                .firstOrNull { it.itemModel.offerId == listingId }
            if (oldResult != null) {
                val updatedSearchResults = oldSearchResults.toMutableList()
                val updatedItem = updatedSearchResults
                    .indexOf(oldResult)
                    .let {
                        oldResult.copy(
                            itemModel = oldResult.itemModel.copy(
                                isAlreadySeen = markedSeen
                            )
                        )
                    }
                if (updatedSearchResults[updatedSearchResults.indexOf(oldResult)] != updatedItem) {
                    updatedSearchResults[updatedSearchResults.indexOf(oldResult)] = updatedItem
                    screenState.value = screenState.value?.copy(searchResults = updatedSearchResults)
                }
            }
        }
    }

    // Same lookup and replace pattern, touching only isSaved; all other fields of the item stay as
    // they were.
    private fun updateOfferSavedState(listingId: String?, isSaved: Boolean) {
        screenState.value?.searchResults?.let { oldSearchResults ->
            val oldResult = oldSearchResults.filterIsInstance<Offer>()
                .firstOrNull { it.itemModel.offerId == listingId }
            if (oldResult != null) {
                val updatedSearchResults = oldSearchResults.toMutableList()
                val updatedItem = updatedSearchResults
                    .indexOf(oldResult)
                    .let {
                        oldResult.copy(
                            itemModel = oldResult.itemModel.copy(
                                isSaved = isSaved
                            )
                        )
                    }
                if (updatedSearchResults[updatedSearchResults.indexOf(oldResult)] != updatedItem) {
                    updatedSearchResults[updatedSearchResults.indexOf(oldResult)] = updatedItem
                    screenState.value = screenState.value?.copy(searchResults = updatedSearchResults)
                }
            }
        }
    }

    // Labels use the main offer count; for example, a page with mainOffersSize 42 gives jobsCount
    // 42 and a what label formatted with 42.
    private fun showSearchResults(criteria: SearchCriteria, result: SearchResult) {
        val what = criteriaLabelUtil.formatLocationLabel(criteria.what, result.mainOffersSize)
        val where = criteriaLabelUtil.getLocationLabelFromDomain(criteria)
        criteriaLabels.postValue(DisplayableCriteria(
            what = what,
            where = where,
            jobsCount = result.mainOffersSize.toInt()
        ))

        // Pages accumulate: a first page of 20 items and a second of 20 give 40 items. resetToIdle
        // empties the list before a new search so results do not mix.
        val mergedItems = screenState.value?.searchResults?.toMutableList() ?: mutableListOf()
        mergedItems.addAll(result.items)

        // A new ScreenState replaces the old one; isFirstPage is true only for page number 0.
        screenState.value = ScreenState(
            searchStatus = LIST_LOADED,
            searchResults = mergedItems,
            isFullyLoaded = result.allFinished,
            isFirstPage = result.pageNumber == 0)
        refreshRecentSearchShortcut(result.pageNumber == 0)
    }

    // The recent-search shortcut is refreshed only on the first page, so paging further does not
    // update it again.
    private fun refreshRecentSearchShortcut(isFirstPage: Boolean) {
        if (isFirstPage) {
            updateRecentSearchShortcutUseCase.execute()
        }

    }

    // Keeps the existing what and where labels and sets only the count to 0, which later makes
    // loadRecentSearch emit CriteriaRemoved.
    private fun showZeroResults() {
        criteriaLabels.value = criteriaLabels.value?.copy(
            jobsCount = 0
        )

        screenState.value = ScreenState(searchStatus = SearchStatus.ZERO_RESULTS)
        resetLoadingFlag()
    }

    // The new state keeps no results, and fullyLoaded is cleared so refreshIfIdle can retry.
    private fun showGeneralError() {
        screenState.value = ScreenState(searchStatus = GENERAL_ERROR)
        resetLoadingFlag()
    }

    // Same as showGeneralError, but the NO_CONNECTION status switches the error text and icon maps
    // to their connection variants.
    private fun showNoConnection() {
        screenState.value = ScreenState(searchStatus = NO_CONNECTION)
        resetLoadingFlag()
    }

    // Params are reset before restarting, so the next fetch uses the reset parameters.
    private fun refreshListing() {
        searchParamsUseCase.resetSearchParams()
        restartSearch()
    }

    // Keeps the current results and page flags and changes only the status, so already loaded
    // items stay visible during the fetch.
    private fun setRunning() {
        screenState.value = screenState.value?.copy(searchStatus = RUNNING)
    }

    // Clears both conditions isSearchRunning checks and empties the list.
    private fun resetToIdle() {
        fullyLoaded = false
        screenState.value = ScreenState(searchStatus = SearchStatus.IDLE, searchResults = emptyList())
        // A null criteria makes both label mediators fall back to defaults; because it is posted,
        // that reset arrives asynchronously.
        searchCriteriaResult.postValue(null)
    }

    // Clearing fullyLoaded after zero results or an error lets refreshIfIdle run again.
    private fun resetLoadingFlag() {
        fullyLoaded = false
    }

    // Always fetches, because resetToIdle first clears the RUNNING status and fullyLoaded.
    fun restartSearch() {
        resetToIdle()
        refreshIfIdle()
    }

    // A successful lookup emits CriteriaRemoved when the last count shown was 0, and
    // CriteriaOpened otherwise, including when no count is known yet. A failed result or an error
    // emits ShowGenericError.
    private fun loadRecentSearch() {
        getRecentSearchUseCase.executeWithActions(null,
            successAction = {
                if (it.isSuccess) {
                    val criteriaId = it.value.id
                    if (criteriaLabels.value?.jobsCount == 0) {
                        emitCriteriaRemoved(criteriaId)
                    } else {
                        emitCriteriaOpened(criteriaId)
                    }
                } else {
                    viewEvents.postValue(ShowGenericError)
                }
            },
            errorAction = {
                viewEvents.postValue(ShowGenericError)
            }
        )
    }

    // Only tracks the result; updating the state is left to performSearch after this returns.
    private fun handleSearchResult(
        searchParamsModel: SCSearchParamsModel,
        searchResultModel: SearchResult,
        searchChangeType: FilterChangeType
    ) {
        // With an active search the full tracking info is sent with the change type; otherwise
        // only the page position and offer ids are sent.
        if (isSearchParamsLoaded) {
            trackSearchResult(searchParamsModel, searchResultModel, searchChangeType)
        } else {
            trackSearchedOffers(searchParamsModel, searchResultModel)
        }

        // Recommendation states with a request id report that id; the
        // no-results-with-recommendations state also reports which offers were shown as
        // recommendations.
        val searchMessage = searchResultModel.state
        if (searchMessage is ResultListState.Recommendations) {
            searchMessage.requestId?.let(::trackRequestId)
        }
        if (searchMessage == ResultListState.NoResultsWithRecommendations) {
            val recommendations = searchResultModel.items.filterIsInstance<Offer>()
            trackRecommendationsShown(recommendations)
        }
    }

    private fun trackRequestId(requestId: String) {
        eventTrackingRepository.trackAdvertClick(requestId)
    }

    // The count sent is always the fixed value 7, not the number of ids, which may be fewer.
    private fun trackRecommendationsShown(
        recommendations: List<Offer>
    ) {
        val MAX_RECOMMENDATIONS_COUNT = 7
        val dmpIds = toRecommendationIds(recommendations)
        eventTrackingRepository.trackRecommenderShown(
            MAX_RECOMMENDATIONS_COUNT,
            dmpIds,
            DiscoverRecommendationsEvent.RecommenderSource.ZERO_RESULTS,
            null
        )
    }

    // Takes at most 7 offers and converts their ids to Int; if any id is not numeric, the whole
    // result is an empty array rather than a partial one.
    private fun toRecommendationIds(
        recommendations: List<Offer>
    ) = try {
        recommendations
            .take(7)
            .map { it.itemModel.offerId.toInt() }
            .toTypedArray()
    } catch (ex: NumberFormatException) {
        arrayOf<Int>()
    }

    // Doubles as the end-of-paging guard: true while a fetch runs, and also after the final page
    // has loaded.
    private fun isSearchRunning(): Boolean {
        return screenState.value?.searchStatus == RUNNING || fullyLoaded
    }

    // Callers mark the state RUNNING first; every outcome below moves it out of RUNNING (to
    // LIST_LOADED, ZERO_RESULTS, NO_CONNECTION or GENERAL_ERROR).
    private fun performSearch(searchModel: SCSearchParamsModel, searchChangeType: FilterChangeType) {
        // Publishes the criteria before the fetch, so the labels update while the request is in
        // flight.
        searchCriteriaResult.postValue(searchModel.searchCriteriaModel)
        // On success, fullyLoaded and the result page are stored before the state changes. An
        // empty page then shows zero results, and showZeroResults clears fullyLoaded again.
        fetchSearchOffersUseCase.executeWithActions(
            searchModel,
            successAction = { searchResult ->
                handleSearchResult(
                    searchParamsModel = searchModel,
                    searchResultModel = searchResult,
                    searchChangeType = searchChangeType
                )
                fullyLoaded = searchResult.allFinished
                searchParamsUseCase.setResultPage(searchResult.pageNumber)
                if (searchResult.items.isEmpty()) {
                    showZeroResults()
                } else {
                    showSearchResults(searchModel.searchCriteriaModel, searchResult)
                }
            },
            errorAction = {
                Logger.error(it, "Fetching offers failed")
                when {
                    // Only a GenericApiError wrapping NoConnectionError is shown as no connection. Every other
                    // failure, including other network errors, falls back to the general error
                    // state.
                    it is GenericApiError && it.volleyError is NoConnectionError -> showNoConnection()
                    else -> showGeneralError()
                }
            }
        )
    }

    // Page position comes from pageToLoad through increment(); ids include every Offer on the
    // page, attractor offers included.
    private fun trackSearchedOffers(
        searchModel: SCSearchParamsModel,
        searchResultModel: SearchResult
    ) {
        val screenPosition = searchModel.pageToLoad.increment()
        val dmpIds = searchResultModel
            .items
            .filterIsInstance<Offer>()
            .map { it.itemModel.offerId }
            .toTypedArray()

        eventTrackingRepository.trackResultsPage(screenPosition,
            dmpIds,
            SearchMode.SEARCH
        )
    }

    // Sends the filter change type together with the full search details built below.
    private fun trackSearchResult(
        searchModel: SCSearchParamsModel,
        searchResultModel: SearchResult,
        searchChangeType: FilterChangeType
    ) {
        eventTrackingRepository.trackListingClick(
            searchChangeType,
            buildSearchParams(searchModel, searchResultModel)
        )
    }

    // Gathers query, type, location, radius, sector presence, mapped alert filters, result ids and
    // counts, sort key and stored search source into one tracking object.
    private fun buildSearchParams(
        searchParamsModel: SCSearchParamsModel,
        searchResultModel: SearchResult
    ): SCSearchEventTrackingInfo {
        val criteria = searchParamsModel.searchCriteriaModel
        val query = criteria.what.description
        val location = criteria.where
        val type = criteria.what.type
        val radius = criteria.radius
        val scts = criteria.sectors.isNotEmpty()
        val alertFilters = recentSearchAlertFilterMapper.toAlertFilterModel(criteria.filters)
        // USER_RECOMMENDATION attractor offers are left out, so only the remaining offers are
        // reported with the search.
        val dmpIds = searchResultModel
            .items
            .filterIsInstance<Offer>()
            .filter { it.offerType != AttractorSource.USER_RECOMMENDATION }
            .map { it.itemModel.offerId }
        val totalItems = searchResultModel.mainOffersSize
        val sortOrder = searchParamsModel.sortKey
        val searchSource = getSearchSourceUseCase()

        // The 0L and false arguments are fixed in every call from here.
        return SCSearchEventTrackingInfo(
            query, type, location, radius, scts, alertFilters,
            dmpIds, totalItems, 0L, sortOrder, searchSource, false)

    }

    // Replaced, not mutated: each change builds a new instance or a copy, so observers always get
    // a fresh value.
    data class ScreenState(
        val searchStatus: SearchStatus,
        val searchResults: List<OfferListItem> = emptyList(),
        val isFullyLoaded: Boolean = false,
        val isFirstPage: Boolean = true,
    ) {
        /**
         * True once a search has finished with any answer, even zero offers; RUNNING, IDLE and
         * error states return false.
         */
        fun hasResults(): Boolean =
            searchStatus == LIST_LOADED ||
                searchStatus == ZERO_RESULTS
    }
}
