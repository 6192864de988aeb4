/*
 * Turns SCBaseRequest descriptions into Volley requests and sends them through the executor that
 * requestExecutorProvider selects for each request. execute blocks and returns the parsed
 * response. get defers execute until the Single is subscribed and runs it on the subscribing
 * thread. enqueue returns at once and reports through SuccessListener. While the shared refresh
 * handler has pending requests, new calls go through the handler. An auth failure on a request
 * that requires authentication is replayed once through the handler on both paths.
 */
package com.stepstone.base.network.manager

import app.error.GenericApiError
import app.error.isAuthFailure
import com.android.volley.Request
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.manager.oauth.SCRefreshOAuthTokensHandler
import com.stepstone.base.util.SCRequestHeaders
import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.base.util.SuccessListener
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sends requests to the API. A call that the server refuses for an expired session is sent again
 * once the tokens are refreshed; while a refresh runs, new calls wait for it.
 */
@Singleton
class SCNetworkRequestManager @Inject constructor(
    private val urlBuilder: SCUrlBuilder,
    private val requestFactory: SCRequestFactory,
    private val requestExecutorProvider: SCRequestExecutorProvider,
    private val refreshOAuthTokensHandler: SCRefreshOAuthTokensHandler<*, *, *>
) : SCRequestListener {

    /**
     * Sends the request and waits for its response.
     */
    @Throws(GenericApiError::class)
    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> execute(
        request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
    ): BASE_REQUEST_RESPONSE where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCRequestHeaders {
        // No listener or tag is passed here, unlike enqueue, because the response comes back as
        // the return value and errors are thrown.
        val networkRequest = requestFactory.createPlainVolleyRequest(urlBuilder.buildUrl(request), request)
        val refreshHandler = refreshHandler<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>()
        // When the shared handler already holds pending requests, this call goes through the
        // handler and skips the direct attempt below.
        if (refreshHandler.hasPendingRequests()) {
            return refreshHandler.executeWithTokenRefresh(networkRequest)
        }
        return try {
            // The executor is chosen per request; a failure arrives as GenericApiError and is
            // inspected below.
            networkRequest.executeWith(requestExecutorProvider.select(request))
        } catch (e: GenericApiError) {
            // Only the first attempt is checked. If the handler's replay fails, its error
            // propagates to the caller without another refresh. A request that does not require
            // authentication rethrows even on an auth failure.
            if (request.requiresAuthentication() && e.volleyError.isAuthFailure()) {
                refreshHandler.executeWithTokenRefresh(networkRequest)
            } else {
                throw e
            }
        }
    }

    /**
     * Sends the request when the returned Single is subscribed to.
     */
    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> get(
        request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
    ): Single<BASE_REQUEST_RESPONSE> where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCRequestHeaders =
        Single.fromCallable { execute(request) }

    /**
     * Sends the request in the background; the listener gets the response or the error. The tag
     * marks the request on the queue.
     */
    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> enqueue(
        request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
        successListener: SuccessListener<BASE_REQUEST_RESPONSE>?,
        tag: String?
    ) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCRequestHeaders {
        // The manager passes itself as the SCRequestListener, so outcomes reach onSuccess and
        // onError below before they get to successListener.
        val networkRequest = requestFactory.createVolleyRequest(urlBuilder.buildUrl(request), request, successListener, tag, this)
        val refreshHandler = refreshHandler<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>()
        // As in execute, pending requests on the handler send this call through its asynchronous
        // path instead of directly.
        if (refreshHandler.hasPendingRequests()) {
            refreshHandler.executeAsyncWithRefresh(networkRequest)
        } else {
            // Nothing is returned; the outcome arrives only through the listener passed above.
            networkRequest.executeWith(requestExecutorProvider.select(request))
        }
    }

    /**
     * With a null successListener the response is dropped.
     */
    override fun <BASE_REQUEST_RESPONSE> onSuccess(successListener: SuccessListener<BASE_REQUEST_RESPONSE>?, response: BASE_REQUEST_RESPONSE) {
        successListener?.onSuccess(response)
    }

    /**
     * An auth failure of a request that needs the session sends it again after a token refresh;
     * any other error goes to the listener.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> onError(
        request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
        successListener: SuccessListener<BASE_REQUEST_RESPONSE>?,
        tag: String?,
        error: GenericApiError
    ) {
        if (request.requiresAuthentication() && error.volleyError.isAuthFailure()) {
            // The replay is built with retryListener rather than this manager, so a second auth
            // failure is reported instead of starting another refresh.
            retryAfterRefresh(request as SCBaseRequest<BASE_REQUEST_RESPONSE, Any, Nothing>, successListener, tag)
        } else {
            // Errors reach the caller through onResult; with a null listener the error is dropped.
            successListener?.onResult(error)
        }
    }

    /**
     * Listener for replayed requests: it forwards success and error straight to successListener
     * and never retries, which limits the background path to one refresh per call.
     */
    private val retryListener: SCRequestListener = object : SCRequestListener {
        override fun <BASE_REQUEST_RESPONSE> onSuccess(successListener: SuccessListener<BASE_REQUEST_RESPONSE>?, response: BASE_REQUEST_RESPONSE) {
            successListener?.onSuccess(response)
        }

        override fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> onError(
            request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
            successListener: SuccessListener<BASE_REQUEST_RESPONSE>?,
            tag: String?,
            error: GenericApiError
        ) {
            successListener?.onResult(error)
        }
    }

    private fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> retryAfterRefresh(
        request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
        successListener: SuccessListener<BASE_REQUEST_RESPONSE>?,
        tag: String?
    ) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCRequestHeaders {
        // A new Volley request is built, with the URL built again from the original SCBaseRequest;
        // the failed request object is not sent again.
        val networkRequest = requestFactory.createVolleyRequest(urlBuilder.buildUrl(request), request, successListener, tag, retryListener)
        // Always goes through the handler's asynchronous path, whether or not it has pending
        // requests.
        refreshHandler<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>().executeAsyncWithRefresh(networkRequest)
    }

    /**
     * One handler serves every request; its type arguments only matter to the compiler.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> refreshHandler()
            where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCRequestHeaders =
        refreshOAuthTokensHandler as SCRefreshOAuthTokensHandler<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
}
