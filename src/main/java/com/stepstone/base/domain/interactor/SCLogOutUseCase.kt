/*
 * Logs the user out in one blocking call: executeBlocking passes its Params to logOut, which runs
 * a fixed sequence of clean-up steps across session, preference, repository, web view and file
 * stores. The steps that need a live session (tracking, the social-session call, marking the
 * session logged out and the listingActions retry) run only when sessionUtil reports a login.
 * Every other step runs whether or not a session existed, so a second call still wipes local data.
 * Each private helper wraps a single collaborator call.
 */
package com.stepstone.base.domain.interactor

import auth.NotificationRepository
import com.stepstone.base.core.common.os.SCWebViewUtil
import com.stepstone.base.util.SCSessionUtil
import app.model.LogoutDetailsTrackingInfo
import persistence.PersistenceException
import app.api.FeatureFlagsStore
import app.api.ListingAnalyticsTracker
import app.api.LoadingStateSink
import app.api.SettingsStore
import app.api.UserAccountRepository
import app.search2.UnitCommandSource
import app.search.input.ListingActions
import com.stepstone.base.domain.interactor.logout.LogOutUseCase
import di.ServiceLocator
import toothpick.InjectConstructor
import app.usecase.BlockingUseCase
import timber.log.Timber

/**
 * Built by toothpick through this constructor; the two lazy fields below come from ServiceLocator
 * instead.
 */
@InjectConstructor
class SCLogOutUseCase(
    private val sessionUtil: SCSessionUtil,
    private val userRepository: UserAccountRepository,
    private val deleteAllApplicationsUseCase: SCDeleteAllApplicationsUseCase,
    private val deleteAttachmentsDirectoryUseCase: SCDeleteAttachmentsDirectoryUseCase,
    private val removeFavouritesOnLogoutUseCase: SCRemoveFavouritesOnLogoutUseCase,
    private val skillsClearAllUseCase: UnitCommandSource,
    private val preferencesRepository: SettingsStore,
    private val profileSectionNoticeRepository: FeatureFlagsStore,
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val socialSessionRepository: LoadingStateSink,
    private val webViewUtil: SCWebViewUtil,
    private val timestampOfTokenRefreshHolder: NotificationRepository
) : BlockingUseCase<Unit, SCLogOutUseCase.Params> {

    /**
     * Announces the logout as AssistedLoginUseCase announces the login (the logged-out broadcast
     * that the login change listener turns into a logged-out event); resolved on first use.
     */
    private val listingActions by lazy { ServiceLocator.get(ListingActions::class.java) }

    /** What a feature registered to clear on log-out (the salary planner's survey kept on the device). */
    private val logOutCleanUp by lazy { ServiceLocator.get(LogOutUseCase.LogOutCleanUp::class.java) }

    fun logOut(params: Params?) {
        // Null params are rejected before any state changes, so a call without params leaves the
        // session untouched.
        if (params == null) throw IllegalArgumentException("No logout params provided!")

        // Checked once up front; because setLoggedIn(false) runs inside the block, a later call
        // skips it, so a logout is tracked and announced only once per session.
        if (hasSession()) {
            trackLogout(params)
            clearSocialSession()
            sessionUtil.setLoggedIn(false)
            listingActions.onRetry()
        }
        // From here on the steps run in order without the session guard; an exception from any of
        // them, other than the PersistenceException caught in clearSessionState, stops the steps
        // after it.
        clearLoginType()
        clearSessionState()
        clearDeleteAllApplications()
        clearWebViewData()
        // shouldForceLogoutFavourites is passed unchanged as the Boolean param of
        // SCRemoveFavouritesOnLogoutUseCase.
        removeFavourites(params.shouldForceLogoutFavourites)
        clearTrackingStepstoneId()
        clearSkills()
        clearUserStatus()
        deleteAttachmentsDirectory()
        clearUserRepository()
        clearProfileSectionNotices()
        // The registered feature clean-up runs last, after the user repository and profile notices
        // are cleared.
        logOutCleanUp.cleanUp()
    }

    private fun clearDeleteAllApplications() {
        deleteAllApplicationsUseCase.execute()
    }

    private fun clearSessionState() {
        // A PersistenceException is logged and swallowed so the refresh timestamp below is still
        // cleared and the logout carries on.
        try {
            sessionUtil.clearSession()
        } catch (e: PersistenceException) {
            Timber.e(e, "Cannot update persistence")
        }

        timestampOfTokenRefreshHolder.clearRefreshTimestamp()
    }

    private fun clearLoginType() {
        preferencesRepository.removeKey("loginType")
    }

    private fun clearProfileSectionNotices() {
        profileSectionNoticeRepository.resetFlags()
    }

    private fun clearSkills() {
        skillsClearAllUseCase.execute()
    }

    private fun clearTrackingStepstoneId() {
        preferencesRepository.removeKey("trackingMyStepstoneId")
    }

    private fun clearUserStatus() {
        preferencesRepository.removeKey("userStatus")
    }

    private fun clearUserRepository() {
        // Clears both the current user and the saved user, each by passing null.
        userRepository.setCurrentUser(null)
        userRepository.saveUser(null)
    }

    private fun clearWebViewData() {
        webViewUtil.clearData()
    }

    private fun hasSession(): Boolean {
        return sessionUtil.isLoggedIn()
    }

    private fun clearSocialSession() {
        socialSessionRepository.showLoading()
    }

    private fun removeFavourites(shouldForce: Boolean) {
        removeFavouritesOnLogoutUseCase.execute(params = shouldForce)
    }

    private fun deleteAttachmentsDirectory() {
        deleteAttachmentsDirectoryUseCase.execute()
    }

    private fun trackLogout(params: Params) {
        // Sends the logout method and the journey point from the tracking info to
        // trackFilterApplied.
        eventTrackingRepository.trackFilterApplied(params.logoutDetailsTrackingInfo.logoutMethod, params.logoutDetailsTrackingInfo.userJourneyPoint)
    }

    override fun executeBlocking(params: Params?) {
        logOut(params)
    }

    /**
     * logoutDetailsTrackingInfo is read only by trackLogout, so it has no effect when no session
     * existed.
     */
    data class Params(val shouldForceLogoutFavourites: Boolean, val logoutDetailsTrackingInfo: LogoutDetailsTrackingInfo)

}
