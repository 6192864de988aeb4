/*
 * OkHttp calls authenticate with the response that asked for credentials; it sends a returned
 * request again, while null ends the attempt with that response.
 */
package com.stepstone.feature.salaryplanner.data.network.okhttp

import com.stepstone.base.network.manager.oauth.SCRefreshTokenExecutor
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * On an authentication failure, refreshes the user's tokens and sends the request once more; the
 * interceptors then add the new authorization header. A request that already failed after a
 * refresh, or a refresh that fails, gives up.
 */
class TokenAuthenticator(private val refreshTokenExecutor: SCRefreshTokenExecutor) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // A prior response means this one already follows another, so at most one refresh and one
        // retry happen per call.
        if (response.priorResponse != null) return null
        return try {
            refreshTokenExecutor.execute().blockingAwait()
            response.request.newBuilder().build()
        } catch (error: RuntimeException) {
            null
        }
    }
}
