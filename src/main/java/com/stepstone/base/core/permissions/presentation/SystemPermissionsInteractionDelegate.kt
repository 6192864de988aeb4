/*
 * Two kinds of class implement this contract: the delegate, and the screen it serves. The delegate
 * reaches the screen's result callbacks by casting the bound fragment to this same interface.
 */
package com.stepstone.base.core.permissions.presentation

import androidx.fragment.app.Fragment
import app.permission2.PermissionModel

/**
 * What a screen delegates its runtime permission requests to: it binds itself, asks for the
 * permissions of a model and forwards the system's answer; the delegate calls back
 * [onPermissionGranted] or [onPermissionDenied] on the bound screen.
 */
interface SystemPermissionsInteractionDelegate {

    fun bindPermissionsView(fragment: Fragment)

    fun requestPermission(permissionModel: PermissionModel)

    /**
     * The screen is meant to call this from its own onRequestPermissionsResult, passing on the
     * arguments it received.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

    /**
     * Call this when the screen is destroyed, so the delegate lets go of it and stops calling
     * back.
     */
    fun onDestroy()

    fun onPermissionGranted(permissionModel: PermissionModel)

    fun onPermissionDenied(permissionModel: PermissionModel)
}
