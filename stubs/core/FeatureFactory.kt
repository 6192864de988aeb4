// Stand-in for the data cache SDK (not served): a feature's cache and request handler.
package core

import android.content.Context
import network.RequestHandler
import persistence.PersistenceStore

/**
 * Builds the cache and the request handler of one feature from its configuration [C].
 */
abstract class FeatureFactory<T, C> {
    abstract fun createCache(context: Context, configuration: C): PersistenceStore<T>

    abstract fun createRequestHandler(configuration: C): RequestHandler
}
