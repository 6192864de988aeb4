/*
 * Builds AppUpdater from ServiceLocator dependencies plus a Play Core FakeAppUpdateManager that
 * offers a flexible update to version code 2, with the version name set to "1.0.0-beta". One test
 * expects the confirmation dialog after a check. The other accepts the update, starts the download
 * and checks twice more, expecting one install listener to stay registered.
 */
package com.stepstone.base.screen

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.ExperimentConfigStore
import app.api.SettingsStore
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.core.tracking.wrapper.SCCrashlyticsApiWrapper
import com.stepstone.base.util.appUpdate.AppUpdateManagerApiWrapper
import com.stepstone.installed.SCInstalledTestApplication
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class AppUpdaterTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun `an installed version with a build suffix is not forced to update and gets the flexible prompt`() {
        // The version name is changed only on the returned PackageInfo object, and that object is
        // what AppUpdater receives.
        val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0).apply { versionName = "1.0.0-beta" }
        val playStore = FakeAppUpdateManager(application).apply { setUpdateAvailable(2, AppUpdateType.FLEXIBLE) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        AppUpdater(
            ServiceLocator[ExperimentConfigStore::class.java], packageInfo, AppUpdateManagerApiWrapper(playStore),
            ServiceLocator[SCDateProvider::class.java], ServiceLocator[SettingsStore::class.java],
            ServiceLocator[SCCrashlyticsApiWrapper::class.java]
        ).checkForUpdate(activity, activity.window.decorView)
        // Idling the main looper lets callbacks posted there run before the fake's state is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle()

        // The fake marks its confirmation dialog visible once an update flow has been started.
        assertTrue(playStore.isConfirmationDialogVisible)
    }

    @Test
    fun `checking again while the update downloads leaves one install listener waiting`() {
        val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0).apply { versionName = "1.0.0-beta" }
        // A set counts each listener object once, so registering the same instance twice leaves
        // size 1; only distinct listeners raise the count.
        val waiting = mutableSetOf<InstallStateUpdatedListener>()
        // The subclass records every register and unregister call and still passes it on to the
        // fake's own handling.
        val playStore = object : FakeAppUpdateManager(application) {
            override fun registerListener(listener: InstallStateUpdatedListener) {
                waiting += listener
                super.registerListener(listener)
            }

            override fun unregisterListener(listener: InstallStateUpdatedListener) {
                waiting -= listener
                super.unregisterListener(listener)
            }
        }.apply { setUpdateAvailable(2, AppUpdateType.FLEXIBLE) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val updater = AppUpdater(
            ServiceLocator[ExperimentConfigStore::class.java], packageInfo, AppUpdateManagerApiWrapper(playStore),
            ServiceLocator[SCDateProvider::class.java], ServiceLocator[SettingsStore::class.java],
            ServiceLocator[SCCrashlyticsApiWrapper::class.java]
        )
        updater.checkForUpdate(activity, activity.window.decorView)
        shadowOf(Looper.getMainLooper()).idle()
        // The fake's order is kept: accepting needs the dialog opened by the first check, and the
        // download starts only after acceptance.
        playStore.userAcceptsUpdate()
        playStore.downloadStarts()

        // Two more checks while the download runs must end with exactly one listener in the set.
        repeat(2) {
            updater.checkForUpdate(activity, activity.window.decorView)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(1, waiting.size)
    }
}
