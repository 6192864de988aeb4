/*
 * Wraps the Play Core update manager to check for an update, start a flexible or immediate flow,
 * hear when a download ends and complete the install. checkForUpdate must succeed first, because
 * it caches the info that both start methods need; until then they do nothing.
 */
package com.stepstone.base.util.appUpdate

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class AppUpdateManagerApiWrapper(
    private val appUpdateManager: AppUpdateManager
) {
    /**
     * Holds the info from the last successful check; a later successful check replaces it, and a
     * failed one leaves it as it was.
     */
    private var appUpdateInfo: AppUpdateInfo? = null

    fun checkForUpdate(onSuccessListener: (InstallStatus) -> Unit, onFailureListener: (Exception) -> Unit) {
        appUpdateManager.appUpdateInfo
            .apply {
                addOnSuccessListener {
                    // Stored before the callback runs, so the callback can start an update flow
                    // straight away.
                    appUpdateInfo = it
                    onSuccessListener(InstallStatus.fromUpdateInfo(it))
                }
                addOnFailureListener {
                    onFailureListener(it)
                }
            }
    }

    fun completeUpdate() = appUpdateManager.completeUpdate()

    fun registerInstallStateListener(onDownloadedListener: () -> Unit) {
        appUpdateManager.registerListener(object : com.google.android.play.core.install.InstallStateUpdatedListener {

            override fun onStateUpdate(installState: InstallState) {
                // 11 = install status "downloaded"
                if (installState.installStatus() == 11) {
                    // Unregistering on the first downloaded state means onDownloadedListener fires
                    // at most once per registration; other states keep the listener attached.
                    appUpdateManager.unregisterListener(this)
                    onDownloadedListener()
                }
            }
        })
    }

    fun startFlexibleUpdate(activity: Activity, requestCode: Int) {
        appUpdateInfo?.let {
            appUpdateManager.startUpdateFlowForResult(it, AppUpdateType.FLEXIBLE, activity, requestCode)
        }
    }

    fun startImmediateUpdate(activity: Activity, requestCode: Int) {
        appUpdateInfo?.let {
            appUpdateManager.startUpdateFlowForResult(it, AppUpdateType.IMMEDIATE, activity, requestCode)
        }
    }

    enum class InstallStatus {
        DOWNLOADED,
        DOWNLOADING,
        UPDATE_AVAILABLE,
        UPDATE_NOT_AVAILABLE;

        companion object {
            fun fromUpdateInfo(info: AppUpdateInfo): InstallStatus {
                val installStatus = info.installStatus()
                val updateAvailability = info.updateAvailability()

                // install status 11 = downloaded, 2 = downloading; update availability 2 = available
                return when {
                    installStatus == 11 -> DOWNLOADED
                    installStatus == 2 -> DOWNLOADING
                    updateAvailability == 2 -> UPDATE_AVAILABLE
                    else -> UPDATE_NOT_AVAILABLE
                }
            }
        }
    }
}
