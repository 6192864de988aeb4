// Stand-in for the data cache SDK (not served): what the cache features share, set once by initialize.
package core

import java.util.concurrent.Executor
import okhttp3.OkHttpClient

object CoreDependencies {
    private val memoryCache = java.util.concurrent.ConcurrentHashMap<String, Any>()
    private lateinit var executor: Executor
    private lateinit var requestParserFactory: () -> (String) -> Any
    private lateinit var requestToken: String
    private lateinit var requestSource: String
    private lateinit var clientVersion: String
    private lateinit var httpClient: OkHttpClient
    private lateinit var deviceInfo: String
    private lateinit var appInfo: String

    fun initialize(
        executor: Executor,
        requestParserFactory: () -> (String) -> Any,
        requestToken: String,
        requestSource: String,
        clientVersion: String,
        httpClient: OkHttpClient,
        deviceInfo: String,
        appInfo: String
    ) {
        this.executor = executor
        this.requestParserFactory = requestParserFactory
        this.requestToken = requestToken
        this.requestSource = requestSource
        this.clientVersion = clientVersion
        this.httpClient = httpClient
        this.deviceInfo = deviceInfo
        this.appInfo = appInfo
    }

    /** The entries kept in memory, shared by every cache. */
    fun memoryCache(): MutableMap<String, Any> = memoryCache
    fun executor(): Executor = executor
    /** A new parser of the server's answers. */
    fun requestParserFactory(): (String) -> Any = requestParserFactory()
    fun requestToken(): String = requestToken
    fun requestSource(): String = requestSource
    fun clientVersion(): String = clientVersion
    fun httpClient(): OkHttpClient = httpClient
    fun deviceInfo(): String = deviceInfo
    fun appInfo(): String = appInfo
}
