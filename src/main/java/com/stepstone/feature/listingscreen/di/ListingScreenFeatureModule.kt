/*
 * Requests for ListingScreenEventTrackingRepository are served by
 * SCListingScreenEventTrackingRepositoryImpl, whose factory resolves the tracker manager and the
 * event factory at injection time.
 */
package com.stepstone.feature.listingscreen.di

import com.stepstone.feature.listingscreen.data.repository.SCListingScreenEventTrackingRepositoryImpl
import listingtracking.ListingScreenEventTrackingRepository
import toothpick.config.Module

/**
 * The listing screen's bindings in the application scope.
 */
class ListingScreenFeatureModule : Module() {
    init {
        bind(ListingScreenEventTrackingRepository::class.java).to(SCListingScreenEventTrackingRepositoryImpl::class.java)
    }
}
