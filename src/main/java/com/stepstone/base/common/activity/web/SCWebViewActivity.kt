/*
 * Shows a web page from the "url" intent extra in a WebView, with its own back and forward bar,
 * progress display and file-chooser support. onCreate sets the layout and title, configures the
 * WebView, refreshes the bar, then loads the page or shows a generic error, and finally attaches
 * the permissions presenter, which onDestroy detaches. File results and permission callbacks that
 * carry request code 15 are forwarded to the file-chooser chrome client. Feature flags switch
 * screenshot prevention, WebView debugging and the partnership stripe.
 */
package com.stepstone.base.common.activity.web

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewStub
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent
import com.stepstone.base.core.permissions.presentation.PermissionsView
import com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.message.Message
import app.search.input.FeatureFlags
import app.extensions.bindExtra
import app.search.behavior.FeatureFlag
import logging.Logger
import app.permission2.PermissionModel
import app.permission2.PermissionRequester
import app.permission2.StringCallback
import permissionui.PermissionsPresenter
import app.resources4.LayoutIds
import app.resources4.ResourceIds
import app.resources4.StringResourceIds
import toothpick.ktp.delegate.inject
import app.search.tracking2.lazyFindActivityView
import app.webview.FileChooserChromeClient
import webclient.PageCallbacks
import webclient.PageWebViewClient
import webclient.SslErrorCallback
import app.weblink.UrlHandler
import app.weblink.WebLinkHandler

/**
 * Base [WebView] based Activity that loads the URL passed in its intent
 */
