// Stand-in for the monitoring SDK's log storage and upload (not served): how events are stored.
package filestorage

import encryption.LocalDataEncryption
import logwriter.LogWriter

/**
 * Stored events are encrypted with [encryption] when one is given.
 */
class DataPersistenceConfig private constructor(
    val logger: LogWriter,
    val encryption: LocalDataEncryption?
) {
    companion object {
        fun create(logger: LogWriter, encryption: LocalDataEncryption?) = DataPersistenceConfig(logger, encryption)
    }
}
