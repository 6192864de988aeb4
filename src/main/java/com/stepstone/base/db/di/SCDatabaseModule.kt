package com.stepstone.base.db.di

import com.stepstone.base.db.SCDatabaseHelper
import toothpick.config.Module

/**
 * Binds the app's one database.
 */
class SCDatabaseModule : Module() {
    init {
        bind(SCDatabaseHelper::class.java).toProvider(SCDatabaseHelperProvider::class.java).providesSingleton()
    }
}
