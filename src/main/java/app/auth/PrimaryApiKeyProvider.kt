package app.auth

import settings.AppInfo
import settings.NetworkConfig
import app.network.headers.RequestHeaderSource
import com.stepstone.capability.network.internal.request.TokenProvider

/**
 * This class is an implementation of RequestHeaderSource
 * used to provide the header with appropriate Api key
 */
class PrimaryApiKeyProvider constructor(
        private val tokenProvider: TokenProvider,
        val networkConfig: NetworkConfig,
        private val appConfig: AppInfo
) : RequestHeaderSource {

    /**
     * Creates a header ApiKey configuration for network purposes.
     *
     * @return [ApiKeyConfig]
     */
    override suspend fun provideHeader(): ApiKeyConfig? {
        // Only networkConfig is used here; the key is read again on each call, and the result is
        // never null.
        return ApiKeyConfig(networkConfig.primaryApiKey)
    }
}
