/*
 * A Volley request that hands the response body to its listener as raw bytes. Callers set headers,
 * content type and body through the SCRequestHeaders methods before queuing it. Volley then reads
 * them back through getHeaders, getBodyContentType and getBody, and passes the reply through
 * parseNetworkResponse and deliverResponse.
 */
package com.stepstone.base.util

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser

/**
 * Delivers the body of the answer as it came, for downloads.
 */
class ByteArrayRequest(
    method: Int,
    url: String,
    private val listener: Response.Listener<ByteArray>,
    errorListener: Response.ErrorListener) : Request<ByteArray>(method, url, errorListener), SCRequestHeaders {

    private val headers = HashMap<String, String>()
    private var contentType: String = "application/json"
    private var body: ByteArray? = null

    init {
        // With caching off, every time the request is queued it goes to the network.
        setShouldCache(false)
    }

    /**
     * A null body becomes an empty array, so the listener never receives null.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<ByteArray> =
        Response.success(response.data ?: ByteArray(0), HttpHeaderParser.parseCacheHeaders(response))

    override fun setContentType(contentType: String) {
        this.contentType = contentType
    }

    override fun addHeader(key: String, value: String) {
        // A repeated key replaces the value stored earlier.
        headers[key] = value
    }

    override fun setBody(requestBody: ByteArray) {
        body = requestBody
    }

    override fun deliverResponse(response: ByteArray) {
        listener.onResponse(response)
    }

    override fun getBody(): ByteArray? = body

    override fun getBodyContentType(): String = contentType

    override fun getHeaders(): Map<String, String> = headers
}
