package com.stepstone.base.core.autocomplete.di

import autocomplete.LocationRepository
import com.stepstone.base.core.autocomplete.data.repository.SCLocationRepositoryImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Binds the repositories of the auto-complete feature to their implementations.
 */
class SCAutoCompleteFeatureModule : Module() {
    init {
        bind<LocationRepository>().toClass<SCLocationRepositoryImpl>()
    }
}
