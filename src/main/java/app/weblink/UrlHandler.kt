/*
 * Contract for deciding whether a WebView URL opens externally, and opening it.
 */
package app.weblink

import android.webkit.WebView

interface UrlHandler
{
   fun handleUrl(webView: WebView, url: String)
   fun shouldOpenExternally(url: String): Boolean
}
