/*
 * Toothpick module that binds the AdobeAppIdProvider interface to AdobeAppIdProviderImpl for
 * injection.
 */
package com.stepstone.base.core.tracking.di

import app.strings3.AdobeAppIdProvider
import com.stepstone.base.core.tracking.AdobeAppIdProviderImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class TrackingModule : Module() {
    init {
        bind<AdobeAppIdProvider>().toClass<AdobeAppIdProviderImpl>()
    }
}
