/*
 * OkHttp interceptor that wraps each response header in a ResponseHeader and hands the list to the
 * handler.
 */
package network.headers

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hands the headers of every response to the handler before the response goes on to the caller.
 */
class AddResponseHeaderInterceptor(
    private val handler: ResponseHeadersHandler
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Repeated headers stay separate entries, in response order.
        val headers = response.headers.map { (name, value) -> RawResponseHeader(name, value) }
        // Blocks the calling thread until the suspending handler returns, so handling finishes
        // before the caller sees the response.
        runBlocking { handler.handleHeaders(headers) }
        return response
    }

    private class RawResponseHeader(private val name: String, private val value: String) : ResponseHeader() {
        override fun getName(): String = name
        override fun getValue(): String = value
    }
}
