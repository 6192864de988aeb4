/*
 * Builds OkHttp clients with one shared timeout for connect, read and write, caller-supplied
 * application and network interceptors, an optional authenticator and, unless
 * DebugFlags.enforceSsl is set, a custom SSL socket factory. buildClient configures a fresh
 * builder, passes it through the private builder extensions in a fixed order, then calls build.
 * newClient is buildClient with no authenticator. Each extension returns the same builder so the
 * steps can be chained, and the TLS step falls back to the unchanged builder if the SSL context
 * cannot be created.
 */
package com.stepstone.base.util.okhttp

import android.annotation.SuppressLint
import app.resources4.DebugFlags
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import logging.Logger
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import toothpick.InjectConstructor

@Suppress("Unused")
@InjectConstructor
class SCOkHttpClientBuilder {

    /**
     * Interceptors are added in list order, so OkHttp runs them in that order around each call; an
     * empty list leaves the builder as it is.
     */
    private fun OkHttpClient.Builder.applyInterceptors(
        interceptors: List<Interceptor>
    ): OkHttpClient.Builder = this.apply { interceptors.forEach { addInterceptor(it) } }

    /**
     * Network interceptors run only for requests that actually reach the network, so they are
     * skipped when a response comes from the cache.
     */
    private fun OkHttpClient.Builder.applyNetworkInterceptors(
        interceptors: List<Interceptor>
    ): OkHttpClient.Builder = this.apply { interceptors.forEach { addNetworkInterceptor(it) } }

    /**
     * A null authenticator leaves OkHttp's default in place, so 401 responses reach the caller
     * without a retry.
     */
    private fun OkHttpClient.Builder.applyAuthenticator(
        tokenAuthenticator: Authenticator?
    ): OkHttpClient.Builder = this.apply { tokenAuthenticator?.let { authenticator(it) } }

    @SuppressLint("TrulyRandom", "BadHostnameVerifier", "TrustAllX509TrustManager")
    private fun OkHttpClient.Builder.trustAllCertificates(): OkHttpClient.Builder {
        // When enforceSsl is on, the builder keeps OkHttp's own TLS setup and nothing below runs.
        if (DebugFlags.enforceSsl) {
            return this
        }

        Logger.debug("_____________ DEBUG: OMIT SSL ENABLED _____________")

        // Checks certificates against the platform's trust store; host names use the default verifier
        try {
            val trustAllCerts = arrayOf<TrustManager>(TrustAllCertificatesManager())
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, SecureRandom())

            val sslSocketFactory = sslContext.socketFactory

            // The trust manager given to the context is also passed to OkHttp, which uses it to
            // clean certificate chains; the builder with this factory is returned.
            return sslSocketFactory(
                sslSocketFactory,
                trustAllCerts[0] as X509TrustManager
            )
        } catch (e: NoSuchAlgorithmException) {
            Logger.error(e)
        } catch (e: KeyManagementException) {
            Logger.error(e)
        } catch (e: KeyStoreException) {
            Logger.error(e)
        }

        return this
    }

    /**
     * Forwards all three trust checks to the platform's default X509 trust manager, so a chain is
     * accepted or rejected exactly as that manager decides.
     */
    private class TrustAllCertificatesManager : X509TrustManager {

        /**
         * Created once per manager instance. Initialising with a null KeyStore selects the system
         * trust store, and first() throws if the factory returns no X509 manager.
         */
        private val delegate: X509TrustManager =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
                init(null as KeyStore?)
                trustManagers.filterIsInstance<X509TrustManager>().first()
            }

        override fun checkClientTrusted(
            certs: Array<X509Certificate>,
            authType: String
        ) {
            delegate.checkClientTrusted(certs, authType)
        }

        override fun checkServerTrusted(
            certs: Array<X509Certificate>,
            authType: String
        ) {
            delegate.checkServerTrusted(certs, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> = delegate.acceptedIssuers

    }

    fun newClient(
        timeoutInMillis: Long,
        interceptors: List<Interceptor>,
        networkInterceptors: List<Interceptor>
    ): OkHttpClient = buildClient(
        timeoutInMillis = timeoutInMillis,
        interceptors = interceptors,
        networkInterceptors = networkInterceptors,
        authenticator = null
    )

    /**
     * The defaults give a 20 000 ms timeout and no interceptors. For example, buildClient(5_000L)
     * yields a client whose connect, read and write each time out after 5 s.
     */
    fun buildClient(
        timeoutInMillis: Long = 20_000L,
        interceptors: List<Interceptor> = emptyList(),
        networkInterceptors: List<Interceptor> = emptyList(),
        authenticator: Authenticator? = null
    ): OkHttpClient = OkHttpClient.Builder().apply {
        connectTimeout(timeoutInMillis, TimeUnit.MILLISECONDS)
        readTimeout(timeoutInMillis, TimeUnit.MILLISECONDS)
        writeTimeout(timeoutInMillis, TimeUnit.MILLISECONDS)
    }
        .applyInterceptors(interceptors)
        .applyNetworkInterceptors(networkInterceptors)
        .applyAuthenticator(authenticator)
        .trustAllCertificates()
        .build()

    companion object
}
