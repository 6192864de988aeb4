/*
 * Registers the settings feature's Toothpick bindings, mapping each interface key to the class
 * injected when that key is requested. The two tracking repository interfaces map to their
 * implementations in this feature, the deep link listener maps to a browser delegate, and several
 * view contracts map to presenter classes.
 */
package com.stepstone.feature.settings.di

import com.stepstone.feature.settings.data.services.SCSettingsEventTrackingRepositoryImpl
import com.stepstone.feature.settings.data.services.SCSettingsPageViewTrackingRepositoryImpl
import com.stepstone.feature.settings.presentation.options.presenter.OptionsPresenter
import com.stepstone.feature.settings.presentation.options.presenter.SCWebLinksAndroidXBrowserDelegateImpl
import com.stepstone.feature.settings.presentation.settings.presenter.SCCountryConfirmationPresenter
import com.stepstone.feature.settings.presentation.settings.presenter.SCCountrySettingsPresenter
import com.stepstone.feature.settings.presentation.settings.presenter.SCSettingsPresenter
import com.stepstone.feature.settings.presentation.settingslanguage.presenter.SCSettingsLanguagePresenter
import contract.OptionsPresenter as OptionsView
import app.language.view.ErrorView
import app.language.view.LanguageListView
import app.language.view.SaveView
import survey.SurveyView
import settingstracking.SettingsEventTrackingRepository
import settingstracking.SettingsPageViewTrackingRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind
import weblinks.SettingsDeepLinkListener

internal class SCSettingsFeatureModule : Module() {

    init {
        // Only the interface key is bound here. SCSwitchTrackingStateUseCase injects
        // SCSettingsEventTrackingRepositoryImpl by its concrete type, which Toothpick resolves
        // through that class's own InjectConstructor.
        bind<SettingsEventTrackingRepository>().to<SCSettingsEventTrackingRepositoryImpl>()
        bind<SettingsPageViewTrackingRepository>().to<SCSettingsPageViewTrackingRepositoryImpl>()
        bind<SettingsDeepLinkListener>().to<SCWebLinksAndroidXBrowserDelegateImpl>()
        // OptionsView is an import alias for contract.OptionsPresenter, so this binds that
        // contract to the feature's OptionsPresenter.
        bind<OptionsView>().to<OptionsPresenter>()
        bind<SaveView>().to<SCSettingsPresenter>()
        bind<LanguageListView>().to<SCCountrySettingsPresenter>()
        bind<SurveyView>().to<SCSettingsLanguagePresenter>()
        bind<ErrorView>().to<SCCountryConfirmationPresenter>()
    }
}
