/*
 * Declares the two ways to run an SCBaseRequest. execute blocks and returns the parsed response or
 * throws GenericApiError. executeAsync returns at once and reports through SCRequestListener.
 */
package com.stepstone.base.network.manager

import com.android.volley.Request
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.util.SCRequestHeaders
import com.stepstone.base.util.SuccessListener
import app.error.GenericApiError

interface SCRequestExecutorInterface {
    @Throws(GenericApiError::class)
    fun<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> execute(
            url: String,
            request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
    ): BASE_REQUEST_RESPONSE where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCRequestHeaders

    /**
     * The Volley request class must be both a Volley Request and an SCRequestHeaders, so executors
     * can queue it and also set its headers and body.
     */
    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> executeAsync(
    url: String,
    request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
    successListener: SuccessListener<BASE_REQUEST_RESPONSE>?,
    errorListener: String?,
    requestListener: SCRequestListener
    ) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCRequestHeaders
}
