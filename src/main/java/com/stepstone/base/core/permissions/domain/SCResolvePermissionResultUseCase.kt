/*
 * Turns the policy's two answers into one of three results, checking the grant first and the
 * rationale second.
 */
package com.stepstone.base.core.permissions.domain

import app.permission.PermissionPolicy
import app.permission2.PermissionModel
import permissionresult.PermissionResult

/**
 * After the system answered a request: GRANTED, DENIED while the system would still ask again
 * (a rationale may be shown), DENIED_PERMANENTLY otherwise.
 */
class SCResolvePermissionResultUseCase(private val permissionPolicy: PermissionPolicy) {

    /**
     * The order matters. A granted model is GRANTED even if a rationale would also be due, and the
     * rationale is asked for only when a permission is missing.
     */
    fun execute(permissionModel: PermissionModel): PermissionResult = when {
        permissionPolicy.hasPermission(permissionModel) -> PermissionResult.GRANTED
        // If a rationale is due the result is DENIED; if no rationale is due it falls through to
        // DENIED_PERMANENTLY.
        permissionPolicy.shouldShowRationale(permissionModel) -> PermissionResult.DENIED
        else -> PermissionResult.DENIED_PERMANENTLY
    }
}
