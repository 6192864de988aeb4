/*
 * Builds a new SCDatabaseHelper from the application and the injected LabeledValue on each get;
 * SCDatabaseModule binds it with providesSingleton, so Toothpick keeps the first one.
 */
package com.stepstone.base.db.di

import android.app.Application
import app.database.LabeledValue
import com.stepstone.base.db.SCDatabaseHelper
import javax.inject.Inject
import javax.inject.Provider

/**
 * Opens the database at the place that the location provider names.
 */
class SCDatabaseHelperProvider @Inject constructor(
    private val application: Application,
    private val databaseLocation: LabeledValue
) : Provider<SCDatabaseHelper> {
    override fun get(): SCDatabaseHelper = SCDatabaseHelper(application, databaseLocation)
}
