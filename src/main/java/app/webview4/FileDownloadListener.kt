/*
 * Handles downloads that a WebView starts, but only while the enabled flag is set; otherwise it
 * just logs a warning. Blob URLs go, with their MIME type, to a separate callback, because they
 * exist only inside the page. Other URLs get a file name from the Content-Disposition header or
 * from URLUtil. That name is cut down to its last path segment, turned into a request by
 * DownloadRequestCreator and enqueued through DownloadHandler. As the DownloadFailedDelegate, the
 * same object lets its holder switch downloads off and back on.
 */
package app.webview4

import android.content.Context
import android.webkit.DownloadListener
import android.webkit.URLUtil
import logging.Logger
import app.webview3.DownloadFailedDelegate
import app.webview3.DownloadHandler

class FileDownloadListener(
    private val context: Context,
    private val downloadRequestCreator: DownloadRequestCreator,
    private val fileDownloadDelegate: DownloadHandler,
    private val downloadBlobFileDelegate: (String?, String?) -> Unit,
) : DownloadListener, DownloadFailedDelegate {
    private var enabled = true

    companion object {
        /**
         * For attachment; filename="report.pdf"; size=10, group 1 is report.pdf. The trailing
         * ";.*" means a header that ends right after the closing quote does not match.
         */
        private val ATTACHMENT_FILENAME_REGEX =
            Regex(
                """attachment; filename="([^"]+)";.*""",
            )
    }

    override fun disableDownloads() {
        enabled = false
    }

    override fun enableDownloads() {
        enabled = true
    }

    fun isEnabled() = enabled

    private fun guessFileName(
        url: String?,
        contentDisposition: String?,
        mimeType: String?,
    ): String {
        val contentDispositionFileName =
            contentDisposition?.let {
                ATTACHMENT_FILENAME_REGEX.find(
                    contentDisposition,
                )?.groups?.get(1)?.value
            }
        // When the regex finds nothing, including when the header is null, URLUtil derives the
        // name from the URL, header and MIME type.
        return contentDispositionFileName
            ?: URLUtil.guessFileName(url, contentDisposition, mimeType)
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        if (isEnabled()) {
            if (url?.startsWith("blob:") == true) {
                downloadBlobFileDelegate(url, mimetype)
            } else {
                val filename = guessFileName(url, contentDisposition, mimetype)
                // A value like UTF-8''report.pdf splits on the two quotes into [UTF-8,
                // report.pdf], and the part after them becomes the name; a plain name stays as a
                // single piece.
                val potentialQuotedFileName = filename.split("''")
                // Everything up to the last slash or backslash is dropped, so dir/../x.pdf or
                // a\b.pdf becomes x.pdf or b.pdf before it is used as the destination file name.
                val legalFileName =
                    (
                        if (potentialQuotedFileName.size > 1) {
                            potentialQuotedFileName[1]
                        } else {
                            filename
                        }
                    ).substringAfterLast('/').substringAfterLast('\\')
                val downloadRequest =
                    downloadRequestCreator.createRequest(
                        context,
                        url,
                        legalFileName,
                        userAgent,
                        mimetype,
                    )
                fileDownloadDelegate.enqueue(downloadRequest)
            }
        } else {
            Logger.warn("File cannot be downloaded")
        }
    }
}
