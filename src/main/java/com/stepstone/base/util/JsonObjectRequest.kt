/*
 * A Volley request that sends the body and headers the caller set through SCRequestHeaders and
 * turns the reply into a JSONObject. Volley calls parseNetworkResponse and then deliverResponse
 * with a successful result, which goes straight to the listener.
 */
package com.stepstone.base.util

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * Sends a raw body and delivers the answer as a JSON object; an empty answer counts as an empty
 * object.
 */
class JsonObjectRequest(
    method: Int,
    url: String,
    private val listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener) : Request<JSONObject>(method, url, errorListener), SCRequestHeaders {

    private val headers = HashMap<String, String>()
    private var contentType: String = "application/json"
    private var body: ByteArray? = null

    init {
        // With caching off, the same request always reaches the server.
        setShouldCache(false)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
        return try {
            // Decodes with the charset named in the response's Content-Type header, or UTF-8 when
            // none is given.
            val text = String(response.data ?: ByteArray(0), Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")))
            // Blank text, such as an empty body, gives an empty JSONObject instead of a
            // JSONException.
            val json = if (text.isBlank()) JSONObject() else JSONObject(text)
            Response.success(json, HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: JSONException) {
            // Malformed JSON becomes a ParseError, which Volley sends to the error listener
            // instead of deliverResponse.
            Response.error(ParseError(e))
        }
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

    override fun deliverResponse(response: JSONObject) {
        listener.onResponse(response)
    }

    override fun getBody(): ByteArray? = body

    override fun getBodyContentType(): String = contentType

    override fun getHeaders(): Map<String, String> = headers
}
