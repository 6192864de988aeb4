/*
 * Drives the connected-accounts screen. For each of Facebook and Google it shows or hides the row
 * by its feature flag. When a session exists, the flag is on and the provider reports a signed-in
 * user, it fills in that account; otherwise it resets the row. refreshAccounts runs both checks.
 * Each disconnect action records an event, calls socialSessionRepository and resets its row. Every
 * view call goes through view?, so calls made while no view is attached do nothing.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.presenter

import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator
import com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator
import com.stepstone.base.util.SCSessionUtil
import app.search.input.FeatureFlags
import app.filters.view.ConnectedAccountsContract
import app.filters.view.FiltersUiCallbacks
import app.search.behavior.FeatureFlag
import javax.inject.Inject
import app.mvp.BasePresenter
import app.api.LoadingStateSink
import app.api.TrackerView
import listing3.ResultListActions
import loginevents.LoginEventBus

class SCConnectedAccountsPresenter @Inject constructor(
    private val pageViewTrackingRepository: TrackerView,
    private val eventTrackingRepository: LoginEventBus,
    private val socialSessionRepository: LoadingStateSink,
    private val sessionUtil: SCSessionUtil,
    private val featureResolver: FeatureFlags,
    private val facebookAuthenticator: SCFacebookAuthenticator,
    private val googleAuthenticator: SCGoogleAuthenticator
) : ConnectedAccountsContract, ResultListActions, BasePresenter<FiltersUiCallbacks>() {

    /**
     * Visibility follows the flag alone, while the email lookup needs all three checks; for
     * example, a logged-in session with the flag on but no Facebook login still resets the row.
     */
    private fun checkFacebookLogin() {
        view?.setFacebookVisible(featureResolver.isFeatureEnabled(FeatureFlag.FACEBOOK_LOGIN))
        if (sessionUtil.isLoggedIn() && featureResolver.isFeatureEnabled(FeatureFlag.FACEBOOK_LOGIN) && facebookAuthenticator.isLoggedIn()) {
            facebookAuthenticator.requestEmail(this)
        } else {
            view?.resetFacebookState()
        }
    }

    /**
     * Unlike the Facebook path, the Google email is read directly from googleAuthenticator and
     * passed straight to the view.
     */
    private fun checkGoogleLogin() {
        view?.setGoogleVisible(featureResolver.isFeatureEnabled(FeatureFlag.GOOGLE_LOGIN))
        if (sessionUtil.isLoggedIn() && featureResolver.isFeatureEnabled(FeatureFlag.GOOGLE_LOGIN) && googleAuthenticator.isSignedIn()) {
            view?.setGoogleEmail(googleAuthenticator.getSignedInEmail())
        } else {
            view?.resetGoogleState()
        }
    }

    override fun refreshAccounts() {
        checkFacebookLogin()
        checkGoogleLogin()
    }

    override fun trackPageView() {
        pageViewTrackingRepository.trackSessionStart()
    }

    override fun onRefresh() {
        view?.setFacebookEmail("")
    }

    override fun disconnectGoogle() {
        eventTrackingRepository.trackGoogleDisconnected()
        socialSessionRepository.hideLoading()
        view?.resetGoogleState()
    }

    override fun onUrlLoaded(email: String) {
        view?.setFacebookEmail(email)
    }

    override fun disconnectFacebook() {
        eventTrackingRepository.trackFacebookDisconnected()
        socialSessionRepository.showError()
        view?.resetFacebookState()
    }

    companion object
}
