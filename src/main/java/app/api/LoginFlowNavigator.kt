/*
 * Declares login flow navigation; only navigateToLoginFlow takes an SCLoginFlowEntryPoint.
 */
package app.api

import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint

interface LoginFlowNavigator {
    fun navigateToLoginFlow(entryPoint: SCLoginFlowEntryPoint)
    fun openLoginScreen()
    fun closeLoginFlow()
    fun getLoginFlowName(): String
}
