/*
 * Combines several UrlHandlers: a URL counts as overridden if any handler claims it, and on page
 * load only the first claiming handler acts.
 */
package app.webview3

import android.webkit.WebView

class UrlHandlerChain(private val openLinksOnBrowser: Boolean = false) : UrlHandler {

	private val handlers = mutableListOf<UrlHandler>()

	override fun onPageLoad(webView: WebView, url: String) {
		// Uses the chain's own openLinksOnBrowser, since onPageLoad is given no flag.
		handlers.firstOrNull {
			it.shouldOverride(url, openLinksOnBrowser)
		}?.onPageLoad(webView, url)
	}

	override fun shouldOverride(url: String, openLinksInBrowser: Boolean): Boolean = handlers.any {
		it.shouldOverride(url, openLinksInBrowser)
	}

	fun addHandlers(vararg delegates: UrlHandler) = delegates.forEach {
		handlers.add(it)
	}
}
