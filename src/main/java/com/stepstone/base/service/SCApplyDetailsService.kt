/*
 * A bound service that keeps at most one preloaded web view, together with its URL. A client calls
 * attachContext and then loadApplyUrl, which skips a URL that is already loaded and otherwise
 * destroys the old web view and loads the new one inside a MutableContextWrapper. create hands out
 * that web view when the URL matches, switching the wrapper's base context to the requesting
 * activity, or else builds a fresh one. Each handed-out wrapper is tracked until detach points it
 * at the application context.
 */
package com.stepstone.base.service

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.os.IBinder
import com.stepstone.base.core.ui.utils.webview.SCWebView

/**
 * Prepares a listing's web apply page ahead of time. While the listing screen shows its apply
 * button, the apply address it hands in ([Binder.loadApplyUrl]) is loaded into a web view that this
 * bound service keeps; the apply screen then takes that web view ([Callback.create]) when it opens
 * the same address, or gets a new one, and releases it when it closes ([Callback.detach]).
 */
class SCApplyDetailsService : Service() {

    /**
     * What the apply screen calls.
     */
    interface Callback {
        /** The web view of [url]: the prepared one when it holds [url], else a new one loading it. */
        fun create(activity: Activity, url: String, headers: Map<String, String>): SCWebView?

        /** The apply screen of [activity] closes: its web view no longer holds that activity. */
        fun detach(activity: Activity)
    }

    /**
     * The wrapper is kept so that the web view's context can be switched later without rebuilding
     * the web view.
     */
    private class PreparedPage(val url: String, val context: MutableContextWrapper, val webView: SCWebView)

    private val binder = Binder()
    /**
     * When no context has been attached before loadApplyUrl, the service itself is used.
     */
    private var pageContext: Context? = null
    private var preparedPage: PreparedPage? = null
    /**
     * Wrappers given to apply screens; detach finds an activity's wrappers here by identity.
     */
    private val handedOutContexts = mutableListOf<MutableContextWrapper>()

    override fun onBind(intent: Intent): IBinder = binder

    override fun onDestroy() {
        // Only the prepared web view is destroyed here; the service keeps no reference to web
        // views it has handed out.
        preparedPage?.webView?.destroy()
        preparedPage = null
        super.onDestroy()
    }

    inner class Binder : android.os.Binder(), Callback {

        /** The context the next prepared web view runs in (the listing screen). */
        fun attachContext(context: Context) {
            pageContext = context
        }

        fun loadApplyUrl(url: String, headers: Map<String, String>) {
            // Asking again for the prepared URL keeps the loading page instead of restarting it;
            // headers are not compared.
            if (preparedPage?.url == url) return
            preparedPage?.webView?.destroy()
            val context = MutableContextWrapper(pageContext ?: this@SCApplyDetailsService)
            preparedPage = PreparedPage(url, context, newWebView(context, url, headers))
        }

        override fun create(activity: Activity, url: String, headers: Map<String, String>): SCWebView? {
            val page = preparedPage?.takeIf { it.url == url }
            if (page == null) {
                // A missing or mismatched prepared page stays in place for a later request.
                val context = MutableContextWrapper(activity)
                handedOutContexts.add(context)
                return newWebView(context, url, headers)
            }
            // Cleared before the web view is handed out, so the service never gives the same web
            // view twice.
            preparedPage = null
            page.context.baseContext = activity
            handedOutContexts.add(page.context)
            return page.webView
        }

        override fun detach(activity: Activity) {
            // Wrappers whose base is this activity are pointed at the application context and
            // removed from the list; wrappers of other activities stay.
            handedOutContexts.removeAll { context ->
                (context.baseContext === activity).also { if (it) context.baseContext = applicationContext }
            }
        }
    }

    private fun newWebView(context: Context, url: String, headers: Map<String, String>): SCWebView =
        SCWebView(context).apply {
            // The settings are applied before loadUrl, so the first page already loads with them.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            loadUrl(url, headers)
        }
}
