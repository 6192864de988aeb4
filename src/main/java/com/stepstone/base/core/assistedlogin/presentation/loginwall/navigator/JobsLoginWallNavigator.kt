/*
 * Starts the login activity from a fragment with the entry point the wall chose, or goes back by
 * way of the activity.
 */
package com.stepstone.base.core.assistedlogin.presentation.loginwall.navigator

import android.app.Activity
import androidx.fragment.app.Fragment
import app.navigation.LoginIntents
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import toothpick.InjectConstructor

/**
 * Opens the login flow from the login wall, for a result that the wall reads (request code 30),
 * or leaves the screen.
 */
@InjectConstructor
class JobsLoginWallNavigator(
    private val activity: Activity,
    private val loginIntentFactory: LoginIntents
) {

    fun navigateBack() {
        // Same as a back press, so the activity's own back handling decides what happens.
        activity.onBackPressed()
    }

    fun navigateToLoginWithUserModel(fragment: Fragment, entryPoint: SCLoginFlowEntryPoint.LoginWithUserModel) =
        startLogin(fragment, entryPoint)

    fun navigateToLoginWithEmail(fragment: Fragment, entryPoint: SCLoginFlowEntryPoint.LoginWithEmail) =
        startLogin(fragment, entryPoint)

    /**
     * Started from the fragment, so the result returns to that fragment's onActivityResult; both
     * navigate methods come here with their entry point.
     */
    @Suppress("DEPRECATION")
    private fun startLogin(fragment: Fragment, entryPoint: SCLoginFlowEntryPoint) {
        fragment.startActivityForResult(loginIntentFactory.createLoginFromEntryIntent(entryPoint), LOGIN_REQUEST_CODE)
    }

    private companion object {
        const val LOGIN_REQUEST_CODE = 30
    }
}
