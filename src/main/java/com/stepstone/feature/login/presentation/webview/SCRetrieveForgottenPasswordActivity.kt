/*
 * Shows the forgotten-password web page and closes itself with `RESULT_OK` when the page reports
 * success through a JavaScript bridge. It records a page view when resumed without rotation. When
 * the WebView is set up, stored web data and the cache are cleared, and a bridge object is
 * registered under a fixed name that the page calls into.
 */
package com.stepstone.feature.login.presentation.webview

import android.app.Activity
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.stepstone.base.common.activity.web.SCWebViewActivity
import com.stepstone.base.core.common.os.SCWebViewUtil
import com.stepstone.base.util.analytics.command.pageview.SCRetrievePasswordPageView
import webbridge.NativeBridgeInterface
import javax.inject.Inject

class SCRetrieveForgottenPasswordActivity : SCWebViewActivity() {

    @Inject
    lateinit var retrievePasswordPageView: SCRetrievePasswordPageView

    @Inject
    lateinit var webViewUtil: SCWebViewUtil

    override fun onResumedWithoutRotation() {
        trackerManager.track(retrievePasswordPageView)
    }

    /**
     * Web data is cleared before the base setup and the cache after it, so the page starts without
     * stored state.
     */
    override fun initWebView() {
        webViewUtil.clearData()
        super.initWebView()
        webView.run {
            clearCache(true)
            addJavascriptInterface(
                    nativeBridge,
                    "PLNativeBridge_AndroidWebAppInterfaceDefault"
            )
        }
    }

    /**
     * Created as a property initializer during construction, so it already exists when
     * `initWebView` registers it.
     */
    private val nativeBridge = object : NativeBridgeInterface(this) {

        @JavascriptInterface
        override fun handleOneWayTextMessage(message: String?) {
            // Only this exact message finishes the screen; all other messages, including null, are
            // ignored.
            if (message == "plNativeBridgeRetrievePasswordSuccess") {
                val retrieveActivity = this@SCRetrieveForgottenPasswordActivity
                // JavaScript interface methods run on a WebView background thread, so finishing is
                // posted to the UI thread.
                activity.runOnUiThread { retrieveActivity.setResultAndFinish() }
            }
        }

        @JavascriptInterface
        override fun handleOneWayTextMessage(message: String?, extra: String?) {
            handleOneWayTextMessage(message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateStripe()
    }

    private fun setResultAndFinish() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
