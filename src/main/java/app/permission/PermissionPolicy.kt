/*
 * Contract for checking a permission and whether to show its rationale.
 */
package app.permission

import app.permission2.PermissionModel

interface PermissionPolicy
{
   fun hasPermission(permissionModel: PermissionModel): Boolean
   fun shouldShowRationale(permissionModel: PermissionModel): Boolean
}
