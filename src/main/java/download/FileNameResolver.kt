package download

import android.net.Uri
import android.webkit.MimeTypeMap
import java.util.Locale
import java.util.regex.Pattern

object FileNameResolver {

    /**
     * Group 1 captures an optional opening quote and the backreference requires the same closing
     * one; group 2 is the name, e.g. "attachment; filename=\"a.pdf\"" gives a.pdf.
     */
    private val contentDispositionPattern = Pattern.compile(".*;\\s*filename\\s*=\\s*(\"?)([^\"]*)\\1\\s*$", Pattern.CASE_INSENSITIVE)

    private fun extractFileNameFromDisposition(contentDisposition: String): String? {
        try {
            val m = contentDispositionPattern.matcher(contentDisposition)
            if (m.find()) {
                return m.group(2)
            }
        } catch (@Suppress("SwallowedException") e: IllegalStateException) {
            // This function is defined as returning null when it can't parse the header
        }
        return null
    }

    fun resolveFileName(url: String, contentDisposition: String?, mimeType: String?): String {
        var filename: String? = null
        var extension: String? = null

        // Extract file name from content disposition header field
        if (contentDisposition != null) {
            filename = extractFileNameFromDisposition(contentDisposition)
            if (filename != null) {
                // Any directory part in the header name is stripped, e.g. "x/y/a.pdf" becomes
                // "a.pdf"; lastIndexOf returns -1, so index is 0 when there is no slash.
                val index = filename.lastIndexOf('/') + 1
                if (index > 0) {
                    filename = filename.substring(index)
                }
            }
        }

        // If we couldn't do anything with the hint, move toward the next option

        if (filename == null) {
            var decodedUrl: String? = Uri.decode(url)
            if (decodedUrl != null) {
                // Drop the query string
                val queryIndex = decodedUrl.indexOf('?')
                // A '?' at index 0 is not treated as a query start, so the string is left
                // unchanged.
                if (queryIndex > 0) {
                    decodedUrl = decodedUrl.substring(0, queryIndex)
                }

                // Get the last component of the path, unless this appears to be a directory path
                if (!decodedUrl.endsWith("/")) {
                    val index = decodedUrl.lastIndexOf('/') + 1
                    if (index > 0) {
                        filename = decodedUrl.substring(index)
                    }
                }
            }
        }

        // Fall back to a default name if none could be found

        if (filename == null) {
            filename = "downloadfile"
        }

        // The first dot splits base and extension, so "a.tar.gz" has base "a" and extension
        // ".tar.gz".
        val dotIndex = filename.indexOf('.')

        // Without a dot the extension comes from the MIME type, then ".html" or ".txt" for text
        // types, else ".bin"; e.g. "report" with text/plain becomes "report.txt" unless the map
        // supplies one.
        if (dotIndex < 0) {
            if (mimeType != null) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                if (extension != null) {
                    extension = ".$extension"
                }
            }
            if (extension == null) {
                if (mimeType != null && mimeType.lowercase(Locale.ROOT).startsWith("text/")) {
                    if (mimeType.equals("text/html", ignoreCase = true)) {
                        extension = ".html"
                    } else {
                        extension = ".txt"
                    }
                } else {
                    extension = ".bin"
                }
            }
        } else {
            if (mimeType != null) {
                // Compare the last segment of the extension against the mime type.
                // If there's a mismatch, discard the entire extension.
                val lastDotIndex = filename.lastIndexOf('.')
                val typeFromExt = MimeTypeMap.getSingleton().getMimeTypeFromExtension(filename.substring(lastDotIndex + 1))
                // Only a known extension that disagrees with the MIME type is replaced; an unknown
                // extension is kept as is.
                if (typeFromExt != null && !typeFromExt.equals(mimeType, ignoreCase = true)) {
                    extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                    if (extension != null) {
                        extension = ".$extension"
                    }
                }
            }
            // With no replacement the whole original suffix from the first dot is kept.
            if (extension == null) {
                extension = filename.substring(dotIndex)
            }
            filename = filename.substring(0, dotIndex)
        }

        return filename + extension
    }
}
