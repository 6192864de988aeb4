// Stand-in for the data cache SDK (not served): its log.
package logging

import logwriter.LogWriter
import timber.log.Timber

object Loggers {
    /** The cache's log, written through the app's Timber trees. */
    fun gateway(): LogWriter = Timber.asTree()
}
