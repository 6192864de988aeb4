// Stand-in for the monitoring SDK's log storage and upload (not served): a feature's storage and upload.
package core

import android.content.Context
import storage.PersistenceStrategy
import upload.DataUploader

/**
 * Builds the storage and the uploader of one feature from its configuration [C].
 */
abstract class FeatureProvider<T, C> {
    abstract fun createPersistenceStrategy(context: Context, configuration: C): PersistenceStrategy<T>

    abstract fun createUploader(configuration: C): DataUploader
}
