/*
 * Callback set for a screen in the permission flow. Every method except requestPermission, which
 * takes a permission string, carries a PermissionModel.
 */
package permissionrequest

import app.permission2.PermissionModel

/**
 * A screen that asks for runtime permissions through its permissions delegate: it starts a
 * request by its code, can ask the system itself, passes models on to the delegate and is told
 * when the permissions are granted.
 */
interface PermissionsView {

    fun requestPermission(permission: String)

    fun requestSystemPermission(permissionModel: PermissionModel)

    fun forwardPermissionModel(permissionModel: PermissionModel)

    /**
     * Denied counterpart of forwardPermissionModel.
     */
    fun forwardPermissionDenied(permissionModel: PermissionModel)

    fun onPermissionGranted(permissionModel: PermissionModel)
}
