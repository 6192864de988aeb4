/*
 * Implementers keep what the three setters receive; no call order is imposed, and nothing is read
 * back.
 */
package com.stepstone.base.util

/**
 * Lets the request executor put headers, a body and a content type on a Volley request before it
 * is queued.
 */
interface SCRequestHeaders {

    fun addHeader(key: String, value: String)

    fun setBody(requestBody: ByteArray)

    fun setContentType(contentType: String)
}
