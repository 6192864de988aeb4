package app.auth

import settings.AppInfo
import settings.NetworkConfig
import app.network.headers.RequestHeaderSource
import com.stepstone.capability.network.internal.request.TokenProvider

/**
 * This class is an implementation of RequestHeaderSource
 * used to provide the header with appropriate Api key
 */
class SecondaryApiKeyProvider constructor(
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
        // Same as the primary provider, but it reads secondaryApiKey; the token provider and app
        // config are not used.
        return ApiKeyConfig(networkConfig.secondaryApiKey)
    }
}
