/*
 * Tests SCPermissionsPresenter with an inline PermissionPolicy and PermissionsView. The policy
 * answers from the granted and rationale fields, read on every call. The view records each
 * callback as a word in calls: openSettings writes "ask", onPermissionRequested writes "granted"
 * and onPermissionRationale writes "rationale". Each test drives requests and answers in order and
 * compares the recorded words.
 */
package com.stepstone.base.core.permissions.presentation.presenter

import app.permission.PermissionPolicy
import app.permission2.PermissionModel
import com.stepstone.base.core.permissions.domain.SCRequestPermissionUseCase
import com.stepstone.base.core.permissions.domain.SCResolvePermissionResultUseCase
import com.stepstone.base.core.permissions.presentation.PermissionsView
import org.junit.Assert.assertEquals
import org.junit.Test

class SCPermissionsPresenterTest {

    private var granted = false
    private var rationale = false
    private val calls = mutableListOf<String>()

    private val policy = object : PermissionPolicy {
        override fun hasPermission(permissionModel: PermissionModel) = granted
        override fun shouldShowRationale(permissionModel: PermissionModel) = rationale
    }
    private val view = object : PermissionsView {
        override fun openSettings(permissionModel: PermissionModel) { calls += "ask" }
        override fun onPermissionRequested(permissionModel: PermissionModel) { calls += "granted" }
        override fun onPermissionRationale(permissionModel: PermissionModel) { calls += "rationale" }
    }
    /**
     * The 15 here matches the first argument of every handlePermissionsResult call below.
     */
    private val model = PermissionModel(listOf("android.permission.CAMERA"), 15, 0)
    private val presenter = SCPermissionsPresenter(SCRequestPermissionUseCase(policy), SCResolvePermissionResultUseCase(policy))
        .apply { attachView(view) }

    @Test
    fun `a granted permission is reported at once, a missing one is asked for and resolved once`() {
        // An already granted permission is reported at once through onPermissionRequested,
        // recording "granted".
        granted = true
        presenter.requestPermission(model)

        granted = false
        // With granted false the request leads to openSettings, recording "ask".
        presenter.requestPermission(model)
        // An answer arrives while the permission is still not granted and rationale is false, and
        // this produces the "rationale" entry. The request then stops being pending.
        presenter.handlePermissionsResult(15, arrayOf("android.permission.CAMERA"))
        // no request pending any more: a second answer is ignored
        presenter.handlePermissionsResult(15, arrayOf("android.permission.CAMERA"))

        assertEquals(listOf("granted", "ask", "rationale"), calls)
    }

    @Test
    fun `an answer for other permissions drops the pending request without a result`() {
        // granted starts false, so this request records "ask".
        presenter.requestPermission(model)
        granted = true
        // An answer naming only RECORD_AUDIO produces no callback. The CAMERA answer that follows
        // also produces none, even with granted now true, because the pending request was already
        // dropped.
        presenter.handlePermissionsResult(15, arrayOf("android.permission.RECORD_AUDIO"))
        presenter.handlePermissionsResult(15, arrayOf("android.permission.CAMERA"))

        assertEquals(listOf("ask"), calls)
    }
}
