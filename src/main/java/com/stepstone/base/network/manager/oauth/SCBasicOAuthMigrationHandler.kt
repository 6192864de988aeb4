/*
 * Migrates a session that still keeps a stored username and password over to token-based auth.
 * isMigrationNeeded decides this for each request. executeMigration runs the migration and blocks
 * until it finishes. The chain logs in with URL-encoded credentials, stores the returned tokens
 * and blanks the password, then fetches the profile. An error at any step invokes the failure
 * callback and then the logout action. Because the password is blanked, isMigrationNeeded returns
 * false for later requests once a login has succeeded.
 */
package com.stepstone.base.network.manager.oauth

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import app.model.AuthTokenResponse
import com.android.volley.Request
import com.android.volley.VolleyError
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.util.SCRequestHeaders
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.rx.SCRxFactory
import app.error.GenericApiError
import injection.ServiceLocator
import io.reactivex.Completable
import io.reactivex.Single
import app.api.AuthService
import app.api.ProfileStore
import app.network.request.LoginRequest
import session.LogOutOnFailedMigrationAction
import toothpick.InjectConstructor

/**
 * Uses the stored [SCSessionUtil.username] and [SCSessionUtil.password] to obtain
 * access and refresh tokens from the server.
 */
@InjectConstructor
class SCBasicOAuthMigrationHandler(
    private val sessionUtil: SCSessionUtil,
    private val rxFactory: SCRxFactory,
    private val uriUtil: SCUriUtil
) {

    /**
     * These are resolved from ServiceLocator on first use, not at construction, and the same
     * instance is reused after that.
     */
    private val sessionClearer by lazy { ServiceLocator.getInstance(LogOutOnFailedMigrationAction::class.java) }
    private val oAuthApi by lazy { ServiceLocator.getInstance(AuthService::class.java) }
    private val migrationService by lazy { ServiceLocator.getInstance(ProfileStore::class.java) }

    private fun loginRequest(username: String, password: String): Single<AuthTokenResponse> {
        // Both credentials go through uriUtil.encode before the login call, so the raw values are
        // never passed to oAuthApi.
        val (encodedUsername, encodedPassword) = uriUtil.encode(username) to uriUtil.encode(password)
        return oAuthApi.login(encodedUsername, encodedPassword, "STANDARD")
    }

    /**
     * Updates the stored tokens and blanks the token lifetime and password, so once they are
     * applied the password check in isMigrationNeeded fails.
     */
    private fun applySessionTokens(refreshToken: String, loginToken: String) {
        sessionUtil.refreshToken = refreshToken
        sessionUtil.loginToken = loginToken
        sessionUtil.tokenLifetime = ""
        sessionUtil.password = ""
    }

    /**
     * Tokens are applied before getProfile runs. If the profile fetch fails, the new tokens and
     * blank password stay in place, but the error branch still runs the logout action. A null
     * username or password is sent as an empty string.
     */
    @VisibleForTesting()
    fun executeMigrationInternal(
        successfulMigrationAction: () -> Unit = {},
        unsuccessfulMigrationAction: () -> Unit = {}
    ): Completable = loginRequest(sessionUtil.username.orEmpty(), sessionUtil.password.orEmpty())
        .doOnSuccess { applySessionTokens(it.refreshToken, it.accessToken) }
        .flatMap { migrationService.getProfile() }
        .doOnSuccess { successfulMigrationAction.invoke() }
        .doOnError {
            // The caller's failure callback runs before sessionClearer, so it still sees the
            // session before logout.
            unsuccessfulMigrationAction.invoke()
            sessionClearer.invoke()
        }.ignoreElement()

    @SuppressLint("VisibleForTests")
    internal fun executeMigration() {
        // blockingGet on a Completable returns the error, or null on completion. Any error is
        // rethrown as a GenericApiError built from a new VolleyError, not from the migration's own
        // error.
        executeMigrationInternal().blockingGet()?.let { throw GenericApiError(VolleyError()) }
    }

    internal fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> isMigrationNeeded(
        request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
    ): Boolean where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCRequestHeaders {
        // All four checks must pass. For example, a request that requires auth, with username "a"
        // and password "" (already migrated), returns false.
        return request.requiresAuthentication()
                && !sessionUtil.username.isNullOrEmpty()
                && !sessionUtil.password.isNullOrEmpty()
                && request !is LoginRequest
    }
}