open class SCWebViewActivity : SCActivity(), PageCallbacks, SCWebViewNavigationBarComponent.OnNavigationBarIconClickListener,
    PermissionsView, StringCallback, PermissionRequester {

    private val featureResolver: FeatureFlags by inject()
    private val permissionsPresenter: PermissionsPresenter by inject()
    private val permissionsNavigator: SCSystemPermissionsNavigator by inject()
    private val requestPermissionUtil: SCRequestPermissionUtil by inject()

    /**
     * Assigned only in initWebView, so file results and permission callbacks that use it must
     * arrive after onCreate.
     */
    private lateinit var webChromeClient: FileChooserChromeClient

    val webView: WebView by lazyFindActivityView(ResourceIds.sc_wv_webview_activity_webview)

    private val navigationBar: SCWebViewNavigationBarComponent by lazyFindActivityView(
        ResourceIds.sc_nb_webview_activity_navigation
    )

    private val stripeStub: ViewStub by lazyFindActivityView(ResourceIds.sc_activity_webview_stripe)
    /**
     * Both extras come from the launching intent; an empty url skips loading entirely.
     */
    private val url: String by bindExtra<String>("url")
    private val pageTitle: String by bindExtra<String>("pageTitle")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (featureResolver.isFeatureEnabled(FeatureFlag.SCREENSHOT_PREVENTION)) enableSecureScreen()

        setContentView(LayoutIds.sc_activity_webview)
        title = pageTitle
        // The WebView must be configured before loading starts; the first bar refresh runs before
        // any history exists, so both buttons start disabled.
        initWebView()
        updateNavigationBar()

        if (url.isNotEmpty()) {
            showProgress()
            loadPageUrl()
        } else {
            showMessage(Message(StringResourceIds.generic_error))
        }

        permissionsPresenter.attachView(this)
    }

    /**
     * Returns true without adding items and without calling the superclass.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = true

    @SuppressLint("SetJavaScriptEnabled")
    protected open fun initWebView() {
        webChromeClient = FileChooserChromeClient(this, this)
        webView.webChromeClient = webChromeClient

        val client = PageWebViewClient(this, createRequestInterceptors(), object : SslErrorCallback {
            override fun shouldProceed(view: WebView, handler: SslErrorHandler, error: SslError?): Boolean {
                return shouldBypassHttps()
            }
        })

        webView.webViewClient = client

        with(webView.settings) {
            javaScriptEnabled = true
            allowFileAccess = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }

        // setWebContentsDebuggingEnabled is static, so the flag applies to every WebView in the
        // process, not just this one.
        configureDebugging()
    }

    /**
     * Subclasses can override to supply other URL handlers; by default only WebLinkHandler is
     * passed to the page client.
     */
    protected open fun createRequestInterceptors(): Array<UrlHandler> = arrayOf(WebLinkHandler())

    private fun loadPageUrl() {
        Logger.debug("Load URL in WebView: %s", url)
        webView.loadUrl(url)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Code 15 is the one set in createPermissionModel; only those results reach the chrome
        // client's file handling, and all others go to the superclass.
        if (requestCode == 15) {
            forwardChromeResult(resultCode, intent)
        } else {
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the request code and permission names are passed on; grantResults is not forwarded,
        // and the superclass method is not called.
        permissionsPresenter.handlePermissionsResult(requestCode, permissions)
    }

    private fun forwardChromeResult(resultCode: Int, intent: Intent?) =
        webChromeClient.onFileChosen(resultCode, intent)

    /**
     * Wraps the received permission name in a model from createPermissionModel and asks the
     * presenter to request it.
     */
    override fun onMessage(permission: String) =
        permissionsPresenter.requestPermission(createPermissionModel(permission))

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}

    /**
     * Hides the progress shown in onCreate and refreshes the bar so its buttons match the new
     * history.
     */
    override fun onPageFinished(url: String) {
        hideProgress()
        updateNavigationBar()
    }

    override fun onPageError() {}

    /**
     * System back steps through web history first and leaves the activity only when there is
     * nothing to go back to.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The bar's back button only moves within page history and never closes the activity, unlike
     * onBackPressed.
     */
    override fun onBackClicked() {
        if (webView.canGoBack()) {
            webView.goBack()
        }
    }

    override fun onForwardClicked() {
        if (webView.canGoForward()) {
            webView.goForward()
        }
    }

    override fun openSettings(permissionModel: PermissionModel) =
        permissionsNavigator.navigate(permissionModel, this)

    override fun onPermissionRequested(permissionModel: PermissionModel) {
        // Only models tagged 15 reach the chrome client; requests with any other code are ignored
        // here.
        if (permissionModel.requestCode == 15) {
            webChromeClient.onPermissionRequested(permissionModel)
        }
    }

    override fun onPermissionRationale(permissionModel: PermissionModel) {
        // The rationale is shown to the user first, then the chrome client is informed.
        requestPermissionUtil.showPermissionRationale(permissionModel.deniedPermissionMessage)
        webChromeClient.onPermissionRationale(permissionModel)
    }

    /**
     * Calls the superclass directly, skipping the web-history step in onBackPressed, so the
     * activity always leaves.
     */
    override fun onNavigationBack() = super.onBackPressed()

    private fun configureDebugging() {
        WebView.setWebContentsDebuggingEnabled(featureResolver.isFeatureEnabled(FeatureFlag.WEB_CONTENTS_DEBUGGING))
    }

    private fun shouldBypassHttps(): Boolean {
        return featureResolver.isFeatureEnabled(FeatureFlag.BYPASS_HTTPS_CERTIFICATE)
    }

    private fun updateNavigationBar() {
        with(navigationBar) {
            visibility = View.VISIBLE
            // The bar is reset before the button states are set; the listener is set again on
            // every refresh.
            reset()
            setBackButtonEnabled(webView.canGoBack())
            setForwardButtonEnabled(webView.canGoForward())
            setOnNavigationBarIconClickListener(this@SCWebViewActivity)
        }
    }

    private fun createPermissionModel(permission: String): PermissionModel {
        return PermissionModel(
            listOf(permission),
            15,
            StringResourceIds.generic_grant_permission_files_message,
            this
        )
    }

    /**
     * A ViewStub can be inflated only once, so while the flag is on a second call throws
     * IllegalStateException.
     */
    fun inflateStripe() {
        if (featureResolver.isFeatureEnabled(FeatureFlag.SHOW_PARTNERSHIP_STRIPE_ON_WEB_VIEWS)) {
            stripeStub.inflate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate.
        permissionsPresenter.detachView()
    }
}
