/*
 * When a view attaches, it reads the education feature flag and passes it to the view's
 * setDarkMode. The flag is read on each attach, so a flag that changes while the view is detached
 * takes effect the next time a view attaches.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import javax.inject.Inject
import app.mvp.BasePresenter
import settings.view.SettingsActionPresenterHolder
import settings.view.SettingsToggleView

class SCProfileSectionAuthorizedEducationPresenter @Inject constructor(
        private val featureResolver: FeatureFlags
) : BasePresenter<SettingsToggleView>(), SettingsActionPresenterHolder {

    override fun attachView(mvpView: SettingsToggleView) {
        super.attachView(mvpView)
        updateEducationSection()
    }

    private fun updateEducationSection() {
        view?.setDarkMode(featureResolver.isFeatureEnabled(FeatureFlag.PROFILE_EDUCATION))
    }

}
