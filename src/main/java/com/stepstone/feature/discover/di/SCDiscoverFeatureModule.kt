/*
 * Toothpick module for the discover feature: injecting OfferSavingGateway yields
 * DiscoverEventTrackingRepositoryImpl, and injecting OfferUpdatesGateway yields
 * SCDiscoverPageViewTrackingRepositoryImpl, both built through their injectable constructors.
 */
package com.stepstone.feature.discover.di

import com.stepstone.feature.discover.data.repository.DiscoverEventTrackingRepositoryImpl
import com.stepstone.feature.discover.data.repository.SCDiscoverPageViewTrackingRepositoryImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind
import gateway.OfferSavingGateway
import gateway.OfferUpdatesGateway

class SCDiscoverFeatureModule : Module() {
    init {
        bind<OfferSavingGateway>().to<DiscoverEventTrackingRepositoryImpl>()
        bind<OfferUpdatesGateway>().to<SCDiscoverPageViewTrackingRepositoryImpl>()
    }
}
