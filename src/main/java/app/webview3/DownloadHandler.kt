/*
 * Downloads a URL's file or queues a DownloadManager request; downloadFile declares IOException.
 */
package app.webview3

import android.app.DownloadManager
import java.io.IOException

interface DownloadHandler {
	@Throws(IOException::class)
	fun downloadFile(url: String, userAgent: String, contentDisposition: String)

	fun enqueue(request: DownloadManager.Request)
}
