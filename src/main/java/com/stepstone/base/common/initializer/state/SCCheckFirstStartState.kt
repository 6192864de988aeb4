/*
 * Chooses the initializer's branch from a first-start flag in the settings store. The first start
 * goes to the location check, and every later start goes straight to the initialization tasks.
 */
package com.stepstone.base.common.initializer.state

import app.api.SettingsStore
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import injection.ServiceLocator
import toothpick.ktp.delegate.inject

/**
 * On the first start the country is taken from the device's location; later starts keep the
 * stored one. Either way the initialization tasks run next.
 */
class SCCheckFirstStartState : SCApplicationInitializerState() {

    private val preferencesRepository: SettingsStore by inject()

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        // The delegated field is resolved only by this call, so it has to come before the flag is
        // read.
        ServiceLocator.inject(this)
        if (!preferencesRepository.getBooleanOrDefault(FIRST_START_DONE_KEY, false)) {
            // The flag is written before the transition, so the next start takes the other branch
            // even if the location step never finishes. On a fresh install, the missing flag reads
            // as false, is set to true, and the location check runs.
            preferencesRepository.setBoolean(FIRST_START_DONE_KEY, true)
            stateContext.transitionTo(SCCheckCurrentLocationState())
        } else {
            stateContext.transitionTo(SCRunInitializationTasksState())
        }
    }

    private companion object {
        const val FIRST_START_DONE_KEY = "initializationFirstStartDone"
    }
}
