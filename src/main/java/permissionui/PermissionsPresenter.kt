/*
 * Presenter contract for permission requests. The view is attached, requestPermission starts a
 * request, and handlePermissionsResult receives the system's answer by request code.
 */
package permissionui

import app.permission2.PermissionModel
import com.stepstone.base.core.permissions.presentation.PermissionsView

/**
 * Asks for the permissions of a permission model on behalf of the attached view and tells it the
 * outcome.
 */
interface PermissionsPresenter {

    fun attachView(view: PermissionsView)

    fun detachView()

    fun requestPermission(permissionModel: PermissionModel)

    /** Called with the system's answer to a permission request. */
    fun handlePermissionsResult(requestCode: Int, permissions: Array<String>)
}
