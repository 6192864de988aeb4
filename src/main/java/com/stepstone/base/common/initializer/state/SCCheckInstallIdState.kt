/*
 * Creates the installation id once: an empty stored id is replaced with a random UUID and a
 * present one is kept. The state then moves on to the supported-country check.
 */
package com.stepstone.base.common.initializer.state

import app.api.SettingsStore
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import injection.ServiceLocator
import java.util.UUID
import toothpick.ktp.delegate.inject

/**
 * Gives the installation its id on the first start; the id identifies the install in push
 * registrations and feedback mails, and stays the same afterwards.
 */
class SCCheckInstallIdState : SCApplicationInitializerState() {

    private val preferencesRepository: SettingsStore by inject()

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        ServiceLocator.inject(this)
        // Only an empty id counts as missing, so every later start keeps the value stored here.
        if (preferencesRepository.getInstallId().isEmpty()) {
            preferencesRepository.setInstallId(UUID.randomUUID().toString())
        }
        stateContext.transitionTo(SCCheckCurrentCountryIsStillSupportedState())
    }
}
