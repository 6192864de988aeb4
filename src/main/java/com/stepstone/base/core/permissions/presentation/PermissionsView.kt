package com.stepstone.base.core.permissions.presentation

import app.permission2.PermissionModel

/**
 * The screen side of a permission request.
 */
interface PermissionsView {

    /** Asks the system for the permissions of the model. */
    fun openSettings(permissionModel: PermissionModel)

    /** The permissions of the model are granted. */
    fun onPermissionRequested(permissionModel: PermissionModel)

    /** The permissions of the model were denied: explain why they are needed. */
    fun onPermissionRationale(permissionModel: PermissionModel)
}
