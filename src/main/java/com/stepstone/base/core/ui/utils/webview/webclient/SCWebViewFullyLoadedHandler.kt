/*
 * Sets the web view's height to WRAP_CONTENT and assigns the params again so the change is
 * applied; requestLayout runs even when the view has no params, and then only a new layout pass is
 * asked for.
 */
package com.stepstone.base.core.ui.utils.webview.webclient

import android.view.ViewGroup
import android.webkit.WebView
import toothpick.InjectConstructor

/**
 * Runs once a listing's web view has loaded its page: the view is sized to its content again, so
 * the page is shown whole inside the scrolling listing screen.
 */
@InjectConstructor
class SCWebViewFullyLoadedHandler {

    fun handle(webView: WebView) {
        webView.layoutParams?.let { params ->
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            webView.layoutParams = params
        }
        webView.requestLayout()
    }
}
