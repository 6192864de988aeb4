/*
 * Implements PermissionPolicy on top of the Android permission APIs. The grant state is read
 * through the application context. The rationale check needs the screen that asks, so it is taken
 * from the model's requester.
 */
package com.stepstone.base.core.permissions.data.service

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.permission.PermissionPolicy
import app.permission2.PermissionModel
import javax.inject.Inject

/**
 * Reads the permission state from the system: granted means every permission of the model is
 * granted; a rationale is due when the screen that asks (the model's requester, an activity or a
 * fragment) may still ask again for one of them.
 */
class SCPermissionRequestServiceImpl @Inject constructor(
    private val application: Application
) : PermissionPolicy {

    /**
     * all is true for an empty list, so a model with no permissions counts as granted.
     */
    override fun hasPermission(permissionModel: PermissionModel): Boolean =
        permissionModel.permissions.all {
            // Any result other than PERMISSION_GRANTED fails the whole model. For example, with
            // two permissions of which one is granted, the answer is false.
            ContextCompat.checkSelfPermission(application, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * One permission that needs a rationale is enough for true. A requester that is neither an
     * Activity nor an androidx Fragment, null included, gives false.
     */
    override fun shouldShowRationale(permissionModel: PermissionModel): Boolean =
        when (val requester = permissionModel.permissionRequester) {
            is Activity -> permissionModel.permissions.any {
                // ActivityCompat covers older platform versions, where it returns false.
                ActivityCompat.shouldShowRequestPermissionRationale(requester, it)
            }
            is Fragment -> permissionModel.permissions.any { requester.shouldShowRequestPermissionRationale(it) }
            else -> false
        }
}
