/*
 * Builds intents for SCRetrieveForgottenPasswordActivity that carry a page URL and a title as the
 * "url" and "pageTitle" extras. Both public methods go through createIntent and differ only in
 * where the URL comes from.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.feature.login.presentation.webview.SCRetrieveForgottenPasswordActivity
import app.navigation.PageWithTitleIntents
import toothpick.InjectConstructor

@InjectConstructor
class SCForgotPasswordIntentFactoryImpl(private val urlBuilder: SCUrlBuilder) : PageWithTitleIntents {

    private fun createIntent(context: Context?, pageUrl: String?, pageTitle: String?): Intent {
        return Intent(context, SCRetrieveForgottenPasswordActivity::class.java)
            .apply {
                putExtra("url", pageUrl)
                putExtra("pageTitle", pageTitle)
            }
    }

    override fun createPageIntent(context: Context?, pageUrl: String?, pageTitle: String?): Intent {
        return createIntent(context, pageUrl, pageTitle)
    }

    override fun createPageByTitleIntent(context: Context?, pageTitle: String?): Intent {
        // The URL comes from the injected SCUrlBuilder rather than from the caller, so only the
        // title varies.
        return createIntent(context, urlBuilder.forgottenPasswordUrl(), pageTitle)
    }
}
