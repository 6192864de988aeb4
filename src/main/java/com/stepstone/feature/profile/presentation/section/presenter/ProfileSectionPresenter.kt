/*
 * Decides which of three destinations the profile section opens, based on login state and a
 * feature flag, and keeps that choice in step with later login changes. Attaching a view starts a
 * login-event subscription through the use case. Detaching disposes that subscription and cancels
 * the coroutine scope. Each attach calls execute again, so every attach needs a matching detach.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.util.SCSessionUtil
import app.search.input.FeatureFlags
import app.search.input.LoginChangeListener
import app.rx.SilentObservableObserver
import app.search.behavior.FeatureFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import app.mvp.BasePresenter
import settings.view.SettingsNavigationView
import toothpick.InjectConstructor
import app.ui.callbacks.ScreenCallbacks

@InjectConstructor
class ProfileSectionPresenter(
        private val sessionUtil: SCSessionUtil,
        private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
        private val pageViewTrackingRepository: ScreenCallbacks,
        private val featureResolver: FeatureFlags
) : BasePresenter<SettingsNavigationView>() {

    /**
     * Cancelled in detachView; a cancelled scope starts no new coroutines, and reattaching the
     * presenter does not bring it back.
     */
    private val presenterScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun attachView(mvpView: SettingsNavigationView) {
        super.attachView(mvpView)
        listenForLoginEventUseCase.execute(LoginEventListener())
    }

    /**
     * The order of the branches matters. A logged-in user with HARMONIZED_PROFILE gets
     * openSettings, a logged-in user without it gets openPrivacy, and anyone not logged in gets
     * openAccount.
     */
    fun updateSectionVisibility() {
        view?.let {
            when {
                sessionUtil.isLoggedIn() && featureResolver.isFeatureEnabled(FeatureFlag.HARMONIZED_PROFILE) -> it.openSettings()
                sessionUtil.isLoggedIn() -> it.openPrivacy()
                else -> it.openAccount()
            }
        }
    }

    /**
     * Passes the screen name on to the screen callbacks' onError.
     */
    fun trackPageView(screenName: String) {
        pageViewTrackingRepository.onError(screenName)
    }

    override fun detachView() {
        super.detachView()
        listenForLoginEventUseCase.dispose()
        presenterScope.coroutineContext.cancel()
    }

    inner class LoginEventListener : SilentObservableObserver<LoginChangeListener.LoginChangeEvent>() {
        /**
         * Chooses only between openPrivacy and openAccount; unlike updateSectionVisibility, it
         * does not check HARMONIZED_PROFILE.
         */
        override fun onNext(event: LoginChangeListener.LoginChangeEvent) {
            view?.apply {
                if (event.isLoggedIn) {
                    openPrivacy()
                } else {
                    openAccount()
                }
            }
        }
    }
}
