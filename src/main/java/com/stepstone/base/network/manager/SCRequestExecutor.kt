/*
 * Sends requests through the Volley queue held by volleyUtil, either blocking for the parsed
 * result or reporting it to a listener. Both paths build the Volley request through the request's
 * own execute. prepareVolleyRequest then adds the retry policy, ApiKey header, auth headers, body
 * and content type before the request is queued. The blocking path first runs any pending OAuth
 * migration, waits on a future and turns failures into GenericApiError. The async path sends
 * results and errors to SCRequestListener through the companion helpers. The class is a singleton
 * with field-injected collaborators.
 */
package com.stepstone.base.network.manager

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.ParseError
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.manager.oauth.SCBasicOAuthMigrationHandler
import com.stepstone.base.util.AuthHeaderProvider
import com.stepstone.base.util.SCRequestHeaders
import com.stepstone.base.util.SuccessListener
import com.stepstone.base.util.factory.SCRetryPolicyFactory
import com.stepstone.base.util.volley.SCVolleyUtil
import app.api.RemoteConfigStore
import app.error.GenericApiError
import logging.Logger
import java.io.IOException
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCRequestExecutor : SCRequestExecutorInterface {

    @Inject
    lateinit var retryPolicyFactory: SCRetryPolicyFactory
    @Inject
    lateinit var requestFactory: SCRequestFactory
    @Inject
    lateinit var authHeaderProvider: AuthHeaderProvider
    @Inject
    lateinit var basicOAuthMigrationHandler: SCBasicOAuthMigrationHandler
    @Inject
    lateinit var volleyUtil: SCVolleyUtil
    @Inject
    lateinit var configRepository: RemoteConfigStore

    //region sync
    override fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> execute(
        url: String, request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
    ): BASE_REQUEST_RESPONSE where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCRequestHeaders {
        // A pending OAuth migration is run by one thread at a time
        synchronized(this) {
            // The check and the migration sit under one lock on this executor, so a second thread
            // waits for the first to finish and then repeats the check.
            if (basicOAuthMigrationHandler.isMigrationNeeded(request)) {
                basicOAuthMigrationHandler.executeMigration()
            }
        }
        try {
            // The future is passed as both success and error listener, so get() below blocks until
            // Volley answers either way.
            val requestFuture = volleyUtil.createFuture<VOLLEY_RESPONSE>()
            val volleyRequest = request.execute(requestFactory, request.getVolleyMethod(), url, requestFuture, requestFuture)
            prepareVolleyRequest(volleyRequest, request)
            volleyUtil.okHttpRequestQueue.add(volleyRequest)
            Logger.info("Request URL: %s", url)
            // A failure delivered to the future surfaces from get() as an ExecutionException; a
            // parse failure here surfaces as an IOException.
            return request.parseResponse(requestFuture.get(), request.responseClass)

        } catch (e: InterruptedException) {
            // The interrupt's cause is handed on as is; handleError wraps it in a new VolleyError
            // unless it already is one, including when it is null.
            handleError(e.cause)

        } catch (e: ExecutionException) {
            handleError(e.cause)

        } catch (e: IOException) {
            Logger.error(e)
            // An IOException from parsing is wrapped as a ParseError, keeping the cause.
            throw GenericApiError(ParseError(e))
        }
    }
    //endregion

    // region async
    override fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> executeAsync(
        url: String,
        request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
        successListener: SuccessListener<BASE_REQUEST_RESPONSE>?,
        errorListener: String?,
        requestListener: SCRequestListener) where
        VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>,
        VOLLEY_REQUEST_CLASS : SCRequestHeaders {

        // Volley calls back with the raw response or error, and both lambdas forward to companion
        // helpers that parse or wrap it before SCRequestListener sees it.
        val volleyRequest = request.execute(requestFactory, request.getVolleyMethod(), url,
                Response.Listener<VOLLEY_RESPONSE> { deliverSuccess(request, requestListener, successListener, errorListener, it) },
                Response.ErrorListener { deliverError(requestListener, request, successListener, errorListener, it) })

        prepareVolleyRequest(volleyRequest, request)
        // The errorListener string becomes the Volley request tag. Unlike execute, this path runs
        // no OAuth migration check.
        volleyRequest.setTag(errorListener)
        Logger.info("Request URL: %s", url)
        volleyUtil.okHttpRequestQueue.add(volleyRequest)
    }

    private fun <VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> prepareVolleyRequest(
        volleyRequest: VOLLEY_REQUEST_CLASS,
        request: SCBaseRequest<*, *, *>
    ) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCRequestHeaders {
        // Order: retry policy from the request's timeout, ApiKey header on every request, auth
        // headers only when the request requires authentication, then body and content type.
        volleyRequest.setRetryPolicy(retryPolicyFactory.createRetryPolicy(request.timeout))
        addApiKeyHeader(volleyRequest)
        if (request.requiresAuthentication()) {
            addAuthHeaders(volleyRequest)
        }
        addBody(volleyRequest, request)
        addContentType(volleyRequest, request)
    }

    private fun addContentType(
            volleyRequest: SCRequestHeaders,
            request: SCBaseRequest<*, *, *>
    ) {
        volleyRequest.setContentType(request.contentType)
    }

    private fun addBody(
            volleyRequest: SCRequestHeaders,
            request: SCBaseRequest<*, *, *>
    ) {
        // No body is set when getBody returns null; otherwise its toJsonBytes output is sent.
        request.getBody()?.let {
            volleyRequest.setBody(it.toJsonBytes())
        }
    }

    private fun addAuthHeaders(volleyRequest: SCRequestHeaders) {
        // Each pair from the provider becomes one header, added in the provider's iteration order.
        for ((key, value) in authHeaderProvider.getAuthHeaders()) {
            volleyRequest.addHeader(key, value)
        }
    }

    private fun addApiKeyHeader(volleyRequest: SCRequestHeaders) {
        val apiKey = configRepository.getApiKey()
        volleyRequest.addHeader("ApiKey", apiKey)
    }
    //endregion

    @Throws(GenericApiError::class)
    private fun handleError(rootError: Throwable?): Nothing {
        if (rootError is VolleyError) {
            throw GenericApiError(rootError)
        } else {
            throw GenericApiError(VolleyError(rootError))
        }
    }

    companion object {

        private fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST> deliverSuccess(
            request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST>,
            requestListener: SCRequestListener,
            successListener: SuccessListener<BASE_REQUEST_RESPONSE>?,
            errorListener: String?,
            response: VOLLEY_RESPONSE
        ) {
            Logger.info("Response: $response")
            try {
                // An IOException while parsing is reported as a new ParseError with no cause
                // attached, unlike the blocking path.
                val parsedResponse = request.parseResponse(response, request.responseClass)
                requestListener.onSuccess(successListener, parsedResponse)
            } catch (e: IOException) {
                Logger.error(e)
                requestListener.onError(request, successListener, errorListener, GenericApiError(ParseError()))
            }
        }

        private fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE,
                VOLLEY_REQUEST : Request<VOLLEY_RESPONSE>?> deliverError(
            requestListener: SCRequestListener,
            request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST>,
            successListener: SuccessListener<BASE_REQUEST_RESPONSE>?,
            errorListener: String?, error: VolleyError
        ) {
            Logger.info("Error: %s", error.toString())
            // Volley errors reach the listener unchanged inside GenericApiError.
            requestListener.onError(request, successListener, errorListener, GenericApiError(error))
        }
    }
}
