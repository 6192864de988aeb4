/*
 * Refreshes OAuth tokens. call() creates the refresh request, builds its URL, executes it
 * synchronously and saves the returned tokens into the session. execute() wraps that call in a
 * Completable run on the io scheduler and translates its errors. A GenericApiError whose
 * VolleyError is an auth failure or HTTP 400 becomes SCAuthenticationException. Every other error
 * passes through unchanged.
 */
package com.stepstone.base.network.manager.oauth

import com.android.volley.VolleyError
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCRequestExecutor
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.base.util.rx.SCRxFactory
import app.error.GenericApiError
import errors.SCAuthenticationException
import app.error.isAuthFailure
import io.reactivex.Completable
import io.reactivex.Observable
import com.stepstone.base.api.AuthTokenApi
import java.net.HttpURLConnection
import java.util.concurrent.Callable
import javax.inject.Inject

class SCRefreshTokenExecutor @Inject constructor(
    private val sessionUtil: SCSessionUtil,
    private val requestFactory: SCRequestFactory,
    private val urlBuilder: SCUrlBuilder,
    private val requestExecutor: SCRequestExecutor,
    private val rxFactory: SCRxFactory
) : Callable<AuthTokenApi> {

    /**
     * For example, a GenericApiError carrying status 400 becomes SCAuthenticationException. One
     * with a null volleyError, or status 500, is emitted as is.
     */
    private fun Throwable.mapRefreshError(): Completable = when (this) {
        is GenericApiError -> {
            val volleyError = volleyError
            when {
                volleyError == null -> Completable.error(this)
                volleyError.requiresLogout() -> Completable.error(SCAuthenticationException(volleyError))
                else -> Completable.error(this)
            }
        }
        else -> Completable.error(this)
    }

    private fun VolleyError.requiresLogout(): Boolean = isAuthFailure()
            || (this.networkResponse?.statusCode == HttpURLConnection.HTTP_BAD_REQUEST)

    private fun saveTokens(accessToken: String, refreshToken: String, tokenExpiresIn: Long?) {
        sessionUtil.loginToken = accessToken
        sessionUtil.refreshToken = refreshToken
        // A null expiry leaves the previously stored tokenExpiresIn in place.
        tokenExpiresIn?.let { sessionUtil.tokenExpiresIn = it }
    }

    private fun fetchRefreshedTokens(): AuthTokenApi = requestFactory
        .createRefreshOAuthTokensRequest()
        .let { urlBuilder.buildUrl(it) to it }
        .let { (url, request) -> requestExecutor.execute(url, request) }

    override fun call(): AuthTokenApi = fetchRefreshedTokens().also { tokens ->
        saveTokens(tokens.accessToken, tokens.refreshToken, tokens.expiresIn?.toLong())
    }

    fun execute(): Completable {
        // fromCallable(this) runs call() on subscription. ignoreElements drops the token object,
        // since call() has already saved it. share() lets concurrent subscribers reuse one
        // in-flight request.
        return Observable
            .fromCallable(this)
            .share()
            .ignoreElements()
            .subscribeOn(rxFactory.ioScheduler())
            .onErrorResumeNext { throwable -> throwable.mapRefreshError() }
    }
}
