/*
 * Turns a web download's URL, user agent, content disposition and MIME type into a DownloadManager
 * request. The request sends the URL's WebView cookies and the user agent, saves into the public
 * Downloads directory, and shows a notification while running and after completion.
 */
package download

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import com.stepstone.base.core.common.os.SCWebViewUtil

class DownloadRequestCreator {

    fun createRequest(url: String, userAgent: String?, contentDisposition: String?, mimeType: String?): DownloadManager.Request {
        // The file name is resolved twice, once for the notification title and once for the
        // destination, from the same inputs, so both match.
        return DownloadManager.Request(Uri.parse(url))
            .addRequestHeader(cookieHeaderName, SCWebViewUtil.getCookiesFor(url))
            .addRequestHeader(userAgentHeaderName, userAgent)
            .setMimeType(mimeType)
            .setTitle(buildFileName(url, contentDisposition, mimeType))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, buildFileName(url, contentDisposition, mimeType))
            .apply { allowScanningByMediaScanner() }
    }

    private fun buildFileName(url: String, contentDisposition: String?, mimeType: String?): String {
        return FileNameResolver.resolveFileName(url, contentDisposition, mimeType)
    }

    companion object {
        private const val cookieHeaderName = "Cookie"
        private const val userAgentHeaderName = "User-Agent"
    }
}
