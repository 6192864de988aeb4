/*
 * The permission is passed by name as a String, not as a PermissionModel.
 */
package app.permission2

/**
 * The screen part that asks the system for a permission; the answer goes to the screen's
 * [PermissionListener].
 */
interface PermissionsMechanismProvider {
    fun checkWritePermission(permission: String)
}
