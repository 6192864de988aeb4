/*
 * When a view attaches, it sets the view's switch to the other-documents file-manager feature
 * flag. Each switch change is then reported to event tracking. The flag is read only on attach, so
 * a flag that changes later does not update the switch until a view attaches again.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import javax.inject.Inject
import app.mvp.BasePresenter
import settings.view.SettingsSwitchPresenterView
import settings.view.SettingsSwitchView
import app.api.ProfileEventTrackingRepository

class SCProfileSectionAuthorizedOtherDocumentsPresenter @Inject constructor(
        private val featureResolver: FeatureFlags,
        private val profileEventTrackingRepository: ProfileEventTrackingRepository
) : BasePresenter<SettingsSwitchView>(), SettingsSwitchPresenterView {

    override fun attachView(mvpView: SettingsSwitchView) {
        super.attachView(mvpView)
        updateOtherDocumentsFileManagerFlag()
    }

    private fun updateOtherDocumentsFileManagerFlag() {
        view?.setSwitchChecked(featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MANAGE_OTHER_DOCS_VIA_FILE_MANAGER))
    }

    override fun onSwitchChanged() {
        profileEventTrackingRepository.trackSwitchChanged()
    }
}
