/*
 * Strategy for PageWebViewClient: true makes it proceed with the load and false makes it cancel.
 */
package webclient

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView

/**
 * Decides whether a page whose certificate failed may load all the same.
 */
interface SslErrorCallback {
    fun shouldProceed(view: WebView, handler: SslErrorHandler, error: SslError?): Boolean
}
