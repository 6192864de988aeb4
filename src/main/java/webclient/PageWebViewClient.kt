/*
 * WebViewClient that routes navigation through an array of URL handlers and forwards page load
 * events to a PageCallbacks. Both shouldOverrideUrlLoading variants go through handleExternally,
 * so they behave alike. Load events call the platform method first and then the callback.
 * Certificate errors are left wholly to the SslErrorCallback.
 */
package webclient

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.weblink.UrlHandler

/**
 * Web view client of the app's web screens: a link that one of the handlers wants opened outside
 * the app is handed to it instead of being loaded; page events go to the screen's callbacks; a
 * certificate error cancels the load unless the SSL callback lets it proceed.
 */
open class PageWebViewClient(
    private val callbacks: PageCallbacks,
    private val urlHandlers: Array<UrlHandler>,
    private val sslErrorCallback: SslErrorCallback
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        handleExternally(view, request.url.toString())

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        handleExternally(view, url)

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        callbacks.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A null URL reaches the callback as an empty string, because its parameter is non-null.
        callbacks.onPageFinished(url.orEmpty())
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Failures of images, scripts and other subresources are ignored. Only a failure of the
        // top-level document reports a page error.
        if (request?.isForMainFrame == true) {
            callbacks.onPageError()
        }
    }

    /**
     * super is not called, so every error ends in exactly one of proceed or cancel here.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError?) {
        if (sslErrorCallback.shouldProceed(view, handler, error)) {
            handler.proceed()
        } else {
            handler.cancel()
        }
    }

    private fun handleExternally(view: WebView, url: String): Boolean {
        // The first handler in array order that claims the URL handles it. Returning true stops
        // the web view from loading the URL; false lets it load as usual.
        val handler = urlHandlers.firstOrNull { it.shouldOpenExternally(url) } ?: return false
        handler.handleUrl(view, url)
        return true
    }
}
