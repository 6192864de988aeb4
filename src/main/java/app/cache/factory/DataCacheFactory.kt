/*
 * Supplies the cache feature's two pieces from CoreDependencies. One is a FileDataCache built from
 * the in-memory cache, an executor, the logging gateway and a disk LRU cache file. The other is a
 * RemoteRequestHandler aimed at the configured endpoint.
 */
package app.cache.factory

import android.content.Context
import config.Configuration
import core.CoreDependencies
import core.FeatureFactory
import disk.DiskBasedLruCache
import logging.Loggers
import network.RequestHandler
import persistence.PersistenceStore
import remote.RemoteRequestHandler

object DataCacheFactory : FeatureFactory<Any, Configuration.Section.Cache>() {

    override fun createCache(context: Context, configuration: Configuration.Section.Cache): PersistenceStore<Any> {
        val dependencies = CoreDependencies
        val memoryCache = dependencies.memoryCache()
        val executor = dependencies.executor()
        val loggingGateway = Loggers.gateway()
        // result unused; the cache is created with null in its place
        dependencies.requestParserFactory()
        val diskLruCache = DiskBasedLruCache.cacheFile(context)

        // The argument order must match FileDataCache's constructor: memory cache, context,
        // executor, logger, null, then disk cache.
        return FileDataCache(
            memoryCache,
            context,
            executor,
            loggingGateway,
            null,
            diskLruCache
        )
    }
    /**
     * Builds a new handler on each call; the endpoint is the only value taken from configuration,
     * and all the others come from CoreDependencies.
     */
    override fun createRequestHandler(configuration: Configuration.Section.Cache): RequestHandler {
        val dependencies = CoreDependencies
        return RemoteRequestHandler(
            configuration.endpoint(),
            dependencies.requestToken(),
            dependencies.requestSource(),
            dependencies.clientVersion(),
            dependencies.httpClient(),
            dependencies.deviceInfo(),
            dependencies.appInfo()
        )
    }
}
