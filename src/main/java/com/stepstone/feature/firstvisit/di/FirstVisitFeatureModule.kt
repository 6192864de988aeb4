/*
 * Toothpick module that binds the two first-visit tracking interfaces to their onboarding
 * implementations and binds AlertStringProvider to SCCreateAlertUseCase. The bindings are made in
 * init, so they exist as soon as the module is constructed and installed in a scope.
 */
package com.stepstone.feature.firstvisit.di

import alerts.AlertStringProvider
import com.stepstone.base.domain.interactor.SCCreateAlertUseCase
import com.stepstone.feature.firstvisit.data.repository.FirstVisitEventTrackingRepositoryImpl
import com.stepstone.feature.firstvisit.data.repository.FirstVisitPageViewTrackingRepositoryImpl
import toothpick.config.Module
import tracking.EventLogger
import tracking.EventTrackingRepository
import toothpick.ktp.binding.bind

class FirstVisitFeatureModule : Module() {

    init {
        bindRepositories()
    }

    private fun bindRepositories() {
        bind<EventLogger>().toClass<FirstVisitPageViewTrackingRepositoryImpl>()
        bind<EventTrackingRepository>().toClass<FirstVisitEventTrackingRepositoryImpl>()
        // The job alert of the onboarding (and the automatic one after a search) is created here.
        bind<AlertStringProvider>().toClass<SCCreateAlertUseCase>()
    }
}
