/*
 * A WebChromeClient that logs JavaScript alert, prompt and confirm dialogs and then leaves them to
 * the default handling. It tells an optional PageLoadListener when load progress reaches 100. The
 * class is open so that subclasses such as FileChooserChromeClient can build on it.
 */
package app.webview

import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import logging.Logger

open class BrowserChromeClient : WebChromeClient() {

    /**
     * Kept until it is replaced; setting it to null stops page-load notifications.
     */
    private var callback: PageLoadListener? = null

    fun setPageLoadListener(listener: PageLoadListener?) {
        callback = listener
    }

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        Logger.log("onJsAlert -> url: %s, message: %s", url, message)
        // Returning the super result keeps the default dialog behaviour, so the only thing added
        // is the log line.
        return super.onJsAlert(view, url, message, result)
    }


    override fun onJsPrompt(
        view: WebView,
        url: String,
        message: String,
        defaultValue: String,
        result: JsPromptResult
    ): Boolean {
        Logger.log("onJsPrompt -> url: %s, message: %s", url, message)
        return super.onJsPrompt(view, url, message, defaultValue, result)
    }

    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        Logger.log("onJsConfirm -> url: %s, message: %s", url, message)
        return super.onJsConfirm(view, url, message, result)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Only exactly 100 notifies: values such as 80 or 99 do nothing, and each further report
        // of 100 notifies again.
        if (newProgress == 100)
            callback?.onPageLoaded()
    }

    companion object
}
