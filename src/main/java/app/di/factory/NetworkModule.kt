/*
 * Builds the networking objects from AppConfig. Config objects are derived from it, two
 * RequestHeaderSource key providers are built from those, and three ApiClient instances combine a
 * key provider with authorization and user-agent providers. The full client targets the API URL
 * and adds cookie handling, while the other two target the secondary facade URL. Every factory is
 * marked Singleton, so each object is built once and shared.
 */
package app.di.factory

import app.auth.PrimaryApiKeyProvider
import app.auth.SecondaryApiKeyProvider
import app.network.ApiClient
import app.network.ApiClientBuilder
import app.network.headers.RequestHeaderSource
import com.stepstone.capability.network.internal.authorization.AuthorizationRepository
import com.stepstone.capability.network.internal.configuration.UrlProvider
import com.stepstone.capability.network.internal.request.TokenProvider
import com.stepstone.capability.network.internal.request.authorization.LegacyAuthorizationHeaderProvider
import com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider
import com.stepstone.capability.network.internal.request.useragent.DefaultUserAgentProvider
import com.stepstone.capability.network.internal.response.cookie.HarmonizedCookieAuthorizationResponseHeaderHandler
import authorization.AuthorizationService
import config.AppConfig
import config.AuthConfig
import config.HostConfig
import config.UserAgent
import settings.AppInfo
import settings.NetworkConfig
import net.melbetec.SetCookieHeaderParser
import com.squareup.moshi.Moshi as FeatureDependency
import java.net.URL
import javax.inject.Named
import javax.inject.Singleton

internal object NetworkModule {

    /**
     * Providers are added in this order, authorization first and API key last. The cookie header
     * provider and the response handler, registered as the error handler, set this client apart
     * from the other two.
     */
    @Named
    @Singleton
    fun provideFullApiClient(
        authorizationHeaderProvider: LegacyAuthorizationHeaderProvider,
        authenticationCookieProvider: HarmonizedAuthorizationCookieHeaderProvider,
        userAgentProvider: DefaultUserAgentProvider,
        @Named apiKeyProvider: RequestHeaderSource,
        urlProvider: UrlProvider,
        setCookieHeaderHandler: HarmonizedCookieAuthorizationResponseHeaderHandler,
    ): ApiClient = ApiClientBuilder()
        .setBaseUrl(url = urlProvider.apiUrl)
        .addProvider(provider = authorizationHeaderProvider)
        .addProvider(provider = authenticationCookieProvider)
        .addProvider(provider = userAgentProvider)
        .addProvider(provider = apiKeyProvider)
        .addErrorHandler(handler = setCookieHeaderHandler)
        .enableDebugLogging()
        .build()

    /**
     * Uses only the authorization, user-agent and API key providers, with no cookie header and no
     * error handler.
     */
    @Named
    @Singleton
    fun provideLegacyApiClient(
        authorizationHeaderProvider: LegacyAuthorizationHeaderProvider,
        userAgentProvider: DefaultUserAgentProvider,
        @Named apiKeyProvider: RequestHeaderSource,
        urlProvider: UrlProvider,
    ): ApiClient = ApiClientBuilder()
        .setBaseUrl(url = urlProvider.secondaryFacadeUrl2)
        .addProvider(provider = authorizationHeaderProvider)
        .addProvider(provider = userAgentProvider)
        .addProvider(provider = apiKeyProvider)
        .enableDebugLogging()
        .build()

    /**
     * Built with the same URL and providers as provideLegacyApiClient, so a change to one is not
     * carried to the other.
     */
    @Named
    @Singleton
    fun provideDefaultApiClient(
        authorizationHeaderProvider: LegacyAuthorizationHeaderProvider,
        userAgentProvider: DefaultUserAgentProvider,
        @Named apiKeyProvider: RequestHeaderSource,
        urlProvider: UrlProvider,
    ): ApiClient = ApiClientBuilder()
        .setBaseUrl(url = urlProvider.secondaryFacadeUrl2)
        .addProvider(provider = authorizationHeaderProvider)
        .addProvider(provider = userAgentProvider)
        .addProvider(provider = apiKeyProvider)
        .enableDebugLogging()
        .build()

    /**
     * Returns a Moshi instance with only its built-in adapters, since nothing is added before
     * build.
     */
    @Singleton
    fun provideHttpClient(): FeatureDependency = FeatureDependency.Builder().build()

    /**
     * Creates a single SetCookieHeaderParser that needs no configuration.
     */
    @Singleton
    fun provideSessionStore(): SetCookieHeaderParser = SetCookieHeaderParser()

    /**
     * java.net.URL throws MalformedURLException when apiUrl or authUrl is not a valid URL, so a
     * bad config fails when this object is first created.
     */
    @Singleton
    fun provideBaseUrls(config: AppConfig): HostConfig = HostConfig(
        apiHost = URL(config.apiUrl),
        authHost = URL(config.authUrl),
    )

    /**
     * primaryApiKey and secondaryApiKey both take serviceId, so the two key slots always carry the
     * same value.
     */
    @Singleton
    fun provideNetworkConfig(config: AppConfig): NetworkConfig = NetworkConfig(
        primaryBaseUrl = config.apiUrl,
        secondaryBaseUrl = config.secondaryBaseUrl,
        facadePath = config.facadePath,
        legacyAuthCookieName = config.legacyAuthCookieName,
        primaryApiKey = config.serviceId,
        secondaryApiKey = config.serviceId,
    )

    /**
     * installId also reuses serviceId, and country is filled from siteName.
     */
    @Singleton
    fun provideAuthConfig(config: AppConfig): AuthConfig = AuthConfig(
        appName = config.name,
        installId = config.serviceId,
        country = config.siteName,
        language = config.language,
    )

    // The value is appended to the default user agent, hence the leading space.
    @Singleton
    fun provideUserAgent(config: AppConfig): UserAgent = UserAgent(
        value = " MobileApp/Android/${config.version}",
    )

    /**
     * appId comes from config.name, and this AppInfo feeds both API key providers below.
     */
    @Singleton
    fun provideAppInfo(config: AppConfig): AppInfo = AppInfo(
        appId = config.name,
        appVersion = config.version,
        installId = config.serviceId,
    )

    /**
     * Both key providers get the same three inputs, so their headers differ only through the
     * implementation chosen.
     */
    @Named
    @Singleton
    fun provideTokenApiKeyProvider(
        tokenProvider: TokenProvider,
        networkConfig: NetworkConfig,
        appConfig: AppInfo,
    ): RequestHeaderSource = PrimaryApiKeyProvider(
        tokenProvider = tokenProvider,
        networkConfig = networkConfig,
        appConfig = appConfig,
    )

    /**
     * Same inputs as the token provider, wrapped in SecondaryApiKeyProvider instead.
     */
    @Named
    @Singleton
    fun provideCookieApiKeyProvider(
        tokenProvider: TokenProvider,
        networkConfig: NetworkConfig,
        appConfig: AppInfo,
    ): RequestHeaderSource = SecondaryApiKeyProvider(
        tokenProvider = tokenProvider,
        networkConfig = networkConfig,
        appConfig = appConfig,
    )

    /**
     * The repository itself is returned as the AuthorizationService, so both types resolve to the
     * same object.
     */
    @Singleton
    fun provideAuthorizationSource(authorizationRepository: AuthorizationRepository): AuthorizationService =
        authorizationRepository
}
