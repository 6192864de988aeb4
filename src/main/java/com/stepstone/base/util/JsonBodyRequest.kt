/*
 * Volley request whose body, content type and headers are supplied by the caller through the
 * SCRequestHeaders setters, and which reports only success or failure to its listeners. The
 * setters only store values, so they must be called before Volley runs the request. Volley then
 * reads them back through getBody, getBodyContentType and getHeaders.
 */
package com.stepstone.base.util

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser

/**
 * Sends a raw body and ignores the response body.
 */
class JsonBodyRequest(
    method: Int,
    url: String,
    private val listener: Response.Listener<Unit>,
    errorListener: Response.ErrorListener) : Request<Unit>(method, url, errorListener), SCRequestHeaders {

    private val headers = HashMap<String, String>()
    private var contentType: String = "application/json"
    /**
     * Stays null until setBody is called, in which case no body is sent.
     */
    private var body: ByteArray? = null

    init {
        // Keeps Volley's response cache out of the way, so each dispatch goes to the network.
        setShouldCache(false)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<Unit> {
        // Only the cache headers are parsed, and Unit is delivered to the listener in place of any
        // payload.
        return Response.success(Unit, HttpHeaderParser.parseCacheHeaders(response))
    }

    override fun setContentType(contentType: String) {
        this.contentType = contentType
    }

    override fun addHeader(key: String, value: String) {
        headers[key] = value
    }

    override fun setBody(requestBody: ByteArray) {
        body = requestBody
    }

    override fun deliverResponse(response: Unit) {
        listener.onResponse(response)
    }

    override fun getBody(): ByteArray? {
        return body
    }

    override fun getBodyContentType(): String {
        return contentType
    }

    override fun getHeaders(): Map<String, String> {
        return headers
    }
}
