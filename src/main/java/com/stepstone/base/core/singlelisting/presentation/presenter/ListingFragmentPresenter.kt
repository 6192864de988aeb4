/*
 * Drives the single job-listing screen: navigateToScreen subscribes to saved-state, apply-status
 * and applied-jobs changes for one listing id, and showRetry fetches the listing itself. Each
 * listing written to listingState reaches onListingChanged through the observer set up in init,
 * which shows the header and content and fetches attachments. Details are loaded only after two
 * gates open, the content page reporting it loaded and the attachments fetch returning applied
 * jobs, and updateLoadingState checks both after each one. refreshState is set when a fetch
 * completes or fails, and it releases screening-question preloading and deferred tracking.
 * navigateToScreen must run before showRetry or showPageRange, because listingServerId and the
 * dispatcher list are lateinit; detachView disposes each held use case and clears all four live
 * states.
 */
package com.stepstone.base.core.singlelisting.presentation.presenter

import android.app.Activity
import app.model.ApplyStatusModel
import result.ApiResult
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.singlelisting.domain.interactor.CheckShouldCreateJobAlertUseCase
import com.stepstone.base.core.singlelisting.domain.interactor.CreateAutomaticJobAgentUseCase
import com.stepstone.base.core.singlelisting.domain.interactor.FetchListingUseCase
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.AlreadyAppliedJobActivityResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.HarmonizedApplyDismissedResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.LoggedInBeforeApplyActivityResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.LoggedInToSaveOfferActivityResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.LoggedInToSeeSalaryActivityResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.trace.SCListingContentLoadTrace
import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase
import com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase
import com.stepstone.base.domain.interactor.SaveListingUseCase
import com.stepstone.base.domain.interactor.ScheduleJobAgentCreationNotificationUseCase
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor
import com.stepstone.base.util.HapticFeedback
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase
import com.stepstone.questionnaire.domain.interactor.ScreeningQuestionsPreloadUseCase
import jobalert.AutomaticJobAlertData
import common.CallResult
import jobalert.CreateType as JobAlertCreation
import common.SingleLiveEvent
import app.alerts.create.AlertCreatePresenter
import app.alerts.create.AlertCreateView
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import dispatcher.ActivityResultDispatcher
import app.search.tracking.EventSource
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import app.model.ApplyType
import app.model.Listing
import app.model.SCListingSavingInfo as ListingSavingInfo
import app.model.OfferModel
import app.model.OfferParams as OfferSavingInfo
import app.model.SalaryDetailsModel
import app.model.SalaryType
import app.mvp.BasePresenter
import app.observer.CompletableUseCaseObserver as UseCaseCompletableObserver
import observer.UseCaseSingleObserver
import app.attachments.view.AttachmentsView
import app.rx.SilentObservableObserver
import app.rx.SilentCompletableObserver
import app.rx.SilentMaybeObserver
import scope.ActivityScope
import app.confirmation.ConfirmationDialogData as ListingSection
import screening.ScreeningQuestion
import app.api.SettingsStore
import toothpick.InjectConstructor
import app.tracking4.ListingTracker
import app.tracking4.ListingViewTracker
import tracking2.SearchAndListingTrackingInfo
import app.webview.PageLoadListener
import timber.log.Timber

/**
 * Activity-scoped presenter that keeps its screen state in the private fields and SingleLiveEvent
 * holders below; nearly every view call goes through the nullable view, so calls made while no
 * view is attached are dropped.
 */
