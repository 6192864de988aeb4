package com.stepstone.feature.settings.domain.interactor

import app.settings.language.ToggleState
import app.api.RemoteConfigStore
import toothpick.InjectConstructor
import tracking.Tracker
import app.usecase.BlockingUseCase

@InjectConstructor
internal class SCProvideSettingsMenuItemsUseCase(
    private val trackingServiceSwitcher: Tracker,
    private val configRepository: RemoteConfigStore
) : BlockingUseCase<List<ToggleState>, Unit> {

    /**
     * The result is either empty or holds the single tracking toggle, in a fresh list each call.
     */
    override fun executeBlocking(params: Unit?): List<ToggleState> {
        with(arrayListOf<ToggleState>()) {
            createTrackingMenuItem()?.let(::add)
            return this
        }
    }

    /**
     * This returns null unless the user can opt out of analytics, and then the menu has no
     * tracking toggle.
     */
    private fun createTrackingMenuItem() =
        if (configRepository.canOptOutOfAnalytics()) {
            val checked = trackingServiceSwitcher.isTrackingEnabled()
            ToggleState.CheckedToggleState(checked)
        } else {
            null
        }
}
