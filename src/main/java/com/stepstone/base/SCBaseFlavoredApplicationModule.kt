/*
 * Application-wide Toothpick module that changes one binding of its parent module.
 */
package com.stepstone.base

import android.app.Application
import com.stepstone.base.network.request.parameterprovider.SCListingParameterProvider
import com.stepstone.base.network.request.parameterprovider.SCNoHeaderListingParameterProvider

/**
 * The application module of this build of the app. Listing pages are shown inside the app, so
 * their requests ask for the page without its site header.
 */
class SCBaseFlavoredApplicationModule(application: Application) : SCBaseApplicationModule(application) {

    override fun bindListingParameterProvider() {
        // Requests for SCListingParameterProvider in this scope get
        // SCNoHeaderListingParameterProvider instead.
        bind(SCListingParameterProvider::class.java).to(SCNoHeaderListingParameterProvider::class.java)
    }
}
