/*
 * Drives the options menu screen. attachView stores the view, shows the list from the options
 * provider and subscribes to login events so the list is rebuilt on every login change; cancelWork
 * disposes that subscription and drops the view. onOptionSelected maps each menu entry to a view
 * navigation, a log-out or a web page, and tracks share, rate, about, privacy and terms first.
 * Every path that can change the session ends in showOptions.
 */
package com.stepstone.feature.settings.presentation.options.presenter

import android.app.Activity
import app.model.LogoutDetailsTrackingInfo
import app.profile.menu.ProfileMenuOption
import app.resources4.StringResourceIds
import app.search.input.LoginChangeListener
import auth.repository.CredentialsRepository
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.util.AuthHeaderProvider
import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.feature.settings.presentation.options.presenter.provider.OptionsProvider
import contract.OptionsView
import settingstracking.SettingsEventTrackingRepository
import settingstracking.SettingsPageViewTrackingRepository
import weblinks.SettingsDeepLinkListener

/**
 * Shows the options that fit the current session and carries out the one the user picks; the list
 * is shown again whenever the login state changes.
 */
class OptionsPresenter(
    private val optionsProvider: OptionsProvider,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val logOutUseCase: SCLogOutUseCase,
    private val credentialsRepository: CredentialsRepository,
    private val eventTrackingRepository: SettingsEventTrackingRepository,
    private val pageViewTrackingRepository: SettingsPageViewTrackingRepository,
    private val urlBuilder: SCUrlBuilder,
    private val resourcesRepository: SCResourcesRepository,
    private val authHeaderProvider: AuthHeaderProvider,
    private val webLinksDelegate: SettingsDeepLinkListener
) : contract.OptionsPresenter {

    /**
     * Null before attachView and after cancelWork; every use checks for null first.
     */
    private var view: OptionsView? = null

    override fun attachView(view: OptionsView) {
        this.view = view
        showOptions()
        // Each login change event, whatever it carries, re-reads the options, so the list follows
        // log-ins and log-outs made outside this screen.
        listenForLoginEventUseCase.executeWithActions(null, { _: LoginChangeListener.LoginChangeEvent -> showOptions() })
    }

    override fun onOptionSelected(option: ProfileMenuOption) {
        // Selections after cancelWork are ignored, as there is no view to act on.
        val view = view ?: return
        when (option) {
            ProfileMenuOption.LOGIN -> view.openLoginForResult(REQUEST_CODE_LOGIN)
            ProfileMenuOption.LOGOUT -> logOut()
            ProfileMenuOption.RESET_PASSWORD -> view.openResetPassword()
            ProfileMenuOption.CONNECTED_ACCOUNTS -> view.openAccountSettings()
            ProfileMenuOption.COUNTRY -> view.showCountryDialog()
            ProfileMenuOption.LANGUAGE -> view.showSettingsDialog()
            ProfileMenuOption.MY_PROFILE -> openWebProfile()
            ProfileMenuOption.FEEDBACK -> view.showFeedback()
            ProfileMenuOption.SHARE -> {
                eventTrackingRepository.trackShare()
                view.shareApp()
            }
            ProfileMenuOption.RATE -> {
                eventTrackingRepository.trackRate()
                view.rateApp()
            }
            ProfileMenuOption.NOTIFICATION_SETTINGS -> view.openNotificationSettings()
            ProfileMenuOption.APPLICATION_SETTINGS -> view.openApplicationSettings()
            // About, privacy and terms record a page view, not an event, before the page opens.
            ProfileMenuOption.ABOUT -> {
                pageViewTrackingRepository.trackAboutUs()
                view.openAboutSettings()
            }
            ProfileMenuOption.PRIVACY_STATEMENT -> {
                pageViewTrackingRepository.trackPrivacyStatement()
                view.openPrivacyStatement()
            }
            ProfileMenuOption.TERMS -> {
                pageViewTrackingRepository.trackTermsAndConditions()
                view.openTermsSettings()
            }
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int) {
        // Only a successful login started here refreshes the list; a cancelled login or another
        // request code changes nothing.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            showOptions()
        }
    }

    /**
     * Each resume counts as a page view of the options screen and rebuilds the list in case the
     * session changed meanwhile.
     */
    override fun onViewResumed() {
        pageViewTrackingRepository.trackOptions()
        showOptions()
    }

    override fun onResumedWithoutRotation() {
        showOptions()
    }

    override fun cancelWork() {
        listenForLoginEventUseCase.dispose()
        view = null
    }

    private fun showOptions() {
        // The provider is asked on every call; with no view attached, the safe call skips
        // getOptions too.
        view?.showOptions(optionsProvider.getOptions())
    }

    private fun logOut() {
        // Logs out with shouldForceLogoutFavourites false and the settings logout method in the
        // tracking info, before the stored credentials are cleared and the list is rebuilt.
        logOutUseCase.logOut(
            SCLogOutUseCase.Params(
                shouldForceLogoutFavourites = false,
                logoutDetailsTrackingInfo = LogoutDetailsTrackingInfo(logoutMethod = LOGOUT_METHOD_SETTINGS)
            )
        )
        // Stored sign-in credentials are no longer offered once the user has logged out here.
        credentialsRepository.logout()
        showOptions()
    }

    private fun openWebProfile() {
        // An empty profile URL resource falls back to the base URL from the URL builder.
        val url = resourcesRepository.getString(StringResourceIds.sc_settings_user_profile_url)
            .ifEmpty { urlBuilder.getBaseUrl() }
        webLinksDelegate.openWebLink(url, authHeaderProvider.getAuthHeaders())
    }

    companion object {
        /**
         * Passed to openLoginForResult and matched again in handleActivityResult.
         */
        const val REQUEST_CODE_LOGIN = 3001
        private const val LOGOUT_METHOD_SETTINGS = "settings"
    }
}
