/*
 * Registers Toothpick bindings that tie the two listing tracker interfaces to their
 * implementations, so code that injects ListingTracker or ListingViewTracker gets the repositories
 * that forward events to the tracker manager.
 */
package com.stepstone.base.core.singlelisting.di

import app.tracking4.ListingTracker
import app.tracking4.ListingViewTracker
import com.stepstone.base.core.singlelisting.data.repository.SCListingScreenPageViewTrackingRepositoryImpl
import com.stepstone.base.core.singlelisting.data.repository.SCSingleListingEventTrackingRepositoryImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCSingleListingFeatureModule : Module() {
    init {
        bind<ListingTracker>().toClass<SCSingleListingEventTrackingRepositoryImpl>()
        bind<ListingViewTracker>().toClass<SCListingScreenPageViewTrackingRepositoryImpl>()
    }
}
