/*
 * Asks Android for a model's permissions on behalf of an activity. It holds no state, so one
 * instance can serve any activity.
 */
package com.stepstone.base.core.permissions.presentation.navigator

import android.app.Activity
import androidx.core.app.ActivityCompat
import app.permission2.PermissionModel
import toothpick.InjectConstructor

/**
 * Shows the system's permission dialog for the permissions of a model; the answer comes back to
 * the activity's onRequestPermissionsResult under the model's request code.
 */
@InjectConstructor
class SCSystemPermissionsNavigator {

    fun navigate(permissionModel: PermissionModel, activity: Activity) {
        // toTypedArray copies the list into the String array this call takes, and the model's
        // request code is passed on unchanged.
        ActivityCompat.requestPermissions(
            activity,
            permissionModel.permissions.toTypedArray(),
            permissionModel.requestCode
        )
    }
}
