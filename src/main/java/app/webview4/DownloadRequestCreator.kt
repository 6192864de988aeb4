/*
 * Builds a DownloadManager request for a file linked from a WebView. The request carries the
 * WebView's cookies for that URL and the given user agent, so the server sees the same session.
 * The file is saved under the given name in the app's external Downloads directory, with a
 * notification shown during and after the download.
 */
package app.webview4

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager

class DownloadRequestCreator {
    fun createRequest(
        context: Context,
        url: String?,
        filename: String?,
        userAgent: String?,
        mimeType: String?,
    ): DownloadManager.Request {
        val cookieManager = CookieManager.getInstance()
        // Cookies are looked up for the exact download URL, so the request only carries cookies
        // the WebView would send there.
        val cookies = cookieManager?.getCookie(url)

        val request = DownloadManager.Request(Uri.parse(url))
            .addRequestHeader("Cookie", cookies)
            .addRequestHeader("User-Agent", userAgent)
            .setMimeType(mimeType)
            .setTitle(filename)
            .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, filename)
        request.allowScanningByMediaScanner()
        return request
    }
}
