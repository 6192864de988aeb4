/*
 * When a view attaches, it passes the skills feature flag to the view as the confirm-enabled
 * state. It then shows the confirm dialog if the flag store reports an active A/B test, and
 * dismisses the dialog otherwise. The feature flag is applied first, so the enabled state is set
 * before the dialog appears.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import javax.inject.Inject
import app.mvp.BasePresenter
import settings.view.SettingsDialogView
import settings.view.SettingsNavigationPresenterHolder
import app.api.FeatureFlagsStore

class ProfileSectionAuthorizedSkillsPresenter @Inject constructor(
        private val featureResolver: FeatureFlags,
        private val profileSectionNoticeRepository: FeatureFlagsStore
) : BasePresenter<SettingsDialogView>(), SettingsNavigationPresenterHolder {

    override fun attachView(mvpView: SettingsDialogView) {
        super.attachView(mvpView)
        updateSkillsFeature()
        updateSkillsSection()
    }

    private fun updateSkillsSection() = if (profileSectionNoticeRepository.isAbTestActive()) {
        view?.showConfirmDialog()
    } else {
        view?.dismissConfirmDialog()
    }

    private fun updateSkillsFeature() {
        view?.setConfirmEnabled(featureResolver.isFeatureEnabled(FeatureFlag.SHOW_SKILLS))
    }

}
