/*
 * Adds the provider's header, when one is given, to each outgoing OkHttp request before passing
 * the request down the chain.
 */
package app.network.headers

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AddRequestHeaderInterceptor(
    private val provider: RequestHeaderProvider
) : Interceptor {

    /**
     * runBlocking holds the calling thread until the suspend provider returns; a null header
     * leaves the request unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
        provider.provideHeader()?.let { requestHeader ->
            chain.request().newBuilder().addHeader(requestHeader.name, requestHeader.value).build()
        } ?: chain.request()
    }.let { request -> chain.proceed(request) }
}
