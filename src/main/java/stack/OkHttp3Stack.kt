/*
 * Sends Volley requests through OkHttp. executeRequest copies a request's headers, body and method
 * into an OkHttp request and runs it synchronously on a copy of the shared client set to that
 * request's timeout. It then wraps the status, headers and body stream in Volley's HttpResponse.
 */
package stack

import com.android.volley.AuthFailureError
import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HttpResponse
import com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/**
 * Volley's HTTP stack on OkHttp: each Volley request is sent through one OkHttp client that runs
 * the given network interceptors and then the response interceptors, with the app's user agent.
 */
class OkHttp3Stack(
    networkInterceptors: List<Interceptor>,
    responseInterceptors: List<Interceptor>,
    private val userAgentProvider: SCHttpRequestUserAgentProvider
) : BaseHttpStack() {

    private val client: OkHttpClient = OkHttpClient.Builder().apply {
        // Added as application interceptors, in order: a retrying interceptor may send the request
        // more than once, which OkHttp allows only there.
        networkInterceptors.forEach { addInterceptor(it) }
        // Added after the network interceptors, so OkHttp runs them later on the request and
        // earlier on the response.
        responseInterceptors.forEach { addInterceptor(it) }
        // Whether a failed call is sent again is up to those interceptors alone.
        retryOnConnectionFailure(false)
    }.build()

    @Throws(java.io.IOException::class, AuthFailureError::class)
    override fun executeRequest(request: Request<*>, additionalHeaders: Map<String, String>): HttpResponse {
        // Volley's single timeout is applied to connect, read and write separately: 2500 ms allows
        // up to 2500 ms for each phase.
        val timeoutMs = request.timeoutMs.toLong()
        // newBuilder() keeps the interceptors and shares the connection pool with client.
        val callClient = client.newBuilder()
            .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .build()

        val builder = okhttp3.Request.Builder().url(request.url)
        // header() replaces an earlier value of the same name, so additional headers override
        // request headers, and the User-Agent, set last, overrides both.
        request.headers.forEach { (name, value) -> builder.header(name, value) }
        additionalHeaders.forEach { (name, value) -> builder.header(name, value) }
        builder.header(USER_AGENT, userAgentProvider.buildUserAgent())

        // Null when the request has no body; an absent or unparseable content type leaves the body
        // without a media type.
        val body = request.body?.toRequestBody(request.bodyContentType?.toMediaTypeOrNull())
        // Any other method value, such as Volley's deprecated GET-or-POST, ends in
        // IllegalStateException.
        when (request.method) {
            Request.Method.GET -> builder.get()
            Request.Method.DELETE -> if (body != null) builder.delete(body) else builder.delete()
            // OkHttp refuses POST, PUT and PATCH without a body, so these get a zero-length one.
            Request.Method.POST -> builder.post(body ?: EMPTY_BODY)
            Request.Method.PUT -> builder.put(body ?: EMPTY_BODY)
            Request.Method.HEAD -> builder.head()
            Request.Method.PATCH -> builder.patch(body ?: EMPTY_BODY)
            Request.Method.OPTIONS -> builder.method("OPTIONS", null)
            Request.Method.TRACE -> builder.method("TRACE", null)
            else -> throw IllegalStateException("Unknown method type.")
        }

        val response = callClient.newCall(builder.build()).execute()
        val headers = response.headers.map { (name, value) -> Header(name, value) }
        val responseBody = response.body
        return if (responseBody == null) {
            HttpResponse(response.code, headers)
        } else {
            // contentLength() is -1 when the length is unknown; the body stream is passed on open.
            HttpResponse(response.code, headers, responseBody.contentLength().toInt(), responseBody.byteStream())
        }
    }

    private companion object {
        const val USER_AGENT = "User-Agent"
        val EMPTY_BODY = ByteArray(0).toRequestBody(null)
    }
}
