/*
 * When a view attaches, it reads the registration-questionnaire feature flag and uses it to enable
 * or disable the view's save action. The flag is read again on every attach, and a view that is
 * not attached is skipped.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import javax.inject.Inject
import app.mvp.BasePresenter
import settings.view.SettingsSwitchPresenterHolder
import settings.view.SettingsSwitchSaveView

class SCProfileSectionAuthorizedProfileDetailsPresenter @Inject constructor(
        private val featureResolver: FeatureFlags
) : BasePresenter<SettingsSwitchSaveView>(), SettingsSwitchPresenterHolder {

    override fun attachView(mvpView: SettingsSwitchSaveView) {
        super.attachView(mvpView)
        updateQuestionnaireButton()
    }

    private fun updateQuestionnaireButton() {
        view?.setSaveEnabled(featureResolver.isFeatureEnabled(FeatureFlag.SHOW_REGISTRATION_QUESTIONNAIRE))
    }

}
