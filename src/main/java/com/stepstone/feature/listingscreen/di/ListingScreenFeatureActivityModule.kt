/*
 * Binds the ListingActivityPresenter type to the presenter class with the same simple name, which
 * is imported under an alias because the two names clash.
 */
package com.stepstone.feature.listingscreen.di

import com.stepstone.feature.listingscreen.presentation.listing.ListingActivityPresenter
import toothpick.config.Module
import com.stepstone.feature.listingscreen.presentation.listing.presenter.ListingActivityPresenter as ListingActivityPresenterImpl

/**
 * The listing activity's bindings in its own scope.
 */
class ListingScreenFeatureActivityModule : Module() {
    init {
        bind(ListingActivityPresenter::class.java).to(ListingActivityPresenterImpl::class.java)
    }
}
