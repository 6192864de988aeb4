/*
 * Toothpick module for the splash feature. It binds three interfaces to their splash
 * implementations. A scope that installs it returns SCSplashPresenter,
 * SCSingleJobDeepLinkResolverPresenter and SplashEventTrackingRepositoryImpl when asked for
 * ListingUriPresenter, ListingPresenter or SplashEventTrackingRepository.
 */
package com.stepstone.feature.splash.di

import com.stepstone.feature.splash.data.service.SplashEventTrackingRepositoryImpl
import com.stepstone.feature.splash.presentation.presenter.SCSingleJobDeepLinkResolverPresenter
import com.stepstone.feature.splash.presentation.presenter.SCSplashPresenter
import app.listing.presentation.ListingPresenter
import app.listing.presentation.ListingUriPresenter
import splashtracking.SplashEventTrackingRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCSplashFeatureModule : Module() {
    init {
        bind<ListingUriPresenter>().toClass<SCSplashPresenter>()
        bind<ListingPresenter>().toClass<SCSingleJobDeepLinkResolverPresenter>()
        bind<SplashEventTrackingRepository>().toClass<SplashEventTrackingRepositoryImpl>()
    }
}
