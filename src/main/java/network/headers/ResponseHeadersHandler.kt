/*
 * Suspending hook that AddResponseHeaderInterceptor calls, blocking, once per response.
 */
package network.headers

/**
 * Reads the headers of a response, for example to keep the cookies that the server sets.
 */
interface ResponseHeadersHandler {
    suspend fun handleHeaders(headers: List<ResponseHeader>)
}
