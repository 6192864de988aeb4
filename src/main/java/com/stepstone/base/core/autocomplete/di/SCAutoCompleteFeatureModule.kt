/*
 * Maps the four autocomplete interfaces to their implementations. A scope that installs this
 * module answers requests for LocationRepository, AutocompleteRepository, AutocompleteListener or
 * AutocompleteTypeListener with the matching class, built by its factory. The bindings are to
 * classes, not instances, so whether one object is shared is decided by each class's own scope and
 * singleton annotations.
 */
package com.stepstone.base.core.autocomplete.di

import autocomplete.AutocompleteListener
import autocomplete.AutocompleteRepository
import autocomplete.AutocompleteTypeListener
import autocomplete.LocationRepository
import com.stepstone.base.core.autocomplete.data.repository.SCFetchAutoCompleteDataRepositoryImpl
import com.stepstone.base.core.autocomplete.data.repository.SCLocationRepositoryImpl
import com.stepstone.base.core.autocomplete.data.service.SCAutoCompleteEventTrackingRepositoryImpl
import com.stepstone.base.core.autocomplete.data.service.SCAutoCompletePageViewTrackingRepositoryImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Binds the repositories and trackers of the auto-complete feature to their implementations.
 */
class SCAutoCompleteFeatureModule : Module() {
    init {
        bind<LocationRepository>().toClass<SCLocationRepositoryImpl>()
        bind<AutocompleteRepository>().toClass<SCFetchAutoCompleteDataRepositoryImpl>()
        bind<AutocompleteListener>().toClass<SCAutoCompleteEventTrackingRepositoryImpl>()
        bind<AutocompleteTypeListener>().toClass<SCAutoCompletePageViewTrackingRepositoryImpl>()
    }
}
