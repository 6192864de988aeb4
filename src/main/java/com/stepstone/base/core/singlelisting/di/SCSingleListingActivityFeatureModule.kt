/*
 * Registers the Toothpick bindings for the single listing activity scope: the listing fragment
 * instance factory interface resolves to its implementation, and AlertCreateView resolves to
 * ListingFragmentPresenter.
 */
package com.stepstone.base.core.singlelisting.di

import app.alerts.create.AlertCreateView
import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter
import com.stepstone.base.core.singlelisting.presentation.view.factory.ListingFragmentInstanceFactoryImpl
import factory.ListingFragmentInstanceFactory
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCSingleListingActivityFeatureModule : Module() {
    init {
        bind<ListingFragmentInstanceFactory>().toClass<ListingFragmentInstanceFactoryImpl>()
        bind<AlertCreateView>().toClass<ListingFragmentPresenter>()
    }
}
