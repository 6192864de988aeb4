/*
 * Serves two callers at once: it is the PermissionsView the presenter calls back, and the delegate
 * the fragment calls. Its only state is the bound fragment. Calls are meant to run in this order:
 * bind, then requests and results, then onDestroy. After onDestroy the callbacks reach nothing.
 */
package com.stepstone.base.core.permissions.presentation

import androidx.fragment.app.Fragment
import app.permission2.PermissionModel
import com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator
import permissionui.PermissionsPresenter

/**
 * Runs a bound fragment's permission requests through the permissions presenter: permissions
 * already granted are reported at once, others are asked from the system for the fragment (so the
 * answer comes back to its onRequestPermissionsResult, which hands it back here), and the result
 * reaches the fragment as onPermissionGranted or onPermissionDenied.
 */
class SCSystemPermissionsInteractionDelegateImpl(
    private val permissionsPresenter: PermissionsPresenter,
    private val systemPermissionsNavigator: SCSystemPermissionsNavigator
) : SystemPermissionsInteractionDelegate, PermissionsView {

    /**
     * This is null before bindPermissionsView and after onDestroy. The view callbacks check it, so
     * whatever they receive in that time is dropped.
     */
    private var fragment: Fragment? = null

    /**
     * The fragment is stored before attachView, so it is already in place when the presenter
     * starts calling back.
     */
    override fun bindPermissionsView(fragment: Fragment) {
        this.fragment = fragment
        permissionsPresenter.attachView(this)
    }

    /**
     * Only forwards the request. The presenter answers through the PermissionsView methods of this
     * object, which was attached as its view.
     */
    override fun requestPermission(permissionModel: PermissionModel) =
        permissionsPresenter.requestPermission(permissionModel)

    /**
     * arrayOf with the spread operator copies the names into the Array<String> the presenter
     * takes. Only the request code and the names are passed on.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) =
        permissionsPresenter.handlePermissionsResult(requestCode, arrayOf(*permissions))

    /**
     * The presenter is detached before the reference is cleared, so it stops calling a view that
     * has lost its fragment.
     */
    override fun onDestroy() {
        permissionsPresenter.detachView()
        fragment = null
    }

    /**
     * The cast works only when the bound fragment itself implements this interface; otherwise the
     * grant is dropped without notice.
     */
    override fun onPermissionGranted(permissionModel: PermissionModel) {
        (fragment as? SystemPermissionsInteractionDelegate)?.onPermissionGranted(permissionModel)
    }

    /**
     * Same rule as for a grant: a fragment that does not implement the interface never hears of
     * the denial.
     */
    override fun onPermissionDenied(permissionModel: PermissionModel) {
        (fragment as? SystemPermissionsInteractionDelegate)?.onPermissionDenied(permissionModel)
    }

    /**
     * The permissions are not granted yet: the system is asked for them on behalf of the fragment,
     * or of its activity when the fragment is not attached.
     */
    @Suppress("DEPRECATION")
    override fun openSettings(permissionModel: PermissionModel) {
        // With no fragment bound there is no one to ask for, so the call ends here.
        val fragment = fragment ?: return
        if (fragment.isAdded) {
            // Asking through the fragment sends the answer to the fragment's own
            // onRequestPermissionsResult, under the model's request code.
            fragment.requestPermissions(permissionModel.permissions.toTypedArray(), permissionModel.requestCode)
        } else {
            // If the fragment has no activity, nothing is requested at all.
            fragment.activity?.let { systemPermissionsNavigator.navigate(permissionModel, it) }
        }
    }

    /**
     * A granted state reaches the fragment as onPermissionGranted.
     */
    override fun onPermissionRequested(permissionModel: PermissionModel) = onPermissionGranted(permissionModel)

    /**
     * A rationale reaches the fragment as onPermissionDenied; nothing explains the need on this
     * path.
     */
    override fun onPermissionRationale(permissionModel: PermissionModel) = onPermissionDenied(permissionModel)
}
