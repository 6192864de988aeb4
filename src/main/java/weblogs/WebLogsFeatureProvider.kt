/*
 * Connects the web logs feature to the core. One method builds its file storage from services read
 * out of CoreFeature, and the other builds the uploader that sends its data. Both methods read
 * CoreFeature each time they are called, so every call builds new objects with whatever those
 * accessors return at that moment.
 */
package weblogs

import android.content.Context
import com.google.gson.JsonObject
import config.Configuration
import core.CoreFeature
import core.FeatureProvider
import logupload.LogsDataUploader
import runtime.Loggers
import storage.PersistenceStrategy
import upload.DataUploader

object WebLogsFeatureProvider : FeatureProvider<JsonObject, Configuration.Feature.Logs>() {
    override fun createPersistenceStrategy(
        context: Context,
        configuration: Configuration.Feature.Logs
    ): PersistenceStrategy<JsonObject> {
        // The consent provider and executor are passed to WebLogsFeature, and the same executor
        // serves both its orchestrator and its strategy.
        val consentProvider = CoreFeature.consentProvider()
        val executorService = CoreFeature.executorService()
        val internalLogger = Loggers.internalLogger()
        // The configured encryption is read and web logs are stored with it
        val localDataEncryption = CoreFeature.localDataEncryption()
        // The persistence config is built with the configured local encryption.
        return WebLogsFeature(
            consentProvider,
            context,
            executorService,
            internalLogger,
            localDataEncryption
        )
    }

    /**
     * Only the host name comes from the logs configuration. The core context, environment name and
     * the logs, traces and RUM endpoint URLs all come from CoreFeature.
     */
    override fun createUploader(configuration: Configuration.Feature.Logs): DataUploader = LogsDataUploader(
        configuration.hostName(),
        CoreFeature.coreContext(),
        CoreFeature.environmentName(),
        CoreFeature.logsEndpointUrl(),
        CoreFeature.tracesEndpointUrl(),
        CoreFeature.rumEndpointUrl(),
        Loggers.internalLogger()
    )
}
