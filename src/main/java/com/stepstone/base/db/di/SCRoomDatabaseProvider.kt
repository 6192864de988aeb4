/*
 * Builds a new SCRoomDatabase on each get, passing the application and the RemoteConfigStore's
 * remoteToken as read at that moment; under the module's providesSingleton binding this happens
 * once.
 */
package com.stepstone.base.db.di

import android.app.Application
import app.api.RemoteConfigStore
import com.stepstone.base.db.SCRoomDatabase
import javax.inject.Inject
import javax.inject.Provider

/**
 * Opens the attachments and skills database under the name that the configuration gives.
 */
class SCRoomDatabaseProvider @Inject constructor(
    private val application: Application,
    private val configRepository: RemoteConfigStore
) : Provider<SCRoomDatabase> {
    override fun get(): SCRoomDatabase = SCRoomDatabase(application, configRepository.remoteToken)
}
