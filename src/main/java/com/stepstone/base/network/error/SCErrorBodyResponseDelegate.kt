/*
 * Parses the HTTP error body behind an ApiErrorBase into an ErrorResponse on every read of the
 * delegated property: with no volley error it returns null, otherwise it injects the mapper, digs
 * the body out of the wrapped errors and parses it. Empty bodies and parse exceptions both give
 * null.
 */
package com.stepstone.base.network.error

import app.error.ApiErrorBase
import com.android.volley.AuthFailureError
import com.android.volley.ServerError
import com.android.volley.VolleyError
import com.fasterxml.jackson.databind.ObjectMapper
import com.stepstone.base.network.generic.ErrorResponse
import injection.ServiceLocator
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import timber.log.Timber

/**
 * Gets the error JSON from the API, parses it and puts into the instance of ErrorResponse object.
 */
class SCErrorBodyResponseDelegate : ReadOnlyProperty<ApiErrorBase, ErrorResponse<*>?> {

    @Inject
    lateinit var objectMapper: ObjectMapper

    override fun getValue(thisRef: ApiErrorBase, property: KProperty<*>): ErrorResponse<*>? {
        if (thisRef.volleyError == null) {
            return null
        }
        // Injection runs only after the null check, so objectMapper is filled in before readValue
        // uses it.
        ServiceLocator.inject(this)

        val jsonBytes = extractResponseBody(thisRef)
        if (jsonBytes != null && jsonBytes.isEmpty()) {
            return null
        }

        var errorResponse: ErrorResponse<*>? = null

        try {
            errorResponse = objectMapper.readValue<ErrorResponse<*>>(jsonBytes, ErrorResponse::class.java)
        } catch (ex: Exception) {
            Timber.e(ex, "Could not parse error response")
        }

        return errorResponse
    }

    /**
     * Unwraps ApiErrorBase, VolleyError and ExecutionException layers until an AuthFailureError or
     * ServerError gives its response data; e.g. an ApiErrorBase whose volley error has a
     * ServerError cause returns that server error's bytes.
     */
    private fun extractResponseBody(requestResponseError: ApiErrorBase): ByteArray? {
        var currentException: Throwable? = requestResponseError
        var responseBytes: ByteArray? = ByteArray(0)

        // When a failure's data is empty, currentException is already null, so the next pass takes
        // the else branch and returns the empty array.
        while (responseBytes != null && responseBytes.isEmpty()) {
            when {
                currentException is AuthFailureError -> {
                    responseBytes = currentException.networkResponse?.data
                    currentException = null
                }
                currentException is ServerError -> {
                    responseBytes = currentException.networkResponse?.data
                    currentException = null
                }
                currentException is ApiErrorBase -> currentException = currentException.volleyError
                currentException is VolleyError || currentException is ExecutionException -> currentException = currentException?.cause
                else -> return responseBytes
            }
        }
        return responseBytes
    }
}
