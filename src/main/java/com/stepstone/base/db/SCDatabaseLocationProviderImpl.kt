/*
 * Reads the database name from a string resource and turns it into the absolute path the platform
 * gives that name in the app's database folder.
 */
package com.stepstone.base.db

import android.app.Application
import app.database.LabeledValue
import app.resources4.StringResourceIds
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Names the app's database (label) and where it lies on the device (value).
 */
@Singleton
class SCDatabaseLocationProviderImpl @Inject constructor(
    private val application: Application
) : LabeledValue {

    override fun getLabel(): String = application.getString(StringResourceIds.sc_settings_database_name)

    /**
     * Calls getLabel again, so the path always matches the current label.
     */
    override fun getValue(): String = application.getDatabasePath(getLabel()).absolutePath
}
