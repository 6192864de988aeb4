/*
 * SCNetworkRequestManager passes itself, or its retryListener, to the request factory when it
 * builds background requests. Both implementations forward results to the optional
 * SuccessListener.
 */
package com.stepstone.base.network.manager

import app.error.GenericApiError
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.util.SuccessListener

/**
 * Receives the outcome of a request that was run asynchronously.
 */
interface SCRequestListener {

    /**
     * The SuccessListener is passed in with each call rather than held by the implementation, so
     * one listener object serves every request; it may be null.
     */
    fun <BASE_REQUEST_RESPONSE> onSuccess(successListener: SuccessListener<BASE_REQUEST_RESPONSE>?, response: BASE_REQUEST_RESPONSE)

    /**
     * The request is handed back, so that it can be sent again once the session is refreshed.
     */
    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> onError(
        request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
        successListener: SuccessListener<BASE_REQUEST_RESPONSE>?,
        tag: String?,
        error: GenericApiError
    )
}