@ActivityScope
@InjectConstructor
class ListingFragmentPresenter(
    private val trace: SCListingContentLoadTrace,
    private val listingModelMapper: SCListingModelMapper,
    private val singleListingEventTrackingRepository: ListingTracker,
        private val fetchListingUseCase: FetchListingUseCase,
    private val favouriteChangeEventUseCase: SCGetUpdatedSavedJobUseCase,
    private val saveListingUseCase: SaveListingUseCase,
    private val unsaveOfferUseCase: SCUnsaveOfferUseCase,
    private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    private val getAppliedJobsChangedUseCase: CheckIfAppliedJobsChangedUseCase,
    private val getScreeningQuestionsUseCase: GetScreeningQuestionsUseCase,
    private val emitEventSavedUseCase: UserEventEmitListingSavedUseCase,
    private val shouldShowPromptUseCase: ShouldShowAppRatingPromptUseCase,
    private val preloadScreeningQuestionsUseCase: ScreeningQuestionsPreloadUseCase,
    private val scheduleJobAgentCreationNotificationUseCase: ScheduleJobAgentCreationNotificationUseCase,
    private val featureResolver: FeatureFlags,
    private val pageViewTrackingRepository: ListingViewTracker,
    private val appRatingInstructor: AppRatingInstructor,
    private val sessionUtil: SCSessionUtil,
    private val hapticFeedback: HapticFeedback,
    private val createAutomaticJobAgentUseCase: CreateAutomaticJobAgentUseCase,
    private val shouldCreateJobAlertUseCase: CheckShouldCreateJobAlertUseCase,
    private val synchronizeAppliedJobsUseCase: SCSynchronizeAppliedJobsUseCase,
    private val preferencesRepository: SettingsStore,
    private val listingRecommendationsFunctionalityDelegate: AttachmentsView
) : BasePresenter<AlertCreatePresenter>(), AlertCreateView {

    // Read by updateFromSearchFlag and passed to openScreen; null counts as not a search entry.
    private var screenEntryPoint: SCScreenEntryPoint? = null
    // Assigned only in navigateToScreen. showRetry, showConfirmation and
    // storeListingServerIdForAlert read it, and Kotlin throws UninitializedPropertyAccessException
    // if they run first.
    private lateinit var listingServerId: String
    private var searchAndListingTrackingInfo: SearchAndListingTrackingInfo? = null
    // Means an automatic apply prompt is pending; updateApplyButtons and the applied-jobs handler
    // clear it, so the prompt is shown at most once per navigation.
    private var isFromSearch = false
    // Set by onNetworkError on any fetch error; while true, canLoadListing is false.
    // showSuccessMessage clears it after starting a new fetch.
    private var hasFetchError = false
    // True from navigateToScreen until the first loadListingDetails, limiting header, content and
    // the salary observer to the first pass.
    private var initialLoad = true
    // Latest result of the attachments fetch, handed to onJobsReceived.
    private var appliedJobs: List<OfferModel> = emptyList()
    // First loading gate, set when the content page reports it has loaded; nothing in this class
    // resets it.
    private var retryRequested = false
    // Second loading gate, set when attachments arrive; also never reset here.
    private var appliedJobsLoaded = false
    // Built in navigateToScreen; its order decides which dispatcher handles a result.
    private lateinit var activityResultCodeStrategiesList: List<ActivityResultDispatcher>
    // Set by a content-page failure or an attachments error; once true, updateLoadingState only
    // hides the loader, and nothing here clears it.
    private var listingLoadFailed = false

    // Each value written here reaches onListingChanged through the observer in init; it also
    // serves as the current listing for other methods.
    private var listingState = SingleLiveEvent<Listing>()
    // Refreshed from the session by dismissDialog; the salary observer skips emissions until it
    // has a value.
    private val isLoggedInState = SingleLiveEvent<Boolean>()
    private val salaryState = SingleLiveEvent<SalaryDetailsModel>(isLoggedInState)
    // Set once per finished or failed fetch; observeOnce handlers use it to wait for the next
    // fetch to end.
    private val refreshState = SingleLiveEvent<Unit>()

    init {
        // Runs for every new listing, including the isVisited copy written by
        // loadSalaryAndCheckState, so the load path can run more than once per fetch.
        listingState.observe { listingModel ->
            onListingChanged(listingModel)
        }

        // Registered once at construction, so preloading happens only after the first fetch ends,
        // and is skipped if there is no listing yet or it has no apply type.
        refreshState.observeOnce {
            val listing = listingState.value ?: return@observeOnce
            preloadScreeningQuestions(listingId = listing.id, applyType = listing.applyType ?: return@observeOnce)
        }
    }

    fun setFromSearch(isFromSearch: Boolean) {
        this.isFromSearch = isFromSearch
    }

    // The answer follows the session login state, read on each call.
    override fun isCreatingAlert(): Boolean {
        return sessionUtil.isLoggedIn()
    }

    // Entry point of the screen and the call that must come first: it stores the ids, subscribes
    // the three change streams and builds the result dispatchers.
    override fun navigateToScreen(
        isFromSearch: Boolean,
        screenEntryPoint: SCScreenEntryPoint?,
        listingServerId: String,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
    ) {
        this.isFromSearch = isFromSearch
        this.screenEntryPoint = screenEntryPoint
        // Must follow the two assignments above, since it combines the new entry point with the
        // new flag.
        updateFromSearchFlag()
        this.listingServerId = listingServerId
        this.searchAndListingTrackingInfo = searchAndListingTrackingInfo
        // Re-armed so a fresh navigation shows header and content again; hasFetchError is left as
        // it was.
        initialLoad = true
        // Saved-state changes for this id replace the current listing, which reruns
        // onListingChanged, and hide the submit button.
        favouriteChangeEventUseCase.execute(object : UseCaseSingleObserver<Listing>() {
            override fun onValue(t: Listing) {
                listingState.value = t
                setSubmitButtonVisible(false)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                Timber.e(e)
                setSubmitButtonVisible(false)
            }
        }, listOf(listingServerId))

        // Both branches end in showRetry, so any apply-status change refetches; on a failed result
        // fetchListingUseCase is disposed before the new fetch is started.
        getUpdatedApplyStatusUseCase.execute(
            object : UseCaseSingleObserver<ApiResult<ApplyStatusModel>>() {
                override fun onValue(t: ApiResult<ApplyStatusModel>) {
                    if (t.isSuccess) {
                        Timber.d("Apply status changed. Event: ${t.value}. Refreshing Listing.")
                    } else {
                        Timber.d("Apply status removed.")
                        fetchListingUseCase.dispose()
                    }
                    showRetry()
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }
            }, listingServerId
        )

        getAppliedJobsChangedUseCase.execute(object : UseCaseSingleObserver<List<OfferModel>>() {
            // Example: with the current listing id "42" and an entry with id "42" in state
            // FINISHED, the listing is reloaded; an entry still in progress, or for another id,
            // returns without a reload.
            override fun onValue(t: List<OfferModel>) {
                // Reload only once the application for this listing has finished
                t.firstOrNull { (it.id == listingState.value?.id) && (it.applyStatus?.state == "FINISHED") }
                    ?: return
                // Cleared before reloading so the refreshed listing does not reopen the apply
                // prompt.
                setFromSearch(false)
                showRetry()
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }
        })

        // showPageRange takes the first dispatcher whose isResultMatching returns true, so list
        // order decides which one handles a result.
        activityResultCodeStrategiesList = listOf(
            AlreadyAppliedJobActivityResultDispatcher(),
            LoggedInToSeeSalaryActivityResultDispatcher(),
            LoggedInToSaveOfferActivityResultDispatcher(),
            LoggedInBeforeApplyActivityResultDispatcher(),
            HarmonizedApplyDismissedResultDispatcher()
        )

        // Seeds isLoggedInState for this navigation, so the salary observer has a login value to
        // combine with salary data.
        dismissDialog()

        scheduleJobAgentNotification()
    }

    private fun scheduleJobAgentNotification() {
        scheduleJobAgentCreationNotificationUseCase.executeWithAction {
            Timber.d("scheduleJobAgentCreationNotificationUseCase execution complete")
        }
    }

    private fun updateFromSearchFlag() {
        // Example: entry point DeepLink.Apply with the flag true gives true; a null or other entry
        // point gives false whatever flag was passed.
        isFromSearch = screenEntryPoint?.isSearchEntry() == true && isFromSearch
    }

    // Runs in the background with no effect on screen state; a failure is only logged.
    fun synchronizeAppliedJobs() {
        synchronizeAppliedJobsUseCase.execute(object : UseCaseCompletableObserver() {
            override fun onComplete() {
                Timber.d("Applied jobs sync complete")
            }

            override fun onError(e: Throwable) {
                Timber.w(e)
            }
        })
    }

    // Toggles the saved state of the current listing, waiting for one through observeOnce if none
    // is loaded yet.
    override fun launchUrl(position: String, activity: Activity) {
        listingState.observeOnce { listing ->
            if (listing.isOfferListing()) {
                val savingInfo = OfferSavingInfo(
                    listingModelMapper.toOfferModel(listing),
                    searchAndListingTrackingInfo,
                    EventSource.Listing(position)
                )
                unsaveOfferUseCase.execute(params = savingInfo)
            } else {
                val savingInfo = ListingSavingInfo(
                    listing,
                    searchAndListingTrackingInfo,
                    EventSource.Listing(position)
                )
                saveListingUseCase.execute(params = savingInfo)
                // Haptic feedback and the rating check apply only to saving, never to unsaving.
                hapticFeedback.performDoubleTap()
                // Chained so the rating prompt is checked only after the saved event is emitted,
                // and starts only when the check returns true; errors of the check are ignored.
                emitEventSavedUseCase.executeWithAction {
                    shouldShowPromptUseCase.executeWithActions(successAction = {
                        if (it) {
                            startAppRating()
                        }
                    }, errorAction = null)
                }
            }
        }
    }

    override fun showPageRange(
        requestCode: Int,
        resultCode: Int
    ) {
        // Refreshes isLoggedInState from the session before dispatching, so handlers run against
        // the login state after the returning activity.
        dismissDialog()
        // Only the first matching dispatcher runs; when none matches, the result is ignored.
        activityResultCodeStrategiesList.find { it.isResultMatching(requestCode, resultCode) }
            ?.handleResult(this, view)
    }

    private fun startAppRating() {
        appRatingInstructor.startAppRating()
    }

    private fun preloadScreeningQuestions(listingId: String, applyType: ApplyType) {
        // Example: with the flag on and ApplyType.NATIVE both calls run; with any other apply
        // type, or the flag off, nothing is preloaded and the view's enabled state is left
        // unchanged.
        if (featureResolver.isFeatureEnabled(FeatureFlag.SCREENING_QUESTIONS) &&
            applyType == ApplyType.NATIVE
        ) {
            preloadScreeningQuestionsUseCase.execute(
                SilentMaybeObserver(),
                ScreeningQuestionsPreloadUseCase.Params(listingId)
            )

            getScreeningQuestionsUseCase.execute(
                object : UseCaseSingleObserver<CallResult<List<ScreeningQuestion>>>() {
                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }

                    override fun onValue(t: CallResult<List<ScreeningQuestion>>) {
                        if (t is CallResult.Success) {
                            // An empty question list disables the view as a failed result does.
                            view?.setEnabled(t.data.isNotEmpty())
                        } else if (t is CallResult.Failure) {
                            view?.setEnabled(false)
                        }
                    }

                },
                GetScreeningQuestionsUseCase.Params(listingId)
            )
        }
    }

    override fun showEmptyState() {
        // Replaces the stored alert data with a default instance, dropping the listing ids
        // gathered by storeListingServerIdForAlert.
        preferencesRepository.setAutomaticJobAlertData(AutomaticJobAlertData())
        pageViewTrackingRepository.clear()
    }

    override fun showError(listingId: String, errorCode: Int) {
        listingId.let {
            listingRecommendationsFunctionalityDelegate.showError(listingId, errorCode)
        }
    }

    override fun hideProgress() {
        listingRecommendationsFunctionalityDelegate.hideProgress()
    }

    override fun showSuccessMessage() {
        // Refetches only after a recorded fetch error, then clears the flag so repeated calls do
        // nothing until the next error.
        if (hasFetchError) {
            showRetry()
            hasFetchError = false
        }
    }

    override fun showConfirmation(section: ListingSection) {
        // Only the SolsaLor section is tracked; every other section is ignored.
        when (section) {
            ListingSection.SolsaLor -> singleListingEventTrackingRepository.showMessage(listingServerId)
            else -> {
            }
        }
    }

    override fun getItemAt(position: Int): SearchAndListingTrackingInfo {
        return listingRecommendationsFunctionalityDelegate.getItemAt(position)
    }

    override fun refresh() {
        listingRecommendationsFunctionalityDelegate.refresh()
    }

    override fun dismissDialog() {
        // Reads the session each time, so every call can change the login value seen by the salary
        // observer.
        isLoggedInState.value = sessionUtil.isLoggedIn()
    }

    override fun finishScreen() {
        // Records the salary type of the current or next listing; listings without salary details
        // or type record nothing.
        listingState.observeOnce {
            it.salaryDetails?.type?.let {
                recordOfferEventForAlert(it)
            }
        }
    }

    override fun showFormError(createAlert: JobAlertCreation) {
        // A failed automatic alert creation is only logged; the screen is not told.
        createAutomaticJobAgentUseCase.execute(object : SilentCompletableObserver() {
            override fun onError(e: Throwable) {
                Timber.e("Automatic creation of JA failed", e)
            }
        }, createAlert)
    }

    override fun showAlertSummary(
        autoCreation: Boolean,
        createAlert: Boolean,
        countryCode: String?,
        listingInfo: SearchAndListingTrackingInfo?,
        emailPromptType: String?,
        browserType: String?
    ) {
        // Tracking is deferred until the next fetch ends, so it runs with the loaded listing; if
        // none loaded, nothing is tracked.
        refreshState.observeOnce {
            val listing = listingState.value ?: return@observeOnce
            pageViewTrackingRepository.trackSearchEvent(
                listingInfo,
                emailPromptType,
                browserType,
                listing.companyId?.toString(),
                listing.location,
                listing.sector
            )
            singleListingEventTrackingRepository.openScreen(
                screenEntryPoint,
                createAlert,
                listing,
                countryCode,
                listingInfo,
                autoCreation
            )
        }
    }

    // Disposes each use case held here and clears the four live states, so callbacks and observers
    // from this screen are dropped before the base class detaches the view.
    override fun detachView() {
        Timber.d("Disposing use cases")
        fetchListingUseCase.dispose()
        saveListingUseCase.dispose()
        unsaveOfferUseCase.dispose()
        favouriteChangeEventUseCase.dispose()
        getUpdatedApplyStatusUseCase.dispose()
        emitEventSavedUseCase.dispose()
        shouldShowPromptUseCase.dispose()
        preloadScreeningQuestionsUseCase.dispose()
        listingState.clear()
        isLoggedInState.clear()
        salaryState.clear()
        refreshState.clear()
        getScreeningQuestionsUseCase.dispose()
        getAppliedJobsChangedUseCase.dispose()
        createAutomaticJobAgentUseCase.dispose()
        shouldCreateJobAlertUseCase.dispose()
        scheduleJobAgentCreationNotificationUseCase.dispose()
        synchronizeAppliedJobsUseCase.dispose()
        clearSelection()
        super.detachView()
    }

    override fun trackEvent(name: String, data: Map<String, String>) {
        // Without a loaded listing the event is dropped, since the tracker needs its id, country
        // and company.
        val listing = listingState.value ?: return
        singleListingEventTrackingRepository.trackEvent(
            name,
            data,
            listing.id,
            listing.jobCountryCode,
            listing.companyId,
            searchAndListingTrackingInfo,
            listing.listingPerformance,
            listing.jobCategory
        )
    }

    override fun getAttachments(): List<OfferModel> {
        return listingRecommendationsFunctionalityDelegate.getAttachments()
    }

    override fun fetchAttachments(
        listingServerId: String,
        success: (List<OfferModel>) -> Unit,
        error: () -> Unit
    ) {
        listingRecommendationsFunctionalityDelegate.fetchAttachments(
            listingServerId,
            success,
            error
        )
    }

    override fun dismiss() {
        listingRecommendationsFunctionalityDelegate.dismiss()
    }

    override fun clearSelection() {
        listingRecommendationsFunctionalityDelegate.clearSelection()
    }

    override fun changeOfferSavedStatus(
        offerModel: OfferModel?,
        elementPosition: Int,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
    ) {
        listingRecommendationsFunctionalityDelegate.changeOfferSavedStatus(
            offerModel,
            elementPosition,
            searchAndListingTrackingInfo
        )
    }

    // Fetches the listing for the current id; a value is written to listingState, which starts the
    // load path through onListingChanged.
    override fun showRetry() {
        // Reads the lateinit id when called, so it throws if navigateToScreen has not yet run.
        val listingServerId = listingServerId
        fetchListingUseCase.execute(
            object : UseCaseSingleObserver<Listing>() {
                override fun onValue(t: Listing) {
                    Timber.d("Got listing $t")
                    listingState.value = t
                    // Salary is written only when present, so a listing without salary details
                    // leaves the previous salary in place.
                    t.salaryDetails?.let { salaryState.value = it }
                }

                override fun onComplete() {
                    // refreshState is set on both completion and error, so observeOnce waiters are
                    // released either way.
                    refreshState.value = Unit
                }

                override fun onError(e: Throwable) {
                    Timber.w(e)
                    refreshState.value = Unit
                    // Example: a NoConnectionError cause calls onNetworkError alone; any other
                    // error calls onStartView, which also calls onNetworkError, so hasFetchError
                    // is set in both cases.
                    if (e.cause is com.android.volley.NoConnectionError) {
                        onNetworkError()
                    } else {
                        onStartView()
                    }
                }
            },
            listingServerId
        )
    }

    override fun hasSelection(): Boolean {
        return listingRecommendationsFunctionalityDelegate.hasSelection()
    }

    fun currentListing(): Listing? {
        return listingState.value
    }

    // Adds the listing to the view first, then runs the first-load steps and attachments fetch,
    // then updates the detail and apply controls.
    fun onListingLoaded(listing: Listing) {
        updateListingInView(listing)
        handleListingLoaded(listing)
        showListingDetails(listing)
    }

    // Opens the second gate and rechecks whether details can load.
    fun setAppliedJobs(appliedJobs: List<OfferModel>) {
        appliedJobsLoaded = true
        this.appliedJobs = appliedJobs

        updateLoadingState()
    }

    // Content is shown once both the apply page and the applied jobs have loaded
    private fun updateLoadingState() {
        // A recorded failure wins over the gates: the loader and submit button are hidden and
        // details are never loaded.
        if (listingLoadFailed) {
            view?.setLoadingVisible(false)
            setSubmitButtonVisible(false)
        } else if (retryRequested && appliedJobsLoaded) {
            view?.setLoadingVisible(true)
            loadListingDetails()
        }
    }

    // Each emitted creation type is shown on the view, so several emissions show the form errors
    // several times.
    private fun checkShouldCreateAlert() {
        shouldCreateJobAlertUseCase.execute(
            object :
                SilentObservableObserver<JobAlertCreation>() {
                override fun onNext(shouldCreateAlert: JobAlertCreation) {
                    view?.showFormErrors(shouldCreateAlert)
                }
            })
    }

    private fun updateApplyButtons(listing: Listing) {
        view?.apply {
            // Example: opened from an apply deep link, with an open, unexpired listing, the form
            // is reset and the email prompt shown; otherwise the form is cleared.
            if (isApplyRequired(listing)) {
                // Cleared at once because the isVisited copy runs this path again, and a second
                // prompt would otherwise appear.
                this@ListingFragmentPresenter.isFromSearch = false
                reset()
                showEmailPrompt()
            } else {
                clearForm()
            }
        }
    }

    private fun showListingDetails(listing: Listing) {
        view?.run {
            removeAlert(listing)
            updateApplyButtons(listing)
        }
    }

    private fun updateAlertItem(listing: Listing) {
        view?.updateAlert(listing)
    }

    private fun storeListingServerIdForAlert() {
        // Example: stored ids ["a"] and current id "b" store ["a", "b"]; current id "a" leaves
        // storage untouched, so ids are never duplicated.
        val loginMethod = preferencesRepository.getAutomaticJobAlertData()
        val listingServerIds = loginMethod.listingServerIds
        if (!listingServerIds.contains(listingServerId)) {
            val newListingServerIds = ArrayList(loginMethod.listingServerIds).apply { add(listingServerId) }
            preferencesRepository.setAutomaticJobAlertData(loginMethod.copy(listingServerIds = newListingServerIds))
        }
    }

    private fun refreshAlerts() {
        view?.refreshAlerts()
    }

    private fun isInitialLoad() = initialLoad

    // Called only on the first load without a fetch error; the page listener it registers either
    // opens the first gate or marks the load as failed.
    private fun showContent(listing: Listing) {
        // With no content, nothing here shows the submit button or starts the page load, so
        // retryRequested stays false and details never load.
        listing.content?.let { content ->
            setSubmitButtonVisible(true)
            // Starts the content-load trace, which loadListingDetails stops.
            trace.traceListingContentLoad(listing)
            view?.showValidation(content, object :
                PageLoadListener {
                override fun onPageLoadFailed() {
                    onListingFailed()
                }

                override fun onPageLoaded() {
                    // First gate: the page is ready, so updateLoadingState loads details if
                    // attachments have already arrived.
                    retryRequested = true
                    updateLoadingState()
                }

            })
        }
    }

    private fun markNotInitialLoad() {
        initialLoad = false
        // May write a new listingState value, re-entering onListingChanged with initialLoad
        // already false, so header and content are not shown again.
        loadSalaryAndCheckState()
    }

    private fun handleListingLoaded(listing: Listing) {
        // Header and content are shown only on the first load without a fetch error.
        // Attachments are fetched on every call.
        if (canLoadListing()) {
            refreshAlerts()
            showListingContent(listing)
            showContent(listing)
        }

        // Runs on every pass, including the isVisited copy; since neither gate is reset, each
        // later successful fetch here runs loadListingDetails again with isFirstLoad false.
        fetchAttachments(listing.id, { setAppliedJobs(it) }, { onListingFailed() })
    }

    private fun loadSalaryAndCheckState() {
        val listing = listingState.value
        val title = listingState.value?.title
        val id = listingState.value?.id
        if (listing != null && title != null && id != null) {
            view?.showMessage(title, id)
            // Only an unvisited listing is copied, and the copy has isVisited true, so the
            // re-entry through the observer does not write again.
            if (listing.isVisited != true) {
                listingState.value = listing.copy(isVisited = true)
            }
        }
    }

    private fun onListingFailed() {
        // Failure is sticky and makes updateLoadingState hide the loader on every later check.
        listingLoadFailed = true
        updateLoadingState()
    }

    private fun loadListingDetails() {
        trace.stop()
        // Captured before markNotInitialLoad clears initialLoad; reading after it would always
        // give false and the salary observer would never be registered.
        val isFirstLoad = isInitialLoad()
        markNotInitialLoad()
        setSubmitButtonVisible(false)
        // With no view attached the method stops here, skipping the retry dialog, alert id storage
        // and the alert check.
        val view = view ?: return
        view.showRetryDialog()

        if (isFirstLoad) {
            // Registered only on the first pass so repeated detail loads do not stack observers;
            // salary emissions are skipped until isLoggedInState has a value.
            salaryState.observe { salary ->
                val isLoggedIn = isLoggedInState.value ?: return@observe
                view.showCriteria(salary, isLoggedIn)
            }
        }

        observeSolsaLor()
        storeListingServerIdForAlert()
        checkShouldCreateAlert()
        view?.onJobsReceived(appliedJobs)
    }

    private fun onStartView() {
        // Starts the view and then marks a fetch error, the same as a network error.
        view?.onStart()
        onNetworkError()
    }

    private fun onNetworkError() {
        // Hides submit and sets hasFetchError, which blocks the first-load content until
        // showSuccessMessage retries.
        setSubmitButtonVisible(false)
        hasFetchError = true
    }

    private fun updateListingInView(listing: Listing) {
        view?.addAlert(listing)
    }

    // All three must hold: a pending automatic apply, a listing that still takes applications and
    // one not past its expiry.
    private fun isApplyRequired(listing: Listing): Boolean = isFromSearch && !listing.isClosed() && !listing.isExpired()

    // True only on the first pass after navigateToScreen and only while no fetch error is
    // recorded.
    private fun canLoadListing() = isInitialLoad() && !hasFetchError

    private fun setSubmitButtonVisible(isVisible: Boolean) {
        view?.setSubmitVisible(isVisible)
    }

    private fun observeSolsaLor() {
        // With the feature flag off nothing is rendered; otherwise the recruiter contact is
        // rendered once, and only if the listing has one.
        if (featureResolver.isFeatureEnabled(FeatureFlag.LISTING_RECRUITER_CONTACT)) {
            listingState.observeOnce { listing ->
                view?.let { view ->
                    val contact = listing.solsaLor ?: return@observeOnce
                    view.renderJobAgent(contact)
                }
            }
        }
    }

    private fun showListingContent(listing: Listing) {
        view?.apply {
            showAlertItem(listing)

            // A closed listing, one with neither apply type nor apply address, is still shown in
            // the header before the view goes back.
            if (listing.isClosed()) {
                onBack()
            }
        }
    }

    private fun refreshSavedStateIfSame(listing: Listing?) {
        // Runs only when both titles are non-null and equal.
        if (listingState.value?.title != null && listing != null && listingState.value?.title == listing.title) {
            updateAlertView(listing)
        }
    }

    private fun updateAlertView(listing: Listing) {
        view?.showCreatedAlert(listing)
    }

    private fun onListingChanged(listing: Listing) {
        // A listing marked up to date runs the full load path; any other value only updates its
        // alert item.
        if (listing.isAvailable()) {
            onListingLoaded(listing)
        } else {
            updateAlertItem(listing)
        }
        refreshSavedStateIfSame(listing)
    }

    private fun recordOfferEventForAlert(w0: SalaryType) {
        pageViewTrackingRepository.show(w0)
    }

}

// The listing's id and state under the names that the screen's rules read.
private val Listing.id: String get() = serverId.orEmpty()

/** A saved listing: the save toggle unsaves it. */
private fun Listing.isOfferListing(): Boolean = favourite != null

/** The listing's details came from the server (a stored copy may lack them). */
private fun Listing.isAvailable(): Boolean = isUpToDate == true

/** The listing takes no applications: it has neither an apply type nor an apply address. */
private fun Listing.isClosed(): Boolean = applyType == null && applyUrl == null

/** The listing's expiry date (milliseconds) has passed. */
private fun Listing.isExpired(): Boolean = dateExpire?.toLongOrNull()?.let { it < System.currentTimeMillis() } == true

/** Entry points that ask for the apply to start by itself: the apply links and the result list's apply call. */
private fun SCScreenEntryPoint.isSearchEntry(): Boolean =
    this is SCListingScreenEntryPoint.DeepLink.Apply || this is SCListingScreenEntryPoint.ResultListCallToAction
