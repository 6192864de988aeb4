/*
 * Callbacks for a permission flow; validation defaults to doing nothing, so implementers must
 * handle only request and rationale.
 */
package app.permission2

interface PermissionCallback {
    fun validatePermissionModel(permissionModel: SCPermissionModel) = Unit

    fun onPermissionRequested(permissionModel: SCPermissionModel)

    fun onPermissionRationale(permissionModel: SCPermissionModel)
}
