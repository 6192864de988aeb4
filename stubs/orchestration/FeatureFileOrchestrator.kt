// Stand-in for the monitoring SDK's log storage and upload (not served): the file of a feature's events.
package orchestration

import android.content.Context
import consent.ConsentProvider
import java.io.File
import java.util.concurrent.ExecutorService
import logwriter.LogWriter

/**
 * Keeps a feature's events in one file under the app's files folder, in the feature's own
 * directory. Events can be written only while the user consents.
 */
class FeatureFileOrchestrator(
    private val consentProvider: ConsentProvider,
    context: Context,
    featureName: String,
    private val executorService: ExecutorService,
    private val logger: LogWriter
) {
    private val file = File(File(context.filesDir, featureName), "events")

    /** The file new events go to; null without consent. */
    fun writableFile(): File? {
        if (!consentProvider.isGranted()) return null
        file.parentFile?.mkdirs()
        return file
    }

    /** The file stored events are read from; null when none are stored. */
    fun readableFile(): File? = file.takeIf { it.exists() }

    /** Deletes the stored events (after they were uploaded). */
    fun clear() {
        executorService.execute {
            if (file.exists() && !file.delete()) logger.w("Could not delete %s", file)
        }
    }
}
