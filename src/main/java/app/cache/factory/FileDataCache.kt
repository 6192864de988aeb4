/*
 * Writes go to memory at once and to disk later on executor. Reads try memory first, then the
 * file, and keep what they load in memory. The removing set hides a file whose deletion is still
 * pending, so get cannot bring a removed key back from its old file.
 */
package app.cache.factory

import android.content.Context
import java.io.File
import java.net.URLEncoder
import java.util.Collections
import java.util.concurrent.Executor
import logwriter.LogWriter
import persistence.PersistenceStore

/**
 * A cache of values by key: in [memoryCache] and, as their text, in one file a key under
 * [directory]. Files are written and deleted on [executor]. A value that is only on disk comes back
 * as its text, or through [requestParser] when there is one.
 */
class FileDataCache(
    private val memoryCache: MutableMap<String, Any>,
    context: Context,
    private val executor: Executor,
    private val logger: LogWriter,
    private val requestParser: ((String) -> Any)?,
    private val directory: File
) : PersistenceStore<Any> {

    /**
     * Keys whose file deletion is queued but not yet finished.
     */
    private val removing: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    /**
     * URL-encoding turns any key into a single file name, for example "a/b" becomes "a%2Fb".
     */
    private fun fileOf(key: String) = File(directory, URLEncoder.encode(key, "UTF-8"))

    override fun put(key: String, value: Any) {
        memoryCache[key] = value
        // The text is taken on the caller's thread, when put is called.
        val text = value.toString()
        executor.execute {
            try {
                directory.mkdirs()
                fileOf(key).writeText(text)
            } catch (e: java.io.IOException) {
                logger.e(e, "The cache entry %s could not be written", key)
            }
        }
    }

    /**
     * The file is read and parsed on the caller's thread. A key in removing reads as absent even
     * though its file still exists.
     */
    override fun get(key: String): Any? = memoryCache[key] ?: fileOf(key).takeIf { it.exists() && key !in removing }?.let { file ->
        val text = file.readText()
        (requestParser?.invoke(text) ?: text).also { memoryCache[key] = it }
    }

    override fun remove(key: String) {
        // Added before the memory entry is dropped, so a concurrent get cannot fall through to the
        // old file.
        removing.add(key)
        memoryCache.remove(key)
        executor.execute {
            try {
                fileOf(key).delete()
            } finally {
                removing.remove(key)
            }
        }
    }
}
