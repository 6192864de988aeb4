/*
 * Toothpick module that binds Gson to GsonProvider.
 */
package com.stepstone.base.core.alertsmanagement.di

import com.google.gson.Gson
import toothpick.config.Module

/**
 * Bindings of the alert management: the Gson that the alert repository and the alert worker share.
 */
class AlertManagementCoreFeatureModule : Module() {
    init {
        // providesSingleton makes Toothpick keep the first Gson the provider returns and hand that
        // same one to every later lookup.
        bind(Gson::class.java).toProvider(GsonProvider::class.java).providesSingleton()
    }
}
