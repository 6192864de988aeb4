/*
 * attachView fetches the settings items from the menu-items use case with a blocking call and
 * pushes them to the view at once. setSaveEnabled only remembers the switch value, and showSaved
 * applies the last remembered value through the tracking use case. The two must therefore be
 * called in that order.
 */
package com.stepstone.feature.settings.presentation.settings.presenter

import app.language.view.ExcludedLanguagesView
import app.language.view.SaveView
import app.mvp.BasePresenter
import com.stepstone.feature.settings.domain.interactor.SCProvideSettingsMenuItemsUseCase
import com.stepstone.feature.settings.domain.interactor.SCSwitchTrackingStateUseCase
import toothpick.InjectConstructor

/**
 * Presenter of the application settings: shows the switchable settings and turns tracking on or
 * off as the user switches it.
 */
@InjectConstructor
internal class SCSettingsPresenter(
    private val provideSettingsMenuItemsUseCase: SCProvideSettingsMenuItemsUseCase,
    private val switchTrackingStateUseCase: SCSwitchTrackingStateUseCase
) : BasePresenter<ExcludedLanguagesView>(), SaveView {

    /**
     * Null until setSaveEnabled is first called; until then showSaved does nothing.
     */
    private var trackingEnabled: Boolean? = null

    override fun attachView(mvpView: ExcludedLanguagesView) {
        super.attachView(mvpView)
        mvpView.showExcludedLanguages(provideSettingsMenuItemsUseCase.executeBlocking())
    }

    override fun setSaveEnabled(enabled: Boolean) {
        trackingEnabled = enabled
    }

    override fun showSaved() {
        trackingEnabled?.let { switchTrackingStateUseCase.executeBlocking(it) }
    }
}
