/*
 * Passes each WebView file-picker request to a FileChooserListener, together with the callback
 * that must later receive the chosen URIs.
 */
package app.webview4

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.webview3.FileChooserListener

class FileChooserChromeClient constructor(
    private val fileChooserDelegate: FileChooserListener,
) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView,
        valueCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams,
    ): Boolean {
        fileChooserDelegate.onFileChooser(valueCallback)
        // Returning true tells WebView the request is being handled, so the delegate must
        // eventually invoke the callback, with null to cancel.
        return true
    }
}
