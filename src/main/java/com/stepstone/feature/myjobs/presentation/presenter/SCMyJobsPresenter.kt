/*
 * Drives a three-tab my-jobs screen (saved, applied, viewed) by connecting a LoginView to many use
 * cases. attachView subscribes long-lived observers that push job lists, pending-job flags, login
 * events and listing updates to the view. Each list observer shows its list only when currentTab
 * matches its own tab. Entry methods such as start, onLoginClicked and onAttach first set
 * currentTab through bindSettings, then reload that tab's data and may run a login check. The
 * shared mutable state is currentTab, the formState titles and the last entered email; detachView
 * disposes the held use cases before the base class releases the view.
 */
package com.stepstone.feature.myjobs.presentation.presenter

import android.annotation.SuppressLint
import app.api.TrackerView
import app.attachments.view.Dismissible
import app.extensions.requireNotNullWithMessage
import app.login.presentation.LoginPresenter
import app.login.presentation.LoginView
import logging.Logger
import app.model.ApplyStatusModel
import app.model.Listing
import app.model.OfferModel
import app.model.OfferParams
import app.mvp.BasePresenter
import app.resources3.StringResources
import result.ApiResult
import app.rx.SilentObservableObserver
import app.rx.SilentSingleObserver
import app.search.behavior.FeatureFlag
import app.search.input.FavouritesSyncEventListener
import app.search.input.FeatureFlags
import app.search.input.LoginChangeListener
import app.search.tracking.EventSource
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase
import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase
import com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCSaveOfferUseCase
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase
import com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase
import com.stepstone.base.util.HapticFeedback
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.myjobs.domain.interactor.SCGetAppliedJobsCountUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsCountUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsCountUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCListenForFavouritesSyncEventUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCReloadAppliedJobsUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCReloadSavedJobsUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCReloadViewedJobsUseCase
import myjobs.tab.MyJobsTab
import myjobs.tab.TabTitleStore
import toothpick.InjectConstructor

/**
 * Built by Toothpick constructor injection; the Dismissible contract is met by forwarding dismiss
 * to the injected delegate rather than by the presenter itself.
 */
