/*
 * Maps file names to MIME types through Android's MimeTypeMap.
 */
package ud

import android.webkit.MimeTypeMap
import java.util.Locale

/**
 * Helpers for file names.
 */
object FileNameUtils {

    private const val DEFAULT_MIME_TYPE = "application/octet-stream"

    /**
     * The MIME type that the file name's extension stands for ("cv.pdf" gives "application/pdf"); a
     * name without a known extension gives "application/octet-stream".
     */
    @JvmStatic
    fun getMimeType(fileName: String): String {
        // substringAfterLast gives "" when the name has no dot, and only the last part counts, so
        // "Report.TAR.GZ" looks up "gz". Lowercasing with Locale.ROOT lets "CV.PDF" match as
        // "pdf".
        val extension = fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: DEFAULT_MIME_TYPE
    }
}
