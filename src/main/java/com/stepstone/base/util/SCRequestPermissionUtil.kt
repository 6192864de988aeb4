/*
 * Wraps one Activity and sends every request through ActivityCompat, so results go to that
 * activity's permission-result callback, keyed by request code, not to this class. The start-up
 * notification request and the model-driven requests are independent. A refusal is explained with
 * a snackbar whose action opens this app's page in system settings.
 */
package com.stepstone.base.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.permission2.SCPermissionModel
import app.resources4.StringResourceIds
import com.google.android.material.snackbar.Snackbar

/**
 * Asks the system for runtime permissions on behalf of its activity, and tells the user why a
 * refused permission is needed, with a way to the app's system settings where it can be granted.
 */
class SCRequestPermissionUtil(private val activity: Activity) {

    fun requestPermission(permissionModel: SCPermissionModel) {
        // The model's permission list and request code pass through unchanged; the code is what
        // the activity sees when the result arrives.
        ActivityCompat.requestPermissions(activity, permissionModel.permissions.toTypedArray(), permissionModel.requestCode)
    }

    /**
     * Asks for the permissions the app needs from the start: showing notifications, from
     * Android 13 on, unless already granted.
     */
    fun requestPermissions() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so nothing is
        // asked on older versions. The dialog is also skipped when the permission is already
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE_NOTIFICATIONS)
        }
    }

    fun handleDeniedPermissions(permissionModel: SCPermissionModel) {
        showPermissionRationale(permissionModel.deniedPermissionMessage)
    }

    /**
     * Explains why the permission is needed; the snackbar's action opens the app's settings.
     */
    fun showPermissionRationale(@StringRes messageResId: Int) {
        // If no content view is found, the rationale is dropped silently.
        val content = activity.findViewById<android.view.View>(android.R.id.content) ?: return
        Snackbar.make(content, messageResId, Snackbar.LENGTH_LONG)
            .setAction(StringResourceIds.options_application_settings_label) { openAppSettings() }
            .show()
    }

    private fun openAppSettings() {
        // The package: URI makes the settings screen show this app, and FLAG_ACTIVITY_NEW_TASK
        // starts it in a task of its own.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    private companion object {
        /**
         * The notification result comes back with this code, which tells it apart from results for
         * model requests.
         */
        const val REQUEST_CODE_NOTIFICATIONS = 61
    }
}
