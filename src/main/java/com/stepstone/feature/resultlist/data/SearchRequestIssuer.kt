/*
 * Turns search parameters into a network request and exposes its outcome as a Single. Connectivity
 * is checked first, and when offline an error is returned without building a request. Otherwise
 * the request is built and enqueued on subscription. The nested listener maps success and failure
 * callbacks onto the emitter.
 */
package com.stepstone.feature.resultlist.data

import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.SuccessListener
import app.api3.UserProfileApiCall
import app.error.GenericApiError
import app.model.SCSearchParamsModel
import io.reactivex.Single
import io.reactivex.SingleEmitter
import requesterror.ResponseError
import toothpick.InjectConstructor

@InjectConstructor
class SearchRequestIssuer(private val requestManager: SCNetworkRequestManager,
                          private val requestFactory: SCRequestFactory,
                          private val connectionChecker: SCConnectionChecker) {

    fun issueSearch(searchParams: SCSearchParamsModel): Single<UserProfileApiCall> {
        return when {
            // Connectivity is checked when issueSearch is called, not when the Single is
            // subscribed.
            !connectionChecker.isConnected() -> Single.error(GenericApiError(NoConnectionError()))
            else -> Single.create { emitter -> sendSearchRequest(searchParams, emitter) }
        }
    }

    private fun sendSearchRequest(searchParams: SCSearchParamsModel, emitter: SingleEmitter<UserProfileApiCall>) {
        val searchRequest = requestFactory.createSearchRequestFromParams(searchParams)
        requestManager.enqueue(searchRequest, SearchResponseListener(emitter), "search")
    }

    class SearchResponseListener(private val emitter: SingleEmitter<UserProfileApiCall>) :
            SuccessListener<UserProfileApiCall> {
        override fun onSuccess(response: UserProfileApiCall) {
            emitter.onSuccess(response)
        }

        override fun onResult(result: ResponseError) {
            // ResponseError is handed to onError, so any request failure ends the Single with that
            // error.
            emitter.onError(result)
        }
    }
}
