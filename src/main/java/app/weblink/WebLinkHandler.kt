package app.weblink

import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.webkit.URLUtil
import android.webkit.WebView

class WebLinkHandler : UrlHandler {

    /**
     * At most one deferred open is kept; a new one replaces it.
     */
    private var pendingLayoutListener: OnGlobalLayoutListener? = null

    /**
     * Start external activity based on given URL if any activity can handle it.
     *
     * @param view to achieve external context
     * @param url which is handled by class externally
     */
    private fun openExternalLink(view: WebView, url: String) {
        // If no activity can handle the URL, nothing happens and no exception is thrown.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        if (intent.resolveActivity(view.context.packageManager) == null) {
            return
        }
        view.context.startActivity(intent)
    }

    /**
     * Called by a web view having detected attempt to load external URL,
     * then external context activity will be started. Works at once if
     * WebView is already show on the screen, otherwise start an activity
     * later, as soon as new parent layout is completed and the WebView
     * still shows the same page.
     *
     * @param webView to achieve parent activity context WebView state and issue url
     * @param url to be opened externally
     */
    override fun handleUrl(webView: WebView, url: String) {
        if (webView.isShown) {
            openExternalLink(webView, url)
        } else {
            // The earlier waiter is removed first, so only the latest URL is opened once layout
            // completes.
            webView.viewTreeObserver.removeOnGlobalLayoutListener(pendingLayoutListener)
            // The current page is recorded so a later navigation cancels the open.
            pendingLayoutListener = LayoutWaiter(webView, webView.url, url)
            webView.viewTreeObserver.addOnGlobalLayoutListener(pendingLayoutListener)
        }
    }

    /**
     * Should be called by a web view when attempt to load external URL was detected,
     * will return true if the URL is neither a network nor an asset URL, or is a mailto link.
     *
     * @param url which is handled by class externally
     * @return true if url should be opened externally by handleUrl()
     */
    override fun shouldOpenExternally(url: String): Boolean {
        // Drops the reference to a waiting listener without removing it from the view tree
        // observer, so that listener may still run.
        pendingLayoutListener = null
        // && binds tighter than ||: a mailto link is always external; any other URL is external
        // only when it is neither a network nor an asset URL.
        return !URLUtil.isNetworkUrl(url) && !URLUtil.isAssetUrl(url) || MailTo.isMailTo(url)
    }

    /**
     * Waits for the next layout and then opens the url externally,
     * unless the WebView has navigated to another page in the meantime.
     */
    private inner class LayoutWaiter(
        private val webView: WebView
        , private val webViewUrl: String?
        , private val url: String
    ) : OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Runs once per layout; the listener is removed before the URL check so it cannot run
            // again.
            webView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (webViewUrl != webView.url) {
                return
            }
            // Opens one second after layout, not on the layout pass itself.
            webView.postDelayed({ openExternalLink(webView, url) }, 1000)
        }
    }
}
