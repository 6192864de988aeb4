/*
 * Stores whether recent-search notifications are enabled, and when they are switched off, signals
 * the refresh callback through onRetry.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.api.SettingsStore
import toothpick.InjectConstructor
import alerts.AlertRefreshCallback
import app.usecase.BlockingUseCase

@InjectConstructor
class SwitchRecentSearchNotificationsUseCase(
    private val preferenceRepository: SettingsStore,
    private val eventTrackingRepository : AlertRefreshCallback
) : BlockingUseCase<Unit, Boolean> {

    override fun executeBlocking(params: Boolean?) {
        setEnabled(params)
    }

    fun setEnabled(params: Boolean?) {
        // Null input throws at once. The setting is written before the callback, so onRetry runs
        // only after the new value is stored.
        if (params != null) {
            preferenceRepository.setNotificationShown(params)

            if (!params) {
                eventTrackingRepository.onRetry()
            }
        } else {
            throw IllegalArgumentException("Expected non-null params!")
        }
    }
}
