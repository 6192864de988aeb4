// Stand-in for the data cache SDK (not served): where the cache keeps its files.
package disk

import android.content.Context
import java.io.File

object DiskBasedLruCache {
    /** The cache's folder in the app's cache directory (the system may clear it). */
    fun cacheFile(context: Context): File = File(context.cacheDir, "data-cache")
}
