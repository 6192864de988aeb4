/*
 * The confirmation fragment calls showLoading only when it is created without saved state, so
 * recreating the dialog after a rotation does not record the choose-country page view a second
 * time.
 */
package com.stepstone.feature.settings.presentation.settings.presenter

import app.language.view.ErrorView
import app.mvp.BasePresenter
import settingstracking.SettingsPageViewTrackingRepository
import toothpick.InjectConstructor

/**
 * Presenter of the dialog that asks to switch to the country of a link; showLoading records that
 * the question was shown.
 */
@InjectConstructor
class SCCountryConfirmationPresenter(
    private val pageViewTrackingRepository: SettingsPageViewTrackingRepository
) : BasePresenter<Any>(), ErrorView {

    override fun showLoading() {
        pageViewTrackingRepository.trackChooseCountry()
    }
}
