/*
 * Wraps the AndroidX permission helpers: grant checks compare against PERMISSION_GRANTED, and
 * rationale checks use either the activity or the fragment API.
 */
package com.stepstone.base.core.common.os.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * A utility class to simplify checking for permissions.
 */
class SCPermissionChecker @Inject constructor() {

    fun isPermissionGranted(
        context: Context,
        permission: String
    ): Boolean = (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)

    /**
     * Stops at the first permission not granted; an empty list yields true because all() holds
     * vacuously.
     */
    fun areAllPermissionsGranted(context: Context, permissions: List<String>) = permissions
        .all { permission -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED }

    fun shouldShowRationale(
        activity: Activity,
        permission: String
    ): Boolean = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    /**
     * Fragment counterpart of shouldShowRationale, using the fragment's own rationale check
     * instead of ActivityCompat.
     */
    fun shouldShowFragmentRationale(
        fragment: Fragment,
        permission: String
    ): Boolean = fragment.shouldShowRequestPermissionRationale(permission)
}
