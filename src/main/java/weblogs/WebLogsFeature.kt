/*
 * Stores web log entries as JsonObject through the generic file persistence strategy and supplies
 * only the parts specific to this feature. The orchestrator receives the consent provider, the
 * "web-logs" feature name, the executor and the passed logger. Entries are read back with
 * LogDeserializer. The local encryption, which may be null, goes into DataPersistenceConfig, and
 * the strategy itself logs through Loggers.internalLogger().
 */
package weblogs

import android.content.Context
import com.google.gson.JsonObject
import consent.ConsentProvider
import encryption.LocalDataEncryption
import filestorage.DataPersistenceConfig
import filestorage.FilePersistenceStrategy
import java.util.concurrent.ExecutorService
import logging.LogWriter
import orchestration.FeatureFileOrchestrator
import runtime.Loggers
import serialization.LogDeserializer
import storage.MessageReceiver

class WebLogsFeature(
    consentProvider: ConsentProvider,
    context: Context,
    executorService: ExecutorService,
    internalLogger: LogWriter,
    localDataEncryption: LocalDataEncryption?
) :
    FilePersistenceStrategy<JsonObject>(
        FeatureFileOrchestrator(
            consentProvider,
            context,
            "web-logs",
            executorService,
            internalLogger
        ),
        executorService,
        LogDeserializer(),
        MessageReceiver.create(),
        Loggers.internalLogger(),
        DataPersistenceConfig.create(
            internalLogger,
            localDataEncryption
        )
    )
