/*
 * The country dialog drives this presenter through LanguageListView methods. showEmptyState
 * records the choose-country page view, and showMessage receives the chosen country. showMessage
 * stores it, then stores the language the locale helper maps to that country, tracks the change
 * and asks for a refresh. Last, it hides the attached view's progress indicator.
 */
package com.stepstone.feature.settings.presentation.settings.presenter

import app.api.SettingsStore
import app.language.view.LanguageListView
import app.language.view.ProgressView
import app.mvp.BasePresenter
import app.search.input.ListingActions
import com.stepstone.base.util.SCLocaleUtil
import settingstracking.SettingsEventTrackingRepository
import settingstracking.SettingsPageViewTrackingRepository
import toothpick.InjectConstructor

/**
 * Presenter of the country dialog: showMessage switches the app to the given country (with the
 * country's language), showEmptyState records that the country choice was shown.
 */
@InjectConstructor
class SCCountrySettingsPresenter(
    private val preferencesRepository: SettingsStore,
    private val localeUtil: SCLocaleUtil,
    private val sendBroadcastService: ListingActions,
    private val eventTrackingRepository: SettingsEventTrackingRepository,
    private val pageViewTrackingRepository: SettingsPageViewTrackingRepository
) : BasePresenter<ProgressView>(), LanguageListView {

    override fun showEmptyState() {
        pageViewTrackingRepository.trackChooseCountry()
    }

    override fun showMessage(message: String) {
        // Both values are stored before onRefresh, so reloading screens see the new country and
        // language together.
        preferencesRepository.setCountryName(message)
        preferencesRepository.setLanguage(localeUtil.getLanguageForCountry(message).code)
        eventTrackingRepository.trackCountryChanged()
        // Screens that show country-bound content reload it.
        sendBroadcastService.onRefresh()
        // Skipped when no view is attached.
        view?.hideProgress()
    }
}
