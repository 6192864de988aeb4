package com.stepstone.base.presentation.applynow.profile.update.basic.presenter

import app.api.ListingAnalyticsTracker
import app.api.TrackerView
import com.stepstone.base.domain.interactor.SCGetUserInfoUseCase
import com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase
import javax.inject.Inject
import listing.ListingPresenter
import listing.ListingView
import app.model.UserInfoModel
import app.mvp.BasePresenter
import app.observer.UseCaseObserver
import app.rx.SilentCompletableObserver

/**
 * Presenter for the basic profile edit screen: it loads the user's info, shows the name and email
 * fields, and saves trimmed first and last names. The last loaded model is cached in data, and a
 * save is only possible once it has been set. Fetch results come back through UserInfoObserver and
 * save results through ProfileUpdateObserver, and both update the view only while one is attached.
 */
class SCUpdateBasicProfileInfoPresenter @Inject constructor(
    private val pageViewTrackingRepository: TrackerView,
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val getUserInfoUseCase: SCGetUserInfoUseCase,
    private val updateUserProfileUseCase: SCUpdateUserProfileUseCase
) : BasePresenter<ListingView>(), ListingPresenter {

    /**
     * Set by onFilterApplied, by a non-null onSortApplied result and by a successful fetch;
     * onLinkClicked needs it to build the update.
     */
    private var data: UserInfoModel? = null

    override fun detachView() {
        // Only the fetch is unsubscribed here; a pending profile update can still call back and
        // must cope with a detached view through view?.
        getUserInfoUseCase.dispose()
        super.detachView()
    }

    /**
     * Ignored until data is loaded; otherwise it shows the refresh indicator, tracks the exit and
     * sends the edited copy of the cached model.
     */
    override fun onLinkClicked(firstName: String, lastName: String) {
        data?.let {
            persistStateAndFetchData()
            trackEvent()
            updateProfile(it.withTrimmedNames(firstName, lastName))
        }
    }

    override fun onRetry() = pageViewTrackingRepository.trackPageView()

    override fun onFilterApplied(userInfoModel: UserInfoModel) {
        data = userInfoModel
        prepareData(userInfoModel)
        view?.showEmptyState()
    }

    /**
     * The let block returns Unit, so the elvis branch runs only for a null result: it starts a
     * fresh fetch and calls showContent right away, before that fetch completes.
     */
    override fun onSortApplied(sortResult: UserInfoModel?) {
        sortResult?.let {
            this.data = it
        } ?: persistStateAndFetchData()
                .also { getUserInfoUseCase.execute(UserInfoObserver()) }
                .also { view?.showContent() }
    }

    private fun updateProfile(updatedProfile: UserInfoModel) =
        updateUserProfileUseCase.execute(ProfileUpdateObserver(), updatedProfile)

    private fun persistStateAndFetchData() {
        view?.let {
            it.setRefreshing(true)
            it.hideLoading()
        }
    }

    private fun prepareData(data: UserInfoModel) {
        view?.let {
            it.showSubtitle(data.firstName)
            it.showTitle(data.lastName)
            it.showMessage(data.email)
        }
        view?.showSortOptions(data)
    }

    /**
     * Used for both a failed fetch and a failed save; it ends the refresh indicator.
     */
    private fun handleSaveFailure() {
        view?.let {
            it.showError()
            it.setRefreshing(false)
            it.showLoading()
        }
    }

    private fun trackEvent() {
        eventTrackingRepository.trackSearchExit()
    }

    /**
     * Only the two names change and both are trimmed (for example " Ann " becomes "Ann"); every
     * other field is copied unchanged.
     */
    private fun UserInfoModel.withTrimmedNames(firstName: String, lastName: String) = copy(
        firstName = firstName.trim(), lastName = lastName.trim()
    )

    inner class UserInfoObserver : UseCaseObserver<UserInfoModel>() {
        // The view is filled before the model is cached, and the refresh indicator is ended
        // afterwards.
        override fun onSuccess(userInfoModel: UserInfoModel) {
            prepareData(userInfoModel)
            this@SCUpdateBasicProfileInfoPresenter.data = userInfoModel
            view?.let {
                it.showError()
                it.setRefreshing(false)
            }
        }

        // A failed load also closes the screen once the failure has been shown.
        override fun onError(e: Throwable) = handleSaveFailure()
                .also { view?.finish() }
    }

    internal inner class ProfileUpdateObserver : SilentCompletableObserver() {
        /**
         * A successful save closes the screen.
         */
        override fun onComplete() {
            view?.let {
                it.showError()
                it.finish()
            }
        }

        override fun onError(e: Throwable) = handleSaveFailure()
    }
}
