/*
 * Prepares the process around the app's real start, and the order in onCreate matters. Scopes are
 * reset and the click guard opened first. Providers and network state are set up before
 * super.onCreate runs the app's start. After that start has run, the test run's exception handler
 * is put back and the app's own bound services are registered.
 */
package com.stepstone.installed

import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import toothpick.Toothpick

/**
 * The manifest's Application as the tests start it (robolectric.properties). On a device the system
 * creates the manifest's content providers, among them the libraries' start-up providers, before
 * Application.onCreate; Robolectric does not (robolectric#8461), so this creates them first. Nor
 * does Robolectric start a service that the app binds: the app's own bound services are created
 * here and their binders handed to those who bind them, as the system would. The device is online:
 * its active network reaches the internet (here: the backend stand-in on this machine).
 */
class SCInstalledTestApplication : SCInstalledApplication() {

    override fun onCreate() {
        // A new process: no dependency scope of an earlier test's Application stays behind, and no
        // click lock of an earlier test's screens (its reset was posted to a looper that is gone).
        Toothpick.reset()
        openClickGuard()
        // The crash reporter's handler ends the process on an uncaught exception, as on a device;
        // here that would end the whole test run, so the test run's handler is put back.
        val testRunHandler = Thread.getDefaultUncaughtExceptionHandler()
        // GET_PROVIDERS fills providers, and orEmpty covers a manifest that declares none. Passing
        // the ProviderInfo to create gives each provider its manifest entry.
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        val connectivity = getSystemService(ConnectivityManager::class.java)!!
        // The active network's capabilities are replaced with ones holding only the internet
        // capability.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        super.onCreate()
        // Put back only after super.onCreate, so it replaces whatever handler the start installed.
        Thread.setDefaultUncaughtExceptionHandler(testRunHandler)
        packageManager.getPackageInfo(packageName, PackageManager.GET_SERVICES).services.orEmpty()
            .filter { it.name.startsWith("com.stepstone.") && !it.exported }.forEach {
                val component = ComponentName(this, it.name)
                val bind = Intent().setComponent(component)
                @Suppress("UNCHECKED_CAST")
                val service = Robolectric.buildService(Class.forName(it.name) as Class<Service>, bind).create().get()
                // onBind may return null, in which case no binder is registered. The intent names
                // only the component, so binds are matched by component.
                service.onBind(bind)?.let { binder -> shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(bind, component, binder) }
            }
    }
}
