/*
 * Decides whether a URI can really be read by opening an input stream on it and closing it
 * straight away.
 */
package content

import android.content.ContentResolver
import android.net.Uri
import java.io.InputStream

object UriValidator {
    fun isReadable(
        uri: Uri,
        contentResolver: ContentResolver,
    ): Boolean {
        val inputStream: InputStream? =
            try {
                contentResolver.openInputStream(uri)
            } catch (error: Exception) {
                // Any exception from openInputStream counts as unreadable instead of reaching the
                // caller.
                return false
            }
        inputStream?.close()
        // A null stream from the resolver also counts as unreadable.
        return inputStream != null
    }
}
