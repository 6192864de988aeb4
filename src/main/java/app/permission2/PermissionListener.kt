/*
 * Each callback gets a PermissionModel, so one listener can tell several requested models apart.
 */
package app.permission2

/**
 * Told how the user answered a system permission request.
 */
interface PermissionListener {
    fun onPermissionGranted(permissionModel: PermissionModel)

    fun onPermissionDenied(permissionModel: PermissionModel)
}
