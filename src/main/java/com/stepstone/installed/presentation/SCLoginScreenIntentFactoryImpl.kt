/*
 * Builds intents for three login-related screens, all from the injected Application context. They
 * open an account-creation web page, the login flow with a given entry point, and the
 * connected-accounts screen.
 */
package com.stepstone.installed.presentation

import android.app.Application
import android.content.Intent
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.feature.login.presentation.connectedaccounts.view.SCConnectedAccountsActivity
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity
import com.stepstone.feature.login.presentation.webview.SCCreateAccountActivity
import app.resources4.StringResourceIds
import app.navigation.LoginIntents
import javax.inject.Inject

class SCLoginScreenIntentFactoryImpl @Inject constructor(
    private val application: Application,
    private val urlBuilder: SCUrlBuilder,
) : LoginIntents {

    override fun createLoginIntent(): Intent {
        // Delegates to the activity's own factory, passing the account-creation URL from
        // SCUrlBuilder and the localized generic_signup string as the title.
        return SCCreateAccountActivity.IntentFactory.createIntent(
            application,
            urlBuilder.createAccountUrl(),
            application.resources.getString(StringResourceIds.generic_signup)
        )
    }

    override fun createLoginFromEntryIntent(loginFlowEntryPoint: SCLoginFlowEntryPoint): Intent {
        // The entry point travels to the login flow as the "loginFlowEntryPoint" extra.
        return Intent(application, SCLoginFlowActivity::class.java)
            .apply { putExtra("loginFlowEntryPoint", loginFlowEntryPoint) }
    }

    /**
     * No extras are added; the screen opens from the Application context alone.
     */
    override fun createRegisterIntent(): Intent {
        return Intent(application, SCConnectedAccountsActivity::class.java)
    }
}
