/*
 * Builds the ordered list of profile menu options for the settings screen from the current
 * session, feature flag, locale and remote config state. getOptions creates a new mutable list and
 * passes it to a fixed sequence of private add helpers, so the order of those calls is the order
 * of the result. RESET_PASSWORD, FEEDBACK, SHARE and RATE are always added, and so is exactly one
 * of LOGIN or LOGOUT. Every other entry is added only when its own check passes. Nothing is
 * cached, so each call reflects the collaborators' state at that moment.
 */
package com.stepstone.feature.settings.presentation.options.presenter.provider

import app.api.RemoteConfigStore
import app.profile.menu.ProfileMenuOption
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OptionsProvider @Inject constructor(
    private val localeUtil: SCLocaleUtil,
    private val configRepository: RemoteConfigStore,
    private val featureResolver: FeatureFlags,
    private val sessionUtil: SCSessionUtil
) {

    /**
     * With every check false and the user logged out, the result is [LOGIN, RESET_PASSWORD,
     * FEEDBACK, SHARE, RATE]; logging in swaps LOGIN for LOGOUT and can add CONNECTED_ACCOUNTS
     * after RESET_PASSWORD.
     */
    fun getOptions(): List<ProfileMenuOption> = mutableListOf<ProfileMenuOption>().apply {
        addAccountOption(this)
        add(ProfileMenuOption.RESET_PASSWORD)
        addConnectedAccounts(this)
        addMyProfile(this)
        addCountry(this)
        addLanguage(this)
        add(ProfileMenuOption.FEEDBACK)
        add(ProfileMenuOption.SHARE)
        add(ProfileMenuOption.RATE)
        addNotificationSettings(this)
        addApplicationSettings(this)
        addAbout(this)
        addPrivacyStatement(this)
        addTerms(this)
    }

    private fun addAbout(list: MutableList<ProfileMenuOption>) {
        // ABOUT stays hidden until the remote config reports itself loaded, so an early call and a
        // later call can return different lists.
        if (configRepository.isConfigLoaded) {
            list += ProfileMenuOption.ABOUT
        }
    }

    private fun addApplicationSettings(list: MutableList<ProfileMenuOption>) {
        if (isApplicationSettingsEnabled()) {
            list += ProfileMenuOption.APPLICATION_SETTINGS
        }
    }

    private fun addConnectedAccounts(list: MutableList<ProfileMenuOption>) {
        // Both conditions must hold, so a logged-out user never sees this entry even when the
        // offer flag is on.
        if (sessionUtil.isLoggedIn() && featureResolver.isOfferEnabled()) {
            list += ProfileMenuOption.CONNECTED_ACCOUNTS
        }
    }

    private fun addCountry(list: MutableList<ProfileMenuOption>) {
        if (localeUtil.isCountrySelectionEnabled()) {
            list += ProfileMenuOption.COUNTRY
        }
    }

    private fun addLanguage(list: MutableList<ProfileMenuOption>) {
        // The Language entry is gated on isAnalyticsAllowed from the remote config, not on any
        // locale check.
        if (configRepository.isAnalyticsAllowed) {
            list += ProfileMenuOption.LANGUAGE
        }
    }

    /**
     * Expression body: either branch appends one entry and the function returns Unit.
     */
    private fun addAccountOption(list: MutableList<ProfileMenuOption>) = if (sessionUtil.isLoggedIn()) {
        list += ProfileMenuOption.LOGOUT
    } else {
        list += ProfileMenuOption.LOGIN
    }

    private fun addMyProfile(list: MutableList<ProfileMenuOption>) {
        if (featureResolver.isFeatureEnabled(FeatureFlag.SHOW_WEB_PROFILE)) {
            list += ProfileMenuOption.MY_PROFILE
        }
    }

    private fun addNotificationSettings(list: MutableList<ProfileMenuOption>) {
        if (isNotificationSettingsEnabled()) {
            list += ProfileMenuOption.NOTIFICATION_SETTINGS
        }
    }

    private fun addPrivacyStatement(list: MutableList<ProfileMenuOption>) {
        // PRIVACY_STATEMENT depends only on isRemoteEnabled.
        if (configRepository.isRemoteEnabled) {
            list += ProfileMenuOption.PRIVACY_STATEMENT
        }
    }

    private fun addTerms(list: MutableList<ProfileMenuOption>) {
        // TERMS depends only on isFallbackActive.
        if (configRepository.isFallbackActive) {
            list += ProfileMenuOption.TERMS
        }
    }

    /**
     * The notification settings entry follows the remote config's isOfflineMode flag.
     */
    private fun isNotificationSettingsEnabled() = configRepository.isOfflineMode

    /**
     * Application settings are shown only while the user can opt out of analytics.
     */
    private fun isApplicationSettingsEnabled() = configRepository.canOptOutOfAnalytics()
}
