/*
 * Builds and wires an Android WebView through Factory.create. create sets the process-wide
 * debugging flag, calls the private constructor and then setUp, so no instance exists without its
 * settings, clients and bridge. Client remembers the host of the first page started and uses it in
 * shouldOverrideUrlLoading to decide whether a link stays inside; it also turns main-frame
 * failures into WebViewError values. Bridge turns calls from the page's script into WebViewMessage
 * objects and posts them to the UI thread. Downloads go through download, which handles data URLs
 * apart from ordinary ones.
 */
package com.stepstone.capability.daltetia.component.complex.webview

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebViewClient
import app.webview3.DownloadHandler
import app.webview3.ErrorListener
import app.webview3.FileChooserListener
import app.webview3.LinkListener
import app.webview3.UriHandler
import app.webview3.WebViewError
import app.webview3.WebViewMessageListener
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import org.json.JSONException
import org.json.JSONObject

/**
 * The design kit's web view. Pages of the loaded site open inside it; a link to another site goes
 * to the [LinkListener] and a non-web link (mail, phone, app) to the [UriHandler]. The page's
 * messages (name and JSON payload, through the native bridge) reach the [WebViewMessageListener],
 * failed main-page loads the [ErrorListener], file choosers the [FileChooserListener] and
 * downloads the [DownloadHandler] (web files through the download manager, data URLs saved
 * directly).
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class WebView private constructor(
    context: Context,
    private val uriHandler: UriHandler,
    private val messageListener: WebViewMessageListener,
    private val fileChooserListener: FileChooserListener,
    private val downloadHandler: DownloadHandler,
    private val errorListener: ErrorListener,
    private val linkListener: LinkListener,
) : android.webkit.WebView(context) {

    /**
     * Runs once, from Factory.create, before the caller can load anything. The clients therefore
     * track the very first page. The bridge is visible only to pages loaded after
     * addJavascriptInterface.
     */
    private fun setUp(userAgentSuffix: String?, javaScriptEnabled: Boolean) {
        settings.javaScriptEnabled = javaScriptEnabled
        settings.domStorageEnabled = true
        if (!userAgentSuffix.isNullOrEmpty()) {
            // A suffix is appended only when it is non-empty, after one space. For a suffix X the
            // string becomes the default user agent, a space, then X. A null or empty suffix
            // leaves the default untouched.
            settings.userAgentString = "${settings.userAgentString} $userAgentSuffix"
        }
        webViewClient = Client()
        webChromeClient = ChromeClient()
        addJavascriptInterface(Bridge(), BRIDGE_NAME)
        // The content length argument is ignored; download works out the name and the destination
        // from the other values.
        setDownloadListener { url, userAgent, contentDisposition, mimeType, _ ->
            download(url, userAgent, contentDisposition, mimeType)
        }
    }

    private fun download(url: String, userAgent: String?, contentDisposition: String?, mimeType: String?) {
        // The name is guessed before the branch because both paths use it. It comes from the
        // Content-Disposition header when present, and otherwise from the URL and the MIME type.
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        // A data URL carries the file itself, so it cannot go to DownloadManager; the handler gets
        // the still-encoded text instead. For data:text/csv;base64,X the handler receives X, the
        // guessed name and text/csv.
        if (url.startsWith(DATA_URL_PREFIX)) {
            // data:<mime type>;base64,<data>
            val base64Data = url.substringAfter(",")
            val dataMimeType = url.removePrefix(DATA_URL_PREFIX).substringBefore(";")
            downloadHandler.downloadFile(base64Data, fileName, dataMimeType)
            return
        }
        // An ordinary URL becomes a DownloadManager request. It shows a notification during the
        // download and after completion, and saves the file under the guessed name in the public
        // Downloads folder.
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(mimeType)
            .addRequestHeader("User-Agent", userAgent)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        // The view's cookies for this URL are copied into the request so the server sees the same
        // session. When the store has none, getCookie gives null and no Cookie header is added.
        CookieManager.getInstance().getCookie(url)?.let { request.addRequestHeader("Cookie", it) }
        // The request is handed to downloadHandler rather than enqueued here, so starting the
        // download is up to the handler.
        downloadHandler.enqueue(request)
    }

    private inner class Client : WebViewClient() {

        /**
         * Host of the first page started. It is never reset, so later navigation to another host
         * does not change which site counts as inside.
         */
        private var host: String? = null

        override fun onPageStarted(view: android.webkit.WebView, url: String?, favicon: Bitmap?) {
            // The host is set only while it is still null. A null URL, or one without a host,
            // leaves it null, and the next started page gets another chance.
            if (host == null) host = url?.let { Uri.parse(it).host }
        }

        /**
         * Returning true stops this view from loading the link after it has been handed on;
         * returning false lets the view load it.
         */
        override fun shouldOverrideUrlLoading(view: android.webkit.WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            return when {
                // Any scheme other than http or https, including a missing one, goes to uriHandler
                // whatever the host.
                uri.scheme != "http" && uri.scheme != "https" -> {
                    uriHandler.handleUri(uri)
                    true
                }
                // Hosts must match exactly, so after a first page on host A, a link to a subdomain
                // of A counts as another site. Until the host is known, every web link loads
                // inside the view.
                host != null && uri.host != host -> {
                    linkListener.onUrl(uri.toString())
                    true
                }
                else -> false
            }
        }

        override fun onReceivedError(view: android.webkit.WebView, request: WebResourceRequest, error: WebResourceError) {
            // Failures of images, scripts or frames inside the page are ignored; only a failure of
            // the page itself is reported.
            if (!request.isForMainFrame) return
            // Host lookup, connect and timeout failures count as a lost connection. Any other
            // error code is reported as a server error.
            val connectionLost = error.errorCode in CONNECTION_ERRORS
            errorListener.onError(if (connectionLost) WebViewError.INTERNET_CONNECTION_LOST else WebViewError.SERVER_ERROR)
        }

        override fun onReceivedHttpError(view: android.webkit.WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            if (!request.isForMainFrame) return
            // A 404 gives ERROR_NOT_FOUND, and 500 or above gives SERVER_ERROR. Other codes, such
            // as 401 or 403, report nothing, and the view shows whatever the server sent.
            when {
                errorResponse.statusCode == HTTP_NOT_FOUND -> errorListener.onError(WebViewError.ERROR_NOT_FOUND)
                errorResponse.statusCode >= HTTP_SERVER_ERROR -> errorListener.onError(WebViewError.SERVER_ERROR)
            }
        }
    }

    private inner class ChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: android.webkit.WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Returning true tells the view that the app takes over the chooser. The listener must
            // eventually invoke filePathCallback, with null to cancel, for the page's chooser to
            // finish.
            fileChooserListener.onFileChooser(filePathCallback)
            return true
        }
    }

    /**
     * The page posts a message by name, with its data as a JSON object; it arrives on the main
     * thread.
     */
    private inner class Bridge {
        /**
         * Methods marked JavascriptInterface run on a WebView thread, not the UI thread, hence the
         * post to the view's own queue. A null or empty name drops the message silently.
         */
        @JavascriptInterface
        fun handleOneWayTextMessage(messageName: String?, payload: String?) {
            if (messageName.isNullOrEmpty()) return
            val message = WebViewMessage(messageName, parsePayload(payload))
            post { messageListener.onMessage(message) }
        }

        /**
         * One-argument form for pages that send only a name; the message then carries null data.
         */
        @JavascriptInterface
        fun handleOneWayTextMessage(messageName: String?) = handleOneWayTextMessage(messageName, null)

        /**
         * Returns null for a null, empty or unparsable payload. Each top-level value becomes a
         * string, so {"n":3,"s":"x"} maps n to "3" and s to "x", and a nested object becomes its
         * JSON text.
         */
        private fun parsePayload(payload: String?): Map<String, String>? {
            if (payload.isNullOrEmpty()) return null
            return try {
                val json = JSONObject(payload)
                json.keys().asSequence().associateWith { json.optString(it) }
            } catch (e: JSONException) {
                null
            }
        }
    }

    class Factory internal constructor() {
        fun create(
            context: Context,
            debuggingEnabled: Boolean,
            uriHandler: UriHandler,
            messageListener: WebViewMessageListener,
            fileChooserListener: FileChooserListener,
            downloadHandler: DownloadHandler,
            errorListener: ErrorListener,
            linkListener: LinkListener,
            userAgentSuffix: String?,
            javaScriptEnabled: Boolean,
        ): WebView {
            // This switch applies to every WebView in the process, so the latest create call
            // decides it for all of them.
            android.webkit.WebView.setWebContentsDebuggingEnabled(debuggingEnabled)
            return WebView(
                context, uriHandler, messageListener, fileChooserListener, downloadHandler, errorListener, linkListener
            ).apply { setUp(userAgentSuffix, javaScriptEnabled) }
        }
    }

    companion object {
        /**
         * The Factory constructor is internal, so outside this module this instance is the only
         * way to build a WebView.
         */
        val factory = Factory()

        private const val BRIDGE_NAME = "PLNativeBridge_AndroidWebAppInterfaceDefault"
        private const val DATA_URL_PREFIX = "data:"
        private const val HTTP_NOT_FOUND = 404
        private const val HTTP_SERVER_ERROR = 500
        private val CONNECTION_ERRORS = setOf(WebViewClient.ERROR_HOST_LOOKUP, WebViewClient.ERROR_CONNECT, WebViewClient.ERROR_TIMEOUT)
    }
}
