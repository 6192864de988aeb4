/*
 * Shows a job listing through either a Compose content loader or the legacy embeddable web view.
 * The HARMONIZED_JOB_AD_IN_LEGACY_LISTING flag picks the path, and it is checked again on every
 * load and visibility call. Construction attaches the state's chrome client and JavaScript bridge
 * to the legacy view. A legacy load installs a one-time page-load listener on that chrome client.
 * When the page finishes, the listener sets the link handler, runs the fully-loaded handler unless
 * debug flags are on, and detaches itself before telling the caller. Either view may be null, and
 * calls aimed at a null view do nothing.
 */
package webview3

import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.resources4.DebugFlags
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import app.weblink.UrlHandler
import app.webview.PageLoadListener
import com.stepstone.base.core.singlelisting.presentation.view.widget.webview.SCEmbeddableWebView
import com.stepstone.base.core.ui.utils.webview.webclient.SCWebViewFullyLoadedHandler
import content.ContentLoader

class SCWebViewConfiguration(
    private val webView: SCEmbeddableWebView?,
    private val webViewCompose: ComposeView?,
    val webViewState: SCWebViewState,
    private val featureResolver: FeatureFlags,
) {

    init {
        // Only the legacy view is wired here; the Compose view gets its content solely in
        // loadWebViewContent.
        webView?.run {
            removeJavascriptInterface("PLNativeBridge_AndroidWebAppInterfaceDefault")
            setWebChromeClient(webViewState.webChromeClient)
            addJavascriptInterface(
                webViewState.applicationIntentsJavascriptInterface,
                "PLNativeBridge_AndroidWebAppInterfaceDefault"
            )
        }
    }

    fun loadWebViewContent(
        content: String,
        listingId: String,
        pageLoadListener: PageLoadListener?,
        webViewLoadedHandler: SCWebViewFullyLoadedHandler,
        linkBehaviour: UrlHandler,
    ) {
        // setVisible reads the same flag, so both calls must see the same value for the loaded
        // view to be the one shown.
        if (featureResolver.isFeatureEnabled(FeatureFlag.HARMONIZED_JOB_AD_IN_LEGACY_LISTING)) {
            webViewCompose?.setContent {
                ContentLoader().load(
                    jobReference = listingId,
                    showApplySheet = true,
                    showLocationSheet = false,
                    showSaveJobButton = false,
                    showSimilarJobsButton = false,
                    { pageLoadListener?.onPageLoaded() },
                    { pageLoadListener?.onPageLoadStarted() },
                )
            }
        } else {
            val pageLoadListenerForLegacyInterface = object : PageLoadListener {
                override fun onPageLoadStarted() {
                    pageLoadListener?.onPageLoadStarted()
                }

                override fun onPageLoaded() {
                    webView?.run {
                        setUrlHandler(linkBehaviour)
                        if (!DebugFlags.isEnabled) webViewLoadedHandler.handle(this)
                        // Detaching here means later page loads in the view skip the handler setup
                        // until loadWebViewContent installs a listener again.
                        webViewState.webChromeClient.setPageLoadListener(null)
                    }
                    pageLoadListener?.onPageLoaded()
                }
            }
            // Installed before loadData, so the start of this load already reaches the wrapper.
            webViewState.webChromeClient.setPageLoadListener(pageLoadListenerForLegacyInterface)
            webView?.loadData(content)
        }
    }

    fun setVisible(visible: Boolean) {
        if (featureResolver.isFeatureEnabled(FeatureFlag.HARMONIZED_JOB_AD_IN_LEGACY_LISTING)) {
            // Hiding uses GONE, so the hidden view takes no layout space.
            webViewCompose?.visibility = if (!visible) View.GONE else View.VISIBLE
        } else {
            webView?.visibility = if (!visible) View.GONE else View.VISIBLE
        }
    }
}
