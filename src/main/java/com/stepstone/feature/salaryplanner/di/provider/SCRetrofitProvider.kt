/*
 * Assembles the feature's Retrofit. The base URL comes from SCUrlBuilder and the converter and
 * call adapter factories are shared ones. The OkHttp client gets a retry policy as its application
 * interceptor, then language, auth header and user-agent network interceptors, then a
 * TokenAuthenticator backed by SCRefreshTokenExecutor. get() calls buildHttpClient() on every
 * invocation, so each Retrofit it returns owns a freshly built client.
 */
package com.stepstone.feature.salaryplanner.di.provider

import com.stepstone.base.network.interceptor.NetworkInterceptorAppender
import com.stepstone.base.network.manager.oauth.SCRefreshTokenExecutor
import com.stepstone.base.network.retrofit.adapter.CallAdapterFactories
import com.stepstone.base.network.retrofit.converter.ConverterFactories
import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.base.util.okhttp.SCOkHttpClientBuilder
import com.stepstone.feature.salaryplanner.data.network.okhttp.TokenAuthenticator
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import toothpick.InjectConstructor

@InjectConstructor
internal class SCRetrofitProvider(
    private val okHttpClientBuilder: SCOkHttpClientBuilder,
    private val refreshTokenExecutor: SCRefreshTokenExecutor,
    private val urlBuilder: SCUrlBuilder,
    private val networkInterceptorProvider: NetworkInterceptorProvider,
    private val networkInterceptorAppender: NetworkInterceptorAppender
) : Provider<Retrofit> {

    private fun buildHttpClient(): OkHttpClient =
        with(networkInterceptorProvider) {
            // Order here is language, auth header, then user agent. The list is handed to
            // networkInterceptorAppender.append before it becomes the networkInterceptors
            // argument.
            listOf<Interceptor>(
                createLanguageInterceptor(),
                createAuthHeaderInterceptor(),
                createUserAgentInterceptor()
            ).also { networkInterceptorAppender.append(it) }
                .let {
                    // OkHttp consults the authenticator when a response demands authentication,
                    // which is how the refresh token executor comes into play. The retry policy
                    // runs as the only application interceptor.
                    okHttpClientBuilder.buildClient(
                        interceptors = listOf(createRetryPolicy()),
                        networkInterceptors = it,
                        authenticator = createTokenAuthenticator()
                    )
                }
        }

    /**
     * The base URL is read from urlBuilder each time get() runs, together with a new client from
     * buildHttpClient().
     */
    override fun get(): Retrofit =
        Retrofit
            .Builder()
            .baseUrl(urlBuilder.getBaseUrl())
            .client(buildHttpClient())
            .addConverterFactory(ConverterFactories.create())
            .addCallAdapterFactory(CallAdapterFactories.create())
            .build()

    /**
     * A new authenticator is made for each client, each one wrapping the same injected refresh
     * token executor.
     */
    private fun createTokenAuthenticator(): TokenAuthenticator = TokenAuthenticator(refreshTokenExecutor)
}
