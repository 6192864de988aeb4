/*
 * Turns the campaign notifications feature flag on or off from a Boolean, synchronously as a
 * blocking use case.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.search.behavior.FeatureFlag
import app.api.SettingsStore
import toothpick.InjectConstructor
import app.usecase.BlockingUseCase

@InjectConstructor
class SwitchTipsAndFeedbackNotificationsUseCase(
    private val preferenceRepository: SettingsStore
) : BlockingUseCase<Unit, Boolean> {

    override fun executeBlocking(params: Boolean?) {
        setEnabled(params)
    }

    fun setEnabled(params: Boolean?) {
        // The flag is set to exactly the given value. Null throws IllegalArgumentException and
        // leaves the flag untouched.
        if (params != null) {
            preferenceRepository.setFeatureFlag(FeatureFlag.SHOW_FIREBASE_CAMPAIGN_NOTIFICATIONS, params)
        } else {
            throw IllegalArgumentException("Expected non-null params!")
        }
    }
}
