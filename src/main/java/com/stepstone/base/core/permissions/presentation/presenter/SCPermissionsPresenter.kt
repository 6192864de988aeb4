/*
 * Decides how the attached view reacts to a permission request. A request use case runs first; a
 * grant goes straight to the view, and any other result stores the model and opens settings. A
 * later result is matched against the stored model, re-checked by the resolve use case, and then
 * cleared. The view is null outside attachView/detachView, so every callback made while detached
 * is silently dropped.
 */
package com.stepstone.base.core.permissions.presentation.presenter

import com.stepstone.base.core.permissions.domain.SCRequestPermissionUseCase
import com.stepstone.base.core.permissions.domain.SCResolvePermissionResultUseCase
import com.stepstone.base.core.permissions.presentation.PermissionsView
import permissionresult.PermissionResult
import permissionui.PermissionsPresenter
import javax.inject.Inject
import app.permission2.PermissionModel

class SCPermissionsPresenter @Inject constructor(
    private val requestPermissionUseCase: SCRequestPermissionUseCase,
    private val resolvePermissionResultUseCase: SCResolvePermissionResultUseCase
) : PermissionsPresenter {

    private var view: PermissionsView? = null
    /**
     * Set only when the first check does not grant. It holds a single model, so a second
     * non-granted request replaces the first.
     */
    private var pendingPermissionModel: PermissionModel? = null

    override fun attachView(view: PermissionsView) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

    override fun requestPermission(permissionModel: PermissionModel) {
        when (requestPermissionUseCase.execute(permissionModel)) {
            PermissionResult.GRANTED -> view?.onPermissionRequested(permissionModel)
            else -> {
                pendingPermissionModel = permissionModel
                view?.openSettings(permissionModel)
            }
        }
    }

    override fun handlePermissionsResult(requestCode: Int, permissions: Array<String>) {
        pendingPermissionModel?.let { permissionModel ->
            // Only resolve when the result concerns one of the pending permissions
            if (permissionModel.permissions.any { permissions.contains(it) }) {
                when (resolvePermissionResultUseCase.execute(permissionModel)) {
                    PermissionResult.GRANTED -> view?.onPermissionRequested(permissionModel)
                    PermissionResult.DENIED -> view?.onPermissionRationale(permissionModel)
                    PermissionResult.DENIED_PERMANENTLY -> view?.onPermissionRationale(permissionModel)
                }
            }
            // Cleared whether or not the permission names matched, so an unrelated result also
            // discards the stored model.
            pendingPermissionModel = null
        }
    }
}
