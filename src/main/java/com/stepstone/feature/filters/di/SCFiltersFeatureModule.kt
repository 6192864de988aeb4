/*
 * Toothpick module for the filters feature: injecting Loader yields SCFiltersRepositoryImpl and
 * injecting SearchHistoryRepository yields FiltersRepositoryImpl, in any scope that installs this
 * module.
 */
package com.stepstone.feature.filters.di

import com.stepstone.feature.filters.data.repository.FiltersRepositoryImpl
import com.stepstone.feature.filters.data.repository.SCFiltersRepositoryImpl
import app.api.Loader
import app.api.SearchHistoryRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCFiltersFeatureModule : Module() {

    init {
        bind<Loader>().toClass<SCFiltersRepositoryImpl>()
        bind<SearchHistoryRepository>().toClass<FiltersRepositoryImpl>()
    }
}
