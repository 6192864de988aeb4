/*
 * Drives in-app updates from the update manager's reported state. When an update is available, the
 * app's version is compared with a remotely configured minimum. If the app is older, an immediate
 * update starts. Otherwise a flexible update starts, but only when the time since the last stored
 * prompt time makes one due. During a flexible download, one install-state listener is registered,
 * and when it fires it shows an install snackbar on the most recently supplied view. A cancelled
 * immediate update is re-checked from onActivityResult, so the check repeats while the update
 * stays required.
 */
package com.stepstone.base.screen

import android.app.Activity
import android.content.pm.PackageInfo
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.core.tracking.wrapper.SCCrashlyticsApiWrapper
import com.stepstone.base.util.appUpdate.AppUpdateManagerApiWrapper
import com.stepstone.base.util.appUpdate.AppUpdateManagerApiWrapper.InstallStatus
import javax.inject.Singleton
import logging.Logger
import app.api.ExperimentConfigStore
import app.api.SettingsStore
import toothpick.InjectConstructor
import utils.TimeUtils
import app.version2.isOlderThan

@Singleton
@InjectConstructor
class AppUpdater(
    remoteConfigPreferencesRepository: ExperimentConfigStore,
    packageInfo: PackageInfo,
    private val appUpdateManager: AppUpdateManagerApiWrapper,
    private val dateProvider: SCDateProvider,
    private val preferencesRepository: SettingsStore,
    private val crashlytics: SCCrashlyticsApiWrapper
) {

    companion object {
        private const val REQUEST_CODE_FORCE_UPDATE = 70
        private const val REQUEST_CODE_FLEXIBLE_UPDATE = 71
    }

    private val versionName: String = packageInfo.versionName
    /**
     * Read once at construction; later config changes are not seen by this singleton.
     */
    private val remoteMinimumVersionName: String = remoteConfigPreferencesRepository.getExperimentId()

    /**
     * Only flexible prompts write this value, so immediate updates never delay the next flexible
     * prompt.
     */
    private val lastPromptTime: Long
        get() = preferencesRepository.getSessionStart()

    private val isImmediateUpdateRequired: Boolean
        get() {
            try {
                // Versions are compared as lists of integer segments, for example "5.12.1" becomes
                // [5, 12, 1].
                val currentVersion =
                    versionName.split('.').map { it.toInt() }
                val remoteVersion =
                    remoteMinimumVersionName.split('.').map { it.toInt() }

                return isOlderThan(currentVersion, remoteVersion)

            } catch (e: NumberFormatException) {
                crashlytics.recordException(
                    NumberFormatException("incorrect format remote config minimum app version name. " + e.message)
                )

                return false
            }

        }

    private val isFlexibleUpdateDue: Boolean
        get() = TimeUtils.isDue(dateProvider.now(), lastPromptTime)

    /** The view the waiting install listener shows its snackbar on; null while none waits. */
    private var downloadingView: View? = null

    private fun showDownloadingSnackbar(view: View) {
        // The listener is registered only while no view is waiting. Repeated calls just swap the
        // target view, so a single snackbar appears per listener firing.
        if (downloadingView == null) {
            appUpdateManager.registerInstallStateListener {
                downloadingView?.let { showInstallSnackbar(it) }
                // Clearing the view lets a later download register a fresh listener.
                downloadingView = null
            }
        }
        downloadingView = view
    }

    private fun showInstallSnackbar(view: View) {
        Snackbar.make(view, "An update is ready to install", Snackbar.LENGTH_INDEFINITE)
            .apply {
                // Pressing the action asks the update manager to finish installing the downloaded
                // update.
                setAction("INSTALL") {
                    appUpdateManager.completeUpdate()
                }
            }.show()
    }

    private fun startFlexibleUpdate(activity: Activity) {
        appUpdateManager.startFlexibleUpdate(activity, REQUEST_CODE_FLEXIBLE_UPDATE)
        // Storing now restarts the due-time check, so flexible prompts are spaced out.
        recordUpdatePromptTime()
    }

    private fun startImmediateUpdate(activity: Activity) {
        appUpdateManager.startImmediateUpdate(activity, REQUEST_CODE_FORCE_UPDATE)
    }

    private fun recordUpdatePromptTime() {
        preferencesRepository.setSessionStart(dateProvider.now())
    }

    fun checkForUpdate(activity: Activity, view: View) {
        appUpdateManager.checkForUpdate(
            { state ->
                when (state) {
                    InstallStatus.UPDATE_AVAILABLE -> {
                        // The forced check wins, so a flexible update is only considered when the
                        // immediate one is not required.
                        if (isImmediateUpdateRequired) {
                            startImmediateUpdate(activity)
                        } else if (isFlexibleUpdateDue) {
                            // The listener goes in before the flexible flow starts, so the end of
                            // the download is caught.
                            showDownloadingSnackbar(view)
                            startFlexibleUpdate(activity)
                        }
                    }

                    // A download already in progress, for example from an earlier session, only
                    // gets the listener; no new prompt is started.
                    InstallStatus.DOWNLOADING -> {
                        showDownloadingSnackbar(view)
                    }

                    InstallStatus.DOWNLOADED -> {
                        showInstallSnackbar(view)
                    }

                    else -> {
                        Logger.debug("App update not available")
                    }
                }
            },
            { Logger.error(it) }
        )
    }

    fun onActivityResult(activityResult: Int, resultCode: Int, activity: Activity, view: View) {
        // Only results for the forced update are handled. Any outcome other than RESULT_OK, such
        // as the user backing out, triggers the check again and so restarts the immediate update.
        // Flexible results are ignored.
        if (activityResult == REQUEST_CODE_FORCE_UPDATE && resultCode != Activity.RESULT_OK) {
            checkForUpdate(activity, view)
        }
    }

}
