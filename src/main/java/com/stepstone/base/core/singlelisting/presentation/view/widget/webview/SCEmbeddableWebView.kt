/*
 * Gets its collaborators by field injection from the service locator of the hosting activity. It
 * then installs a client that sends every navigation through the link behaviour manager, together
 * with the current URL handler. The handler may be replaced at any time, because each tapped link
 * reads it at that moment. loadData turns JavaScript on before each load.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.api.RemoteConfigStore
import app.search.input.FeatureFlags
import app.weblink.UrlHandler
import com.stepstone.base.core.singlelisting.utils.SCHtmlExtractorUtil
import com.stepstone.base.core.ui.utils.webview.webclient.redirection.SCLinkBehaviourManager
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.SCUriUtil
import injection.ServiceLocator
import javax.inject.Inject

/**
 * The web view that shows a listing's content inside the listing screen. The content is loaded as
 * HTML without an origin of its own (its base tag still resolves its links); once a URL handler is set, a tapped
 * link that the handler takes is handed to it instead of loading in place.
 */
class SCEmbeddableWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    /**
     * These lateinit fields are set only by ServiceLocator.inject in init. In edit mode, or when
     * no activity is found, they stay unset, and reading one throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var intentUtil: SCIntentUtil

    @Inject
    lateinit var featureResolver: FeatureFlags

    @Inject
    lateinit var htmlExtractorUtil: SCHtmlExtractorUtil

    @Inject
    lateinit var configRepository: RemoteConfigStore

    @Inject
    lateinit var uriUtil: SCUriUtil

    @Inject
    lateinit var linkBehaviourManager: SCLinkBehaviourManager

    /**
     * Null until setUrlHandler is called; the manager then receives null with each link.
     */
    private var urlHandler: UrlHandler? = null

    init {
        // findActivity unwraps context wrappers to reach the activity the locator injects for. The
        // layout editor's preview skips injection altogether.
        if (!isInEditMode) findActivity(context)?.let { ServiceLocator.inject(this, it) }
        webViewClient = object : WebViewClient() {
            // Returns the manager's answer to WebView: true stops the web view from loading the
            // link itself, false lets it load in place.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                linkBehaviourManager.handleLink(view, request.url.toString(), urlHandler)
        }
    }

    fun setUrlHandler(urlHandler: UrlHandler?) {
        this.urlHandler = urlHandler
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadData(content: String) {
        // Set on every call, before loading, so scripts in the content run from the start.
        settings.javaScriptEnabled = true
        // A null base URL leaves the page without an origin of its own. The string is read as
        // UTF-8 HTML.
        loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }

    /**
     * Recurses through baseContext until it reaches an Activity or a context that is not a
     * wrapper. An application or service context ends in null.
     */
    private fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