@InjectConstructor
@SuppressLint("VisibleForTests")
internal class SCMyJobsPresenter(
    private val getSavedJobsUseCase: SCGetSavedJobsUseCase,
    private val getAppliedJobsChangedUseCase: CheckIfAppliedJobsChangedUseCase,
    private val getViewedJobsUseCase: SCGetViewedJobsUseCase,
    private val reloadSavedJobsUseCase: SCReloadSavedJobsUseCase,
    private val reloadAppliedJobsUseCase: SCReloadAppliedJobsUseCase,
    private val reloadViewedJobsUseCase: SCReloadViewedJobsUseCase,
    private val synchronizeSavedJobsUseCase: SCSynchronizeSavedJobsUseCase,
    private val synchronizeAppliedJobsUseCase: SCSynchronizeAppliedJobsUseCase,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val listenForFavouritesSyncEventUseCase: SCListenForFavouritesSyncEventUseCase,
    private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    private val checkIfUserIsLoggedInUseCase: SCCheckIfUserIsLoggedInUseCase,
    private val getUpdatedSavedJobUseCase: SCGetUpdatedSavedJobUseCase,
    private val markListingAsSeenUseCase: MarkListingAsSeenUseCase,
    private val featureResolver: FeatureFlags,
    private val getSavedJobsCountUseCase: SCGetSavedJobsCountUseCase,
    private val getAppliedJobsCountUseCase: SCGetAppliedJobsCountUseCase,
    private val getViewedJobsCountUseCase: SCGetViewedJobsCountUseCase,
    private val pageViewTrackingRepository: TrackerView,
    private val checkIfUserHavePendingJobsUseCase: SCCheckIfUserHavePendingJobsUseCase,
    private val saveListingUseCase: SCSaveOfferUseCase,
    private val unsaveListingUseCase: SCUnsaveOfferUseCase,
    private val hapticFeedback: HapticFeedback,
    private val sessionUtil: SCSessionUtil,
    private val pendingApplicationListFunctionalityDelegate: Dismissible
) : LoginPresenter, BasePresenter<LoginView>(), Dismissible {

    // Holds the observer of the most recent login check so the next check can dispose it first;
    // null until checkLoggedIn runs once.
    private var loginStatusObserver: LoginStatusObserver? = null
    // Empty until onEmailEntered runs. The count observers read this field when their result
    // arrives, not when the request was made, so a second onEmailEntered before a count returns
    // changes which email is tracked with it.
    private var email: String = ""
    // Starts as SAVED_JOBS. It decides which list observer may write to the view, which count use
    // case onEmailEntered runs, and which branch onDestroy and stop take.
    private var currentTab: MyJobsTab = MyJobsTab.SAVED_JOBS
    // Titles per tab, replaced as a whole by updateFormState and read by the list observers each
    // time they show a list.
    private var formState: TabTitleStore = TabTitleStore()

    private fun checkLoggedIn() {
        // Disposing before replacing means this field holds at most one pending check at a time.
        if (loginStatusObserver != null) {
            loginStatusObserver?.dispose()
        }
        loginStatusObserver = LoginStatusObserver()
        // The non-null assertion is needed because Kotlin cannot smart-cast a mutable property
        // that was assigned on the line above.
        checkIfUserIsLoggedInUseCase.execute(loginStatusObserver.requireNotNullWithMessage())
    }

    // The saved tab always enables actions, the applied tab only when APPLIED_JOBS_SYNCHRONIZATION
    // is on, and the viewed tab never does; for example, a logged-in user on VIEWED_JOBS gets
    // submit disabled.
    private fun isActionsEnabled(): Boolean {
        return getSettings() == MyJobsTab.SAVED_JOBS || (getSettings() == MyJobsTab.APPLIED_JOBS &&
            featureResolver.isFeatureEnabled(FeatureFlag.APPLIED_JOBS_SYNCHRONIZATION))
    }

    // A null offer does nothing. The current isSaved flag picks the direction, and haptic feedback
    // is given only when saving, not when unsaving.
    private fun toggleSavedState(offerModel: OfferModel?) {
        offerModel?.let {
            val offerParams = OfferParams(it, null, EventSource.None)
            if (offerModel.isSaved) {
                unsaveListingUseCase.execute(params = offerParams)
            } else {
                hapticFeedback.performClick()
                saveListingUseCase.execute(params = offerParams)
            }
        }
    }

    // Has no effect unless HARMONIZED_SAVED_JOBS is enabled, so callers cannot rely on the sign-up
    // screen appearing.
    private fun showLoginWall() {
        if (featureResolver.isFeatureEnabled(FeatureFlag.HARMONIZED_SAVED_JOBS)) {
            view?.run {
                showLoading()
                showError()
                showSignupScreen()
            }
        }
    }

    override fun start() {
        // The tab is bound before the reload so that the emission it triggers passes the
        // VIEWED_JOBS check in ViewedJobsObserver.
        bindSettings(MyJobsTab.VIEWED_JOBS)
        view?.run {
            finishView()
            showKeyboard()
        }
        reloadViewedJobsUseCase.execute()
        view?.setSubmitEnabled(false)
    }

    override fun stop() {
        // Acts only on the saved tab. A logged-out user gets the loading, error and hide-loading
        // sequence; a logged-in user gets showLoginWall, which still depends on its feature flag.
        if (getSettings() == MyJobsTab.SAVED_JOBS) {
            if (sessionUtil.isLoggedIn().not()) {
                view?.run {
                    showLoading()
                    showError()
                    hideLoading()
                }
            } else {
                showLoginWall()
            }
        }
    }

    override fun getFormState() = formState

    override fun onProviderSelected(offerModel: OfferModel) {
        // Logged-in users toggle the saved state directly; otherwise the login flow opens with
        // REQUEST_CODE_SAVE_LISTING so the result can be matched to this save attempt.
        if (sessionUtil.isLoggedIn()) {
            toggleSavedState(offerModel)
        } else {
            view?.run {
                openLoginFlow(
                    SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromViewedJobsList(
                        StringResources.my_jobs_saved_login_wall_header,
                        StringResources.my_jobs_saved_login_wall_subheader
                    ),
                    REQUEST_CODE_SAVE_LISTING
                )
            }
        }
    }

    override fun onBackPressed() {
        synchronizeAppliedJobsUseCase.execute()
    }

    // Only records the tab. Nothing is reloaded here, so a list appears only when its observer
    // emits again after the tab changes.
    override fun bindSettings(settings: MyJobsTab) {
        currentTab = settings
    }

    override fun onLoginClicked() {
        // Binds APPLIED_JOBS before reloading and before onDestroy, so onDestroy takes its
        // APPLIED_JOBS branch and always runs checkLoggedIn.
        bindSettings(MyJobsTab.APPLIED_JOBS)
        view?.run {
            finishView()
            showKeyboard()
        }
        reloadAppliedJobsUseCase.execute()
        onDestroy()
    }

    override fun onResume() {
        // Starts saved-jobs synchronization before updating the view.
        onCancel()
        view?.run {
            finishView()
            showKeyboard()
        }
    }

    // Each use case is disposed before super.detachView, so the inner observers stop before the
    // view reference is released.
    override fun detachView() {
        listenForLoginEventUseCase.dispose()
        getSavedJobsUseCase.dispose()
        getViewedJobsUseCase.dispose()
        getAppliedJobsChangedUseCase.dispose()
        reloadSavedJobsUseCase.dispose()
        reloadViewedJobsUseCase.dispose()
        reloadAppliedJobsUseCase.dispose()
        synchronizeSavedJobsUseCase.dispose()
        synchronizeAppliedJobsUseCase.dispose()
        listenForFavouritesSyncEventUseCase.dispose()
        getUpdatedApplyStatusUseCase.dispose()
        checkIfUserIsLoggedInUseCase.dispose()
        getUpdatedSavedJobUseCase.dispose()
        markListingAsSeenUseCase.dispose()
        getSavedJobsCountUseCase.dispose()
        getAppliedJobsCountUseCase.dispose()
        checkIfUserHavePendingJobsUseCase.dispose()
        saveListingUseCase.dispose()
        unsaveListingUseCase.dispose()
        super.detachView()
    }

    override fun getSettings() = currentTab

    // Reloads all three lists whatever the current tab is; ApplyEventObserver and
    // ApplyStatusObserver both call this to refresh after external changes.
    override fun onSignupClicked() {
        Logger.debug("queryMyJobs")
        reloadSavedJobsUseCase.execute()
        reloadAppliedJobsUseCase.execute()
        reloadViewedJobsUseCase.execute()
    }

    override fun onCancel() {
        synchronizeSavedJobsUseCase.execute()
    }

    override fun dismiss() {
        pendingApplicationListFunctionalityDelegate.dismiss()
    }

    override fun updateFormState(title: TabTitleStore) {
        formState = title
    }

    override fun attachView(mvpView: LoginView) {
        // The base attach runs first so the view is set before any observer below can emit. Each
        // attach creates new observer instances.
        super.attachView(mvpView)
        getSavedJobsUseCase.execute(SavedJobsObserver())
        getAppliedJobsChangedUseCase.execute(AppliedJobsObserver())
        getViewedJobsUseCase.execute(ViewedJobsObserver())
        listenForLoginEventUseCase.execute(LoginEventObserver())
        listenForFavouritesSyncEventUseCase.execute(ApplyEventObserver())
        getUpdatedApplyStatusUseCase.execute(ApplyStatusObserver())
        getUpdatedSavedJobUseCase.execute(ListingUpdatedObserver())
        checkIfUserHavePendingJobsUseCase.execute(PendingJobsObserver())
    }

    override fun onDestroy() {
        // Runs a login check depending on the tab: on SAVED_JOBS only when the session is logged
        // in, on APPLIED_JOBS always, and on VIEWED_JOBS never.
        when (getSettings()) {
            MyJobsTab.SAVED_JOBS -> if (sessionUtil.isLoggedIn()) {
                checkLoggedIn()
            }
            MyJobsTab.APPLIED_JOBS -> checkLoggedIn()
            MyJobsTab.VIEWED_JOBS -> Unit
        }
    }

    override fun onAttach() {
        // Binds SAVED_JOBS first so the onDestroy call below takes the saved branch; when logged
        // in, that branch runs checkLoggedIn.
        bindSettings(MyJobsTab.SAVED_JOBS)
        if (sessionUtil.isLoggedIn()) {
            reloadSavedJobsUseCase.execute()
            onDestroy()
            showLoginWall()
        } else {
            view?.run {
                showLoading()
                showError()
                hideLoading()
            }
        }
    }

    // The email is kept for the count observers, which pass it to tracking when the count arrives.
    override fun onEmailEntered(email: String) {
        this.email = email
        // The count requested matches the tab at the time of the call; each request uses a new
        // single observer.
        when (getSettings()) {
            MyJobsTab.SAVED_JOBS -> getSavedJobsCountUseCase.execute(SavedJobsCountObserver())
            MyJobsTab.APPLIED_JOBS -> getAppliedJobsCountUseCase.execute(AppliedJobsCountObserver())
            MyJobsTab.VIEWED_JOBS -> getViewedJobsCountUseCase.execute(ViewedJobsCountObserver())
        }
    }

    // Receives the applied-jobs stream subscribed in attachView.
    inner class AppliedJobsObserver : SilentObservableObserver<List<OfferModel>>() {
        override fun onNext(offers: List<OfferModel>) {
            handleAppliedJobs(offers)
        }

        private fun handleAppliedJobs(appliedJobs: List<OfferModel>) {
            // Each emission re-queries pending jobs while a view is attached, even when another
            // tab is showing.
            if (view != null) {
                checkIfUserHavePendingJobsUseCase.execute(
                    PendingJobsObserver()
                )
            }
            if (getSettings() == MyJobsTab.APPLIED_JOBS) {
                Logger.debug("AppliedJobsObserver -> showing applied jobs")
                view?.showAccounts(appliedJobs, formState.getTitle(MyJobsTab.APPLIED_JOBS))
            }
        }
    }

    // Passes the pending-jobs flag straight to setPasswordVisible; it runs once from attachView
    // and again on each applied-jobs emission.
    inner class PendingJobsObserver : SilentSingleObserver<Boolean>() {
        override fun onSuccess(pendingJobsStatus: Boolean) {
            handlePendingJobs(pendingJobsStatus)
        }

        private fun handlePendingJobs(hasPendingJobs: Boolean) {
            view?.setPasswordVisible(hasPendingJobs)
        }
    }

    // Saved-jobs emissions are dropped while another tab is current, not queued for later.
    inner class SavedJobsObserver : SilentObservableObserver<List<OfferModel>>() {
        override fun onNext(offers: List<OfferModel>) {
            handleSavedJobs(offers)
        }

        private fun handleSavedJobs(savedJobs: List<OfferModel>) {
            if (getSettings() == MyJobsTab.SAVED_JOBS) {
                view?.showEmailSuggestions(savedJobs, formState.getTitle(MyJobsTab.SAVED_JOBS))
            }
        }
    }

    // Like the saved-jobs observer, it shows nothing unless VIEWED_JOBS is the current tab.
    inner class ViewedJobsObserver : SilentObservableObserver<List<OfferModel>>() {
        override fun onNext(offers: List<OfferModel>) {
            handleViewedJobs(offers)
        }

        private fun handleViewedJobs(viewedJobs: List<OfferModel>) {
            if (getSettings() == MyJobsTab.VIEWED_JOBS) {
                view?.showProviders(viewedJobs, formState.getTitle(MyJobsTab.VIEWED_JOBS))
            }
        }
    }

    inner class LoginEventObserver : SilentObservableObserver<LoginChangeListener.LoginChangeEvent>() {
        /**
         * Events arriving while no view is attached are ignored completely, including the
         * synchronization calls.
         */
        override fun onNext(loginEvent: LoginChangeListener.LoginChangeEvent) {
            view?.run {
                val loggedIn = loginEvent.isLoggedIn()
                if (loggedIn) {
                    // On login, saved-jobs synchronization starts through onCancel and
                    // applied-jobs synchronization through onBackPressed.
                    this@SCMyJobsPresenter.onCancel()
                    this@SCMyJobsPresenter.onBackPressed()
                }
                // Logging out always disables submit; logging in enables it only where
                // isActionsEnabled allows.
                setSubmitEnabled(loggedIn && isActionsEnabled())
            }
        }
    }

    inner class ApplyEventObserver : SilentObservableObserver<FavouritesSyncEventListener.FavouritesSyncedEvent>() {
        override fun onNext(event: FavouritesSyncEventListener.FavouritesSyncedEvent) {
            onSignupClicked()
        }
    }

    inner class ApplyStatusObserver : SilentObservableObserver<ApiResult<ApplyStatusModel>>() {
        override fun onNext(event: ApiResult<ApplyStatusModel>) {
            // Failed results are ignored; only a successful status change triggers the refresh of
            // all three lists.
            if (event.isSuccess()) {
                Logger.debug("Apply status changed. Event: ${event.data}. Refreshing My Jobs.")
                onSignupClicked()
            }
        }
    }

    inner class ListingUpdatedObserver : SilentObservableObserver<Listing>() {
        /**
         * Each updated listing is passed to the view with uploadingAttachments set to false.
         */
        override fun onNext(listing: Listing) {
            Logger.debug("GetUpdatedJobsObserver -> listing updated '${listing.title}'")
            view?.showNextStep(listing,
                uploadingAttachments = false)
        }
    }

    // Created fresh by checkLoggedIn for each check.
    inner class LoginStatusObserver : SilentSingleObserver<Boolean>() {
        override fun onSuccess(isLoggedIn: Boolean) {
            handleLoginStatus(isLoggedIn)
        }

        /**
         * A logged-in result shows loading and an unknown one shows form errors; in both cases the
         * submit state is recomputed from the result and the current tab.
         */
        private fun handleLoginStatus(isLoggedIn: Boolean) {
            view?.run {
                if (isLoggedIn) {
                    showLoading()
                } else {
                    showFormErrors()
                }
                setSubmitEnabled(isLoggedIn && isActionsEnabled())
            }
        }
    }

    // The count is tracked together with the email stored at that moment.
    inner class SavedJobsCountObserver : SilentSingleObserver<Long>() {
        override fun onSuccess(savedJobsCount: Long) {
            trackSavedJobsCount(savedJobsCount)
        }

        private fun trackSavedJobsCount(savedJobsCount: Long) {
            pageViewTrackingRepository.trackDuration(email, savedJobsCount)
        }
    }

    // Sends the applied-jobs count through trackEvent, while the saved and viewed counts use
    // trackDuration and trackTiming.
    inner class AppliedJobsCountObserver : SilentSingleObserver<Long>() {
        override fun onSuccess(appliedJobsCount: Long) {
            trackAppliedJobsCount(appliedJobsCount)
        }

        private fun trackAppliedJobsCount(appliedJobsCount: Long) {
            pageViewTrackingRepository.trackEvent(email, appliedJobsCount)
        }
    }

    // Reads email when the count arrives, like the other count observers.
    inner class ViewedJobsCountObserver : SilentSingleObserver<Long>() {
        override fun onSuccess(viewedJobsCount: Long) {
            trackViewedJobsCount(viewedJobsCount)
        }

        private fun trackViewedJobsCount(viewedJobsCount: Long) {
            pageViewTrackingRepository.trackTiming(email, viewedJobsCount)
        }
    }

    companion object {
        /**
         * Passed to openLoginFlow when a logged-out user tries to save from the viewed list, so
         * the login result can be tied to that request.
         */
        private const val REQUEST_CODE_SAVE_LISTING = 59
    }
}
