package com.stepstone.feature.firstvisit.di

import com.stepstone.feature.firstvisit.data.repository.FirstVisitEventTrackingRepositoryImpl
import com.stepstone.feature.firstvisit.data.repository.FirstVisitPageViewTrackingRepositoryImpl
import ct.EventLogger
import ct.EventTrackingRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class FirstVisitFeatureModule : Module() {

    init {
        bindRepositories()
    }

    private fun bindRepositories() {
        // Binds the interfaces to the concrete trackers; both implementations are marked
        // Singleton, so each scope shares one instance.
        bind<EventLogger>().toClass<FirstVisitPageViewTrackingRepositoryImpl>()
        bind<EventTrackingRepository>().toClass<FirstVisitEventTrackingRepositoryImpl>()
    }
}
