/*
 * When a view attaches, it passes the languages feature flag to the view as the page-enabled
 * state. It then hides the page if the flag store reports its remote flag as loaded, and shows the
 * page otherwise. Both flags are read fresh on every attach, and nothing is cached between
 * attaches.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import javax.inject.Inject
import app.mvp.BasePresenter
import settings.view.SettingsPageView
import settings.view.SettingsTogglePresenterHolder
import app.api.FeatureFlagsStore

class ProfileSectionAuthorizedLanguagesPresenter @Inject constructor(
        private val featureResolver: FeatureFlags,
        private val profileSectionNoticeRepository: FeatureFlagsStore
) : BasePresenter<SettingsPageView>(), SettingsTogglePresenterHolder {

    override fun attachView(mvpView: SettingsPageView) {
        super.attachView(mvpView)
        updateLanguagesFeature()
        updateLanguagesSection()
    }

    private fun updateLanguagesSection() = if (profileSectionNoticeRepository.isRemoteFlagLoaded()) {
        view?.hidePage()
    } else {
        view?.showPage()
    }

    private fun updateLanguagesFeature() {
        view?.setPageEnabled(featureResolver.isFeatureEnabled(FeatureFlag.PROFILE_LANGUAGES))
    }

}
