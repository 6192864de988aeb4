/*
 * Wraps the plain SCRequestExecutor for GraphQL requests and adds an error-list check to the
 * blocking path only.
 */
package com.stepstone.base.network.manager

import com.android.volley.Request
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.util.SCRequestHeaders
import com.stepstone.base.util.SuccessListener
import app.error.GenericApiError
import toothpick.InjectConstructor

/**
 * Built by Toothpick through the constructor, receiving the shared executor and the interceptor.
 */
@InjectConstructor
class SCGraphQlRequestExecutor constructor(
    private val requestExecutor: SCRequestExecutor,
    private val responseInterceptor: SCGraphQlResponseInterceptor
) : SCRequestExecutorInterface {
    @Throws(GenericApiError::class)
    override fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> execute(
        url: String, request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
    ): BASE_REQUEST_RESPONSE where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCRequestHeaders {
        // The parsed response is returned only after the interceptor passes it, so a 401 in the
        // GraphQL error list makes the call throw GenericApiError even when the HTTP call
        // succeeded.
        return requestExecutor.execute(url, request).also { responseInterceptor.intercept(it) }
    }

    override fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> executeAsync(
        url: String,
        request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
        successListener: SuccessListener<BASE_REQUEST_RESPONSE>?,
        errorListener: String?,
        requestListener: SCRequestListener) where
        VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCRequestHeaders {
        // Delegates unchanged, so async callers get the response without the interceptor having
        // seen it.
        requestExecutor.executeAsync(url, request, successListener, errorListener, requestListener)
    }
}
