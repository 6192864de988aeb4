/*
 * Sets up the CV row of the authorized profile section whenever a view attaches. It first passes
 * the file-manager feature flag to the view as the notifications setting. It then makes one of two
 * view calls, chosen by the flag store's debug flag. On each resume it records a screen-resume
 * event and turns the store's onboarding flag off.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import javax.inject.Inject
import app.mvp.BasePresenter
import settings.view.SettingsActionPresenterView
import settings.view.SettingsActionView
import app.api.FeatureFlagsStore
import app.api.ProfileEventTrackingRepository

class ProfileSectionAuthorizedCvPresenter @Inject constructor(
        private val featureResolver: FeatureFlags,
        private val profileEventTrackingRepository: ProfileEventTrackingRepository,
        private val profileSectionNoticeRepository: FeatureFlagsStore
) : BasePresenter<SettingsActionView>(), SettingsActionPresenterView {

    override fun attachView(mvpView: SettingsActionView) {
        super.attachView(mvpView)
        updateCvFileManagerFlag()
        updateCvSection()
    }

    /**
     * When the debug flag is set this calls onClearCache, otherwise onOpenHelp. Both calls are
     * skipped if no view is attached.
     */
    private fun updateCvSection() = if (profileSectionNoticeRepository.isDebugFlagSet()) {
        view?.onClearCache()
    } else {
        view?.onOpenHelp()
    }

    private fun updateCvFileManagerFlag() {
        view?.setNotificationsEnabled(featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_FILE_MANAGER))
    }

    override fun onResume() {
        profileEventTrackingRepository.trackScreenResume()
        profileSectionNoticeRepository.setOnboardingEnabled(false)
    }
}
