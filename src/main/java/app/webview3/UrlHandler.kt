/*
 * Contract for a handler that claims URLs through shouldOverride and acts on them in onPageLoad.
 */
package app.webview3

import android.webkit.WebView

interface UrlHandler {
	fun onPageLoad(view: WebView, url: String)

	fun shouldOverride(url: String, openLinksInBrowser: Boolean): Boolean
}
