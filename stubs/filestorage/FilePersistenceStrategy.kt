// Stand-in for the monitoring SDK's log storage and upload (not served): events stored as lines of a file.
package filestorage

import android.util.Base64
import java.util.concurrent.ExecutorService
import logwriter.LogWriter
import orchestration.FeatureFileOrchestrator
import storage.MessageReceiver
import storage.PersistenceStrategy

/**
 * Writes each event on [executorService] as one line of the orchestrator's file (encrypted when
 * the config has an encryption); lines that cannot be read back are skipped.
 */
open class FilePersistenceStrategy<T>(
    private val orchestrator: FeatureFileOrchestrator,
    private val executorService: ExecutorService,
    private val deserializer: (String) -> T?,
    private val messageReceiver: MessageReceiver<T>,
    private val logger: LogWriter,
    private val config: DataPersistenceConfig
) : PersistenceStrategy<T> {

    override fun write(event: T) {
        executorService.execute {
            val file = orchestrator.writableFile() ?: return@execute
            val bytes = messageReceiver.serialize(event).toByteArray()
            val stored = config.encryption?.encrypt(bytes) ?: bytes
            file.appendText(Base64.encodeToString(stored, Base64.NO_WRAP) + "\n")
        }
    }

    override fun read(): List<T> =
        orchestrator.readableFile()?.readLines().orEmpty().filter { it.isNotEmpty() }.mapNotNull { line ->
            runCatching {
                val bytes = Base64.decode(line, Base64.NO_WRAP)
                deserializer(String(config.encryption?.decrypt(bytes) ?: bytes))
            }.onFailure { logger.e(it, "A stored event could not be read") }.getOrNull()
        }

    override fun clear() = orchestrator.clear()
}
