/*
 * Opens claimed URLs outside the WebView through the optional onOpenExternalUrl callback. A URL is
 * claimed if it is neither a network nor an asset URL, is a mailto link, or the caller asks for
 * browser links. A page loaded while the view is hidden waits for the next layout plus
 * THRESHOLD_LISTING_OPENING milliseconds, and is skipped if the WebView's page changed meanwhile.
 */
package app.webview3

import android.net.MailTo
import android.net.Uri
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.webkit.WebView

class UrlOpener(private val onOpenExternalUrl: ((Uri) -> Unit)? = null) : UrlHandler {

	companion object {
		const val THRESHOLD_LISTING_OPENING = 1000L
	}

	/**
	 * Opens the URL after the next layout pass, if the WebView still shows the same page.
	 */
	private inner class DeferredLinkListener(
			private val webView: WebView,
			private val webViewUrl: String?,
			private val url: String
	) : ViewTreeObserver.OnGlobalLayoutListener {

		override fun onGlobalLayout() {
			webView.viewTreeObserver.removeOnGlobalLayoutListener(this)
			if (webViewUrl != webView.url) {
				return
			}
			webView.postDelayed({
				onOpenExternalUrl?.invoke(Uri.parse(url))
			}, THRESHOLD_LISTING_OPENING)
		}
	}

	private var pendingLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

	override fun onPageLoad(webView: WebView, url: String) {
		if (webView.isShown) {
			onOpenExternalUrl?.invoke(Uri.parse(url))
		} else {
			// Only one deferred listener is kept; dropping the previous one stops an older URL
			// from opening later.
			webView.viewTreeObserver.removeOnGlobalLayoutListener(pendingLayoutListener)
			pendingLayoutListener = DeferredLinkListener(webView, webView.url, url).apply {
				webView.viewTreeObserver.addOnGlobalLayoutListener(this)
			}
		}
	}

	override fun shouldOverride(url: String, openLinksInBrowser: Boolean) = run {
		pendingLayoutListener = null
		!URLUtil.isNetworkUrl(url) && !URLUtil.isAssetUrl(url) ||
				MailTo.isMailTo(url) ||
				openLinksInBrowser
	}
}
