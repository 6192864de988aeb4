package com.stepstone.installed

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * The manifest's Application as the tests start it (robolectric.properties). On a device the system
 * creates the manifest's content providers, among them the libraries' start-up providers, before
 * Application.onCreate; Robolectric does not (robolectric#8461), so this creates them first.
 */
class SCInstalledTestApplication : SCInstalledApplication() {

    override fun onCreate() {
        // The crash reporter's handler ends the process on an uncaught exception, as on a device;
        // here that would end the whole test run, so the test run's handler is put back.
        val testRunHandler = Thread.getDefaultUncaughtExceptionHandler()
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler(testRunHandler)
    }
}
