/*
 * Binds AdditionalActivityModulesProvider to the implementation that lists the extra activity
 * modules, so code that injects the interface receives those modules.
 */
package com.stepstone.installed.di

import app.resources4.AdditionalActivityModulesProvider
import toothpick.config.Module

class SCAdditionalActivityModulesProviderModule : Module() {

    init {
        bind(AdditionalActivityModulesProvider::class.java)
            .to(SCAdditionalActivityModulesProviderImpl::class.java)
    }
}
