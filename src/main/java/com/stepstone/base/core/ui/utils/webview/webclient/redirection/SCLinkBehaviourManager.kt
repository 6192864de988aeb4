/*
 * handleLink returns false, leaving the load to the web view, when there is no handler or the
 * handler does not want the URL opened externally; otherwise it passes the web view and URL to
 * handleUrl and returns true.
 */
package com.stepstone.base.core.ui.utils.webview.webclient.redirection

import android.webkit.WebView
import app.weblink.UrlHandler
import toothpick.InjectConstructor

/**
 * Decides what a link tapped in embedded web content does: a link that the content's URL handler
 * takes is handed to it (and not loaded in place); any other link loads in the web view.
 */
@InjectConstructor
class SCLinkBehaviourManager {

    /** Whether [url] was handed on to [urlHandler]. */
    fun handleLink(webView: WebView, url: String, urlHandler: UrlHandler?): Boolean {
        if (urlHandler == null || !urlHandler.shouldOpenExternally(url)) return false
        urlHandler.handleUrl(webView, url)
        return true
    }
}
