/*
 * Provides a single Gson instance, created on the first request.
 */
package com.stepstone.base.core.alertsmanagement.di

import com.google.gson.Gson
import javax.inject.Provider
import javax.inject.Singleton
import toothpick.ProvidesSingleton

/**
 * The one Gson of the app; the alert repository writes the alert models it hands to the alert
 * worker with it, and the worker reads them back.
 */
@Singleton
@ProvidesSingleton
class GsonProvider : Provider<Gson> {

    /**
     * lazy builds the Gson on the first get, and with its default locking it does so only once,
     * even across threads.
     */
    private val gson: Gson by lazy { Gson() }

    override fun get(): Gson = gson
}
