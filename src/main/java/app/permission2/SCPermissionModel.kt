/*
 * Describes one permission request: the permissions asked for, a request code, the denial message
 * value and an optional requester. PermissionModel is an alias for it.
 */
package app.permission2

typealias PermissionModel = SCPermissionModel

data class SCPermissionModel(
    val permissions: List<String>,
    val requestCode: Int,
    val deniedPermissionMessage: Int,
    val permissionRequester: PermissionRequester? = null
)
