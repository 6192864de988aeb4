/*
 * When a view attaches, it passes the work-experience feature flag to the view as the
 * option-selected state. It then shows the options if the flag store's premium flag is enabled,
 * and hides them otherwise. Both values are read again on each attach, so reattaching picks up any
 * flags that changed in between.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import javax.inject.Inject
import app.mvp.BasePresenter
import settings.view.SettingsOptionView
import settings.view.SettingsTextPresenterHolder
import app.api.FeatureFlagsStore

class ProfileSectionAuthorizedWorkExperiencePresenter @Inject constructor(
        private val featureResolver: FeatureFlags,
        private val profileSectionNoticeRepository: FeatureFlagsStore
) : BasePresenter<SettingsOptionView>(), SettingsTextPresenterHolder {

    override fun attachView(mvpView: SettingsOptionView) {
        super.attachView(mvpView)
        updateWorkExperienceFeature()
        updateWorkExperienceSection()
    }

    private fun updateWorkExperienceSection() = if (profileSectionNoticeRepository.isPremiumFlagEnabled()) {
        view?.showOptions()
    } else {
        view?.hideOptions()
    }

    private fun updateWorkExperienceFeature() {
        view?.setOptionSelected(featureResolver.isFeatureEnabled(FeatureFlag.PROFILE_WORK_EXPERIENCE))
    }

}
