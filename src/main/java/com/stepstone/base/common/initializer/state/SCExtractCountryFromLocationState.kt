/*
 * Turns the device location into a country on the first start. The geocoder runs inside a
 * background task whose callbacks are this state. onSuccess stores a supported country and goes to
 * the initialization tasks. A missing or unsupported country, or an error, goes to
 * SCGetDefaultCountryState instead.
 */
package com.stepstone.base.common.initializer.state

import android.app.Application
import android.location.Location
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.task.background.TaskCallback
import com.stepstone.base.util.task.background.SCBackgroundTask
import app.api.SettingsStore
import injection.ServiceLocator
import java.util.Locale
import toothpick.ktp.delegate.inject

/**
 * Looks up the country of the device's [location] (off the main thread) and starts the app in it
 * when the app supports that country; otherwise the default country is used.
 */
class SCExtractCountryFromLocationState(private val location: Location) : SCApplicationInitializerState(),
    TaskCallback<String?> {

    private val application: Application by inject()
    private val androidObjectsFactory: SCAndroidObjectsFactory by inject()
    private val localeUtil: SCLocaleUtil by inject()
    private val preferencesRepository: SettingsStore by inject()

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        ServiceLocator.inject(this)
        // The task gets this state as its callback. That means onSuccess and onError, which use
        // the base stateContext, only run after enter has started the task.
        object : SCBackgroundTask<String?>(this@SCExtractCountryFromLocationState) {
            override fun execute(): String? {
                @Suppress("DEPRECATION")
                val addresses = androidObjectsFactory.createGeocoder(application, Locale.ENGLISH)
                    .getFromLocation(location.latitude, location.longitude, 1)
                // Asks for one address. No addresses, an empty list or a missing country code
                // gives null. Lowercasing with Locale.ROOT keeps the result independent of the
                // device language: DE becomes de, for example.
                return addresses?.firstOrNull()?.countryCode?.lowercase(Locale.ROOT)
            }
        }.start()
    }

    override fun onSuccess(result: String?) {
        // Both a null result and a code the app does not support fall through to the default
        // country. A supported code is stored before the transition to the tasks.
        if (result != null && localeUtil.isCountrySupported(result)) {
            preferencesRepository.setCountryName(result)
            stateContext.transitionTo(SCRunInitializationTasksState())
        } else {
            stateContext.transitionTo(SCGetDefaultCountryState())
        }
    }

    /**
     * Any error reported by the task takes the same path as an unsupported country.
     */
    override fun onError(exception: Throwable) {
        stateContext.transitionTo(SCGetDefaultCountryState())
    }
}
