// Stand-in for the monitoring SDK's log storage and upload (not served): the SDK's own log.
package runtime

import logwriter.LogWriter
import timber.log.Timber

object Loggers {
    /** The SDK's log about itself, written through the app's Timber trees. */
    fun internalLogger(): LogWriter = Timber.asTree()
}
