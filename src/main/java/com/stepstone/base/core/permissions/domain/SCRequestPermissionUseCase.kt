/*
 * Asks the policy once whether everything is granted and turns that answer into a result. It never
 * asks about a rationale, so it never returns DENIED_PERMANENTLY.
 */
package com.stepstone.base.core.permissions.domain

import app.permission.PermissionPolicy
import app.permission2.PermissionModel
import permissionresult.PermissionResult

/**
 * Before a request: GRANTED when every permission of the model is already granted, else DENIED
 * (the permissions still have to be asked for).
 */
class SCRequestPermissionUseCase(private val permissionPolicy: PermissionPolicy) {

    /**
     * For example, with one of two permissions granted, hasPermission is false and DENIED is
     * returned.
     */
    fun execute(permissionModel: PermissionModel): PermissionResult =
        if (permissionPolicy.hasPermission(permissionModel)) PermissionResult.GRANTED else PermissionResult.DENIED
}
