/*
 * Picks which executor runs a request, keyed on the request's api path, with both executors
 * supplied by Toothpick through the constructor.
 */
package com.stepstone.base.network.manager

import com.android.volley.Request
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.util.SCRequestHeaders
import toothpick.InjectConstructor

@InjectConstructor
class SCRequestExecutorProvider constructor(private val requestExecutor: SCRequestExecutor,
                                            private val graphQlRequestExecutor: SCGraphQlRequestExecutor) {

    // GraphQL requests go through the executor that also checks the GraphQL error list
    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> select(
            request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
    ): SCRequestExecutorInterface where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCRequestHeaders {
        // Only an exact "graphql" api, the path SCGraphQlRequest uses, selects the GraphQL
        // executor; "listings/search" or any other value gets SCRequestExecutor.
        return if (request.api == "graphql") graphQlRequestExecutor else requestExecutor
    }
}
