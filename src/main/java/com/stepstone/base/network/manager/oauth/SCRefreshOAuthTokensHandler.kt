/*
 * Coordinates token refresh for requests that need a fresh token. Each request is queued, waits on
 * a cached refresh Completable from SCRefreshTokenExecutor, and is then re-executed through the
 * executor that requestExecutorProvider selects for it. The sync path blocks, unwraps the refresh
 * error and maps a later auth failure to SCAuthenticationException. The async path subscribes
 * instead, and on refresh failure fails every queued async request. The refresh timestamp is
 * recorded before every wait.
 */
package com.stepstone.base.network.manager.oauth

import android.annotation.SuppressLint
import com.android.volley.Request
import com.stepstone.base.network.manager.SCRequestExecutorProvider
import com.stepstone.base.util.SCRequestHeaders
import app.error.GenericApiError
import errors.SCAuthenticationException
import app.error.isAuthFailure
import exceptions.SCIOException
import networking.AsyncNetworkRequest
import networking.NetworkRequest
import networking.SyncNetworkRequest
import io.reactivex.Completable
import persistence.NotificationRepository
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject

/**
 * Handles refreshing of tokens; requests are queued while the refresh runs,
 * and when refreshing fails the queued async requests are failed.
 */
class SCRefreshOAuthTokensHandler<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> @Inject constructor(
    private val requestExecutorProvider: SCRequestExecutorProvider,
    private val refreshTokenExecutor: SCRefreshTokenExecutor,
    private val refreshTokenTimestampPersister: NotificationRepository
) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCRequestHeaders {

    /**
     * The queue is touched from caller threads and from Rx callbacks, hence the concurrent queue.
     */
    private val pendingRequests: Queue<NetworkRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>> =
        ConcurrentLinkedQueue()

    private var refreshCompletable: Completable? = null

    private fun failPendingRequests(e: Throwable) {
        // The filter removes each async request as it matches. remove returns false if another
        // thread already took the request out, so that request gets no callback here.
        pendingRequests.filter { it is AsyncNetworkRequest<*, *, *> && pendingRequests.remove(it) }
            .filterIsInstance<AsyncNetworkRequest<*, *, *>>()
            .forEach { it.callback?.onResult(e as SCIOException) }
    }

    /**
     * The Completable is created once and reused. Because execute() uses share(), subscribers that
     * overlap a running refresh share one call. A subscription after it has finished starts a new
     * refresh.
     */
    private fun getRefreshCompletable(): Completable {
        if (refreshCompletable == null) {
            refreshCompletable = refreshTokenExecutor.execute()
        }
        return refreshCompletable!!
    }

    private fun enqueue(networkRequest: NetworkRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>) {
        pendingRequests.add(networkRequest)
    }

    fun hasPendingRequests() = pendingRequests.isNotEmpty()

    @SuppressLint("CheckResult")
    fun executeWithTokenRefresh(
        networkRequest: SyncNetworkRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
    ): BASE_REQUEST_RESPONSE {
        // The request is queued before the wait, so hasPendingRequests reports true while the
        // refresh runs.
        enqueue(networkRequest)
        try {
            refreshTokenTimestampPersister.recordRefreshTimestamp()
            getRefreshCompletable()
                .blockingAwait()
        } catch (e: RuntimeException) {
            // blockingAwait wraps checked exceptions in a RuntimeException. Throwing the cause
            // lets callers see the refresh error itself.
            throw e.cause!!
        } finally {
            // The request leaves the queue whether the refresh succeeded or failed, before it is
            // re-executed.
            pendingRequests.remove(networkRequest)
        }
        return try {
            // A null result from executeWith throws here rather than being returned.
            networkRequest.executeWith(requestExecutorProvider.select(networkRequest.baseRequest))!!
        } catch (e: GenericApiError) {
            // An auth failure even after a successful refresh becomes SCAuthenticationException.
            // Other API errors propagate unchanged.
            if (e.volleyError.isAuthFailure()) throw SCAuthenticationException(e.volleyError)
            else throw e
        }
    }

    @SuppressLint("CheckResult")
    fun executeAsyncWithRefresh(
        networkRequest: AsyncNetworkRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
    ) {
        enqueue(networkRequest)
        refreshTokenTimestampPersister.recordRefreshTimestamp()
        // doFinally runs after the terminal callback. On error, this request is therefore still
        // queued when failPendingRequests runs, and it is failed along with the others.
        getRefreshCompletable()
            .doFinally { pendingRequests.remove(networkRequest) }
            .subscribe(
                { networkRequest.executeWith(requestExecutorProvider.select(networkRequest.baseRequest)) },
                ::failPendingRequests
            )
    }
}
