/*
 * Stores the locale helper's default country code as the country, then always continues to the
 * initialization tasks.
 */
package com.stepstone.base.common.initializer.state

import app.api.SettingsStore
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.util.SCLocaleUtil
import injection.ServiceLocator
import toothpick.ktp.delegate.inject

/**
 * Without a location the app starts with its default country.
 */
class SCGetDefaultCountryState : SCApplicationInitializerState() {

    private val preferencesRepository: SettingsStore by inject()
    private val localeUtil: SCLocaleUtil by inject()

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        // Fills the two delegated fields, which are read only after this line.
        ServiceLocator.inject(this)
        preferencesRepository.setCountryName(localeUtil.defaultCountry.code)
        stateContext.transitionTo(SCRunInitializationTasksState())
    }
}
